package com.amazon.cosmos.ui.common.events

/**
 * Event to trigger the ShowAttendedDeliveryPrompt
 */
data class ShowAttendedDeliveryPromptEvent(
        val accessPointId: String,
        val groceryServiceProviders: Set<String>
)
