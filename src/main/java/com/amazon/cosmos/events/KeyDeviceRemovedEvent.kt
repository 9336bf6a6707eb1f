package com.amazon.cosmos.events

/**
 * An event which is posted when a key device is removed.
 */
class KeyDeviceRemovedEvent
