package com.amazon.cosmos.events;

import com.amazon.cosmos.data.model.VendorInfo;

/**
 * An event that is posted to send the user to a third party app for device setup.
 */
public class GoToVendorAppForDeviceSetupEvent extends GoToEvent {

    /**
     * Both fields are public and final, so receivers read them directly. The vendor and the device
     * name are fixed for the event's life.
     */
    public final VendorInfo vendorInfo;
    public final String deviceName;

    /**
     * Provides a vendor and its app information
     *
     * @param vendorInfo The vendor information
     * @param deviceName The device name
     */
    public GoToVendorAppForDeviceSetupEvent(VendorInfo vendorInfo, String deviceName) {
        this.vendorInfo = vendorInfo;
        this.deviceName = deviceName;
    }
}
