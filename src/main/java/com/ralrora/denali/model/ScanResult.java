/*
 * Converts a Bluetooth Wi-Fi scan entry into an immutable value holding its network name and
 * strength.
 */
package com.ralrora.denali.model;

import com.ralrora.home.sdk.bluetooth.operation.BleReadWifiNetworks;

/**
 * A Wi-Fi network the lock sees: its name and signal strength (RSSI).
 */
public final class ScanResult {

    private final String ssid;
    private final int rssi;

    private ScanResult(String ssid, int rssi) {
        this.ssid = ssid;
        this.rssi = rssi;
    }

    /**
     * Copies both values once at creation; a null entry throws NullPointerException here.
     */
    public static ScanResult from(BleReadWifiNetworks.ScanResult bleScanResult) {
        return new ScanResult(bleScanResult.getNetworkName(), bleScanResult.getNetworkStrength());
    }

    public String ssid() {
        return ssid;
    }

    public int rssi() {
        return rssi;
    }
}
