package com.amazon.whisperjoin.wifi;

/**
 * A network a device sees, with its frequency (MHz) and signal strength (RSSI, dBm).
 */
public class WifiScanResult extends WifiNetwork {
    private final int frequency;
    private final int rssi;

    public WifiScanResult(String ssid, WifiKeyManagement keyMgmt, int frequency, int rssi) {
        super(ssid, keyMgmt);
        this.frequency = frequency;
        this.rssi = rssi;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getRssi() {
        return rssi;
    }
}
