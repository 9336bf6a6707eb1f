package com.amazon.cosmos.events;

/**
 * Produced when the user picks a device vendor during setup.
 */
public class DeviceVendorSelectedEvent {
    /** The kind of device being set up, e.g. CAMERA or LOCK. */
    public final String deviceType;
    /** The vendor picked. */
    public final String vendor;
    /** The vendor picked, for the camera flow. */
    public final String camera;
    /** The device type the vendor was picked for. */
    public final String deviceBeingSet;

    public DeviceVendorSelectedEvent(String deviceType, String vendor, String deviceBeingSet) {
        this.deviceType = deviceType;
        this.vendor = vendor;
        this.camera = vendor;
        this.deviceBeingSet = deviceBeingSet;
    }
}
