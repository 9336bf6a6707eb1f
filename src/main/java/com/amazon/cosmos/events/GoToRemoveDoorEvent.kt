package com.amazon.cosmos.events

/**
 * This class captures the requirement to open the GDO removal flow.
 */
class GoToRemoveDoorEvent : GoToEvent()
