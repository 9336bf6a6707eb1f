/*
 * Holds the notification preference for one access point. The id is fixed at construction, and the
 * single notify-on-device-activity flag starts as false until its setter is called.
 */
package com.amazon.cosmos.ui.settings.models;

/**
 * Access Point notification settings.
 */
public class DoorNotificationSettings {
    private final String accessPointId;
    private boolean shouldNotifyOnDeviceActivity;

    public DoorNotificationSettings(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    public void setShouldNotifyOnDeviceActivity(boolean shouldNotifyOnDeviceActivity) {
        this.shouldNotifyOnDeviceActivity = shouldNotifyOnDeviceActivity;
    }

    public boolean isShouldNotifyOnDeviceActivity() {
        return shouldNotifyOnDeviceActivity;
    }
}
