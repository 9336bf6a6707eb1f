/*
 * Gives a network its identity for comparison and validation: equality and hash use only the SSID
 * and key management.
 */
package com.amazon.whisperjoin.wifi;

import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.Validatable;

import java.util.Objects;

/**
 * A Wi-Fi network: its SSID (in supplicant notation, i.e. quoted when ASCII) and how it is
 * secured.
 */
public class WifiNetwork implements Validatable {
    private final String ssid;
    private final WifiKeyManagement keyMgmt;

    public WifiNetwork(String ssid, WifiKeyManagement keyMgmt) {
        this.ssid = ssid;
        this.keyMgmt = keyMgmt;
    }

    public String getSsid() {
        return ssid;
    }

    public WifiKeyManagement getKeyMgmt() {
        return keyMgmt;
    }

    @Override
    public boolean isValid() {
        return ssid != null && keyMgmt != null;
    }

    @Override
    public boolean equals(Object o) {
        // Requires the exact same class, so a WifiScanResult never equals a WifiNetwork with the
        // same SSID. Fields added by subclasses (priority, rssi, secrets) are ignored.
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        WifiNetwork other = (WifiNetwork) o;
        return Objects.equals(ssid, other.ssid) && keyMgmt == other.keyMgmt;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ssid, keyMgmt);
    }
}
