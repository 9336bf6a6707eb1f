package com.amazon.cosmos.ui.common.events

/**
 * Event to trigger menu display
 */
class ShowOverFlowMenuEvent(val accessPointId: String)
