package com.amazon.cosmos.events;

/**
 * Produced to open the map of a delivery to a vehicle.
 */
public class GoToMapForDeliveryEvent {
    public final String deliveryTimeframe;
    public final String accessPointId;
    public final String addressId;
    public final boolean showCar;

    public GoToMapForDeliveryEvent(String deliveryTimeframe, String accessPointId, String addressId, boolean showCar) {
        this.deliveryTimeframe = deliveryTimeframe;
        this.accessPointId = accessPointId;
        this.addressId = addressId;
        this.showCar = showCar;
    }
}
