package com.amazon.cosmos.events;

/**
 * Posted when a delivery setting has been updated
 */
public class DeliverySettingUpdatedEvent {
}
