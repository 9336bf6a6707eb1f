package com.amazon.cosmos.events;

/**
 * Produced to open the map of a delivery to a vehicle.
 */
public class GoToMapForDeliveryEvent {
}
