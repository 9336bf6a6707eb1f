/*
 * Immutable GoToEvent that carries one service id string, set in the constructor and read back
 * through its getter.
 */
package com.amazon.cosmos.ui.deliveryDetails.events;

import com.amazon.cosmos.events.GoToEvent;

public class GoToServiceDetailEvent extends GoToEvent {

    private final String serviceId;

    public GoToServiceDetailEvent(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceId() {
        return serviceId;
    }
}
