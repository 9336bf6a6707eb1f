/*
 * Navigation event that carries the id of the device whose Wi-Fi should be updated.
 */
package com.amazon.cosmos.events;

public class GoToUpdateWifiEvent extends GoToEvent {
    public final String deviceId;

    public GoToUpdateWifiEvent(String deviceId) {
        this.deviceId = deviceId;
    }
}
