/*
 * Event object carrying a single device id string, set once in the constructor.
 */
package com.amazon.cosmos.events;

public class PieDeviceOfflineEvent {
    private String deviceId;

    public PieDeviceOfflineEvent(String deviceId) {
        this.deviceId = deviceId;
    }
}
