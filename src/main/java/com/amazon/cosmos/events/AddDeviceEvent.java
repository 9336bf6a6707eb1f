/*
 * Carries a request to add a device, tagged with one of three device kinds and the id of the
 * device involved. Callers can only build it through the three static factories. Receivers ask
 * isCamera or isSecurityPanel, and a lock or garage event answers false to both.
 */
package com.amazon.cosmos.events;

public class AddDeviceEvent extends GoToEvent {
    private final AddDeviceType deviceType;
    private final String deviceId;

    /**
     * Private so the kind always comes from a factory and is never null.
     */
    private AddDeviceEvent(AddDeviceType deviceType, String deviceId) {
        this.deviceType = deviceType;
        this.deviceId = deviceId;
    }

    public static AddDeviceEvent forCamera(String deviceId) {
        return new AddDeviceEvent(AddDeviceType.CAMERA, deviceId);
    }

    public static AddDeviceEvent forLockOrGarage(String deviceId) {
        return new AddDeviceEvent(AddDeviceType.LOCK_OR_GARAGE, deviceId);
    }

    public static AddDeviceEvent forSecurityPanel(String deviceId) {
        return new AddDeviceEvent(AddDeviceType.SECURITY_PANEL, deviceId);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isCamera() {
        return AddDeviceType.CAMERA.equals(deviceType);
    }

    public boolean isSecurityPanel() {
        return AddDeviceType.SECURITY_PANEL.equals(deviceType);
    }

    enum AddDeviceType {
        CAMERA, LOCK_OR_GARAGE, SECURITY_PANEL
    }
}
