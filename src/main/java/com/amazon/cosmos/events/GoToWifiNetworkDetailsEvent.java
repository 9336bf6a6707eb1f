package com.amazon.cosmos.events;

import com.amazon.cosmos.devices.model.WifiCapableDevice;

/**
 * Navigates to the Wi-Fi network details of a {@link WifiCapableDevice}.
 */
public class GoToWifiNetworkDetailsEvent extends GoToEvent {
    public final WifiCapableDevice wifiCapableDevice;

    /**
     * Stores the device reference itself, so receivers see the object as it is when they read it.
     */
    public GoToWifiNetworkDetailsEvent(WifiCapableDevice wifiCapableDevice) {
        this.wifiCapableDevice = wifiCapableDevice;
    }
}
