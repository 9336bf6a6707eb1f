/*
 * Carries the scan result of the Wi-Fi network the user picked, passed unchanged to receivers
 * through the getter.
 */
package com.amazon.cosmos.events;

import com.amazon.cosmos.ui.oobe.common.WiFiScanResultViewModel;

/**
 * Posted to EventBus when a Wi-Fi is selected
 */
public class DenaliWifiSelectedEvent {
    private WiFiScanResultViewModel wifiScanResult;

    public DenaliWifiSelectedEvent(WiFiScanResultViewModel wifiScanResult) {
        this.wifiScanResult = wifiScanResult;
    }

    public WiFiScanResultViewModel getWifiScanResult() {
        return wifiScanResult;
    }
}
