package com.amazon.cosmos.events

/**
 * This class captures the requirement to open the Box removal flow.
 */
class GoToRemoveBoxEvent : GoToEvent()
