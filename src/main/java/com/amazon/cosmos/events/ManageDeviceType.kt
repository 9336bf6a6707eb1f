package com.amazon.cosmos.events

/**
 * Defines the device types for which a system level settings can be accessed from Cosmos app.
 * - GARAGE_DOOR_OPENER
 * - LOCK
 * - DELIVERY_BOX
 */
enum class ManageDeviceType {
    /**
     * Declaration order fixes each ordinal and the order values() returns.
     */
    GARAGE_DOOR_OPENER,
    LOCK,
    DELIVERY_BOX
}
