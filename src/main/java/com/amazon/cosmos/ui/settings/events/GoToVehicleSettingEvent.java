package com.amazon.cosmos.ui.settings.events;

import com.amazon.cosmos.events.GoToEvent;

/**
 * The {@link GoToEvent} dispatched when navigating to the vehicle setting.
 */
public class GoToVehicleSettingEvent extends GoToEvent {
    private final String vehicleId;

    /**
     * Stores the vehicle ID as given; null is not checked.
     */
    public GoToVehicleSettingEvent(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleId() {
        return vehicleId;
    }
}
