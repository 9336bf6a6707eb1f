/*
 * Carries the ID of an access point whose activation was updated to event listeners.
 */
package com.amazon.cosmos.events.settings;

public class AccessPointActivationUpdatedEvent {
    private final String accessPointId;

    public AccessPointActivationUpdatedEvent(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public String getAccessPointId(){return accessPointId;}
}
