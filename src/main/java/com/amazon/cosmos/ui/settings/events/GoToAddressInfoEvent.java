/*
 * Carries three strings fixed at construction: an access point id, an address id and a metric
 * name. The handler of this navigation event reads them through the getters, and nothing here
 * checks them for null.
 */
package com.amazon.cosmos.ui.settings.events;

import com.amazon.cosmos.events.GoToEvent;

/**
 * The {@link GoToEvent} dispatched when navigating to the info of an access point's address.
 */
public class GoToAddressInfoEvent extends GoToEvent {
    private final String accessPointId;
    private final String addressId;
    private final String metricName;

    public GoToAddressInfoEvent(String accessPointId, String addressId, String metricName) {
        this.accessPointId = accessPointId;
        this.addressId = addressId;
        this.metricName = metricName;
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getMetricName() {
        return metricName;
    }
}
