package com.amazon.cosmos.ui.settings.events;

import com.amazon.cosmos.events.GoToEvent;

/**
 * Event to update the in-car delivery flag of a delivery.
 */
public class UpdateIncarDeliveryEvent extends GoToEvent {
    private String deliveryId;
    private boolean incarEnabled;

    public String getDeliveryId() {
        return deliveryId;
    }

    public boolean isIncarEnabled() {
        return incarEnabled;
    }
}
