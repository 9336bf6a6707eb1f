/*
 * Adds the device's priority and hidden flag to a network; neither takes part in equals or
 * hashCode, which WifiNetwork bases on SSID and key management alone.
 */
package com.amazon.whisperjoin.wifi;

/**
 * A network configured on a device, without its credentials.
 */
public class WifiBaseConfiguration extends WifiNetwork {
    private final int priority;
    private final boolean hidden;

    public WifiBaseConfiguration(String ssid, WifiKeyManagement keyMgmt, int priority, boolean hidden) {
        super(ssid, keyMgmt);
        this.priority = priority;
        this.hidden = hidden;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isHidden() {
        return hidden;
    }
}
