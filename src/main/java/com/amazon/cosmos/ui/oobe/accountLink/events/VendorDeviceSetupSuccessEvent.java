/*
 * Immutable event holding two strings; the constructor's deviceId argument is stored in the
 * deviceName field.
 */
package com.amazon.cosmos.ui.oobe.accountLink.events;

public class VendorDeviceSetupSuccessEvent {
    public final String deviceName;
    public final String vendorId;

    public VendorDeviceSetupSuccessEvent(final String deviceId, final String vendorId) {
        deviceName = deviceId;
        this.vendorId = vendorId;
    }
}
