package com.amazon.cosmos.events

/**
 * This class captures the requirement to open the Security Panel removal flow.
 */
class GoToRemoveSecurityPanelEvent : GoToEvent()
