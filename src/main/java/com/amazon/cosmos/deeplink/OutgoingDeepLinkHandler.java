/*
 * Thin entry point for opening links to partner apps: each method passes its arguments unchanged
 * to the matching method of the ConnectedDeviceDeepLinkHandler it was built with. Device and
 * DeviceInfo links finish asynchronously after a vendor lookup; setup links run at once.
 */
package com.amazon.cosmos.deeplink;

import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.devices.model.Device;
import com.amazon.cosmos.utils.LogUtils;

public class OutgoingDeepLinkHandler {

    private static final String logTag = LogUtils.getTag(OutgoingDeepLinkHandler.class);
    private final ConnectedDeviceDeepLinkHandler connectedDeviceDeepLinkHandler;

    public OutgoingDeepLinkHandler(ConnectedDeviceDeepLinkHandler connectedDeviceDeepLinkHandler) {
        this.connectedDeviceDeepLinkHandler = connectedDeviceDeepLinkHandler;
    }

    /**
     * Returns right away; the settings link opens later, once the vendor info lookup emits.
     */
    public void sendDeviceInfoLink(DeviceInfo deviceInfo) {
        connectedDeviceDeepLinkHandler.openDeviceInfoDeepLink(deviceInfo);
    }

    public void sendSetupLink(String requestName, VendorInfo vendorInfo) {
        connectedDeviceDeepLinkHandler.openSetupDeepLink(requestName, vendorInfo);
    }

    public void sendDeviceLink(String requestName, Device device) {
        connectedDeviceDeepLinkHandler.openDeviceDeepLink(requestName, device);
    }
}
