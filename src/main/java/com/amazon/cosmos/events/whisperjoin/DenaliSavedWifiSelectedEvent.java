/*
 * Wraps the WiFiScanResultViewModel of a chosen saved Wi-Fi network, passed in at construction and
 * read back through getWifiScanResult.
 */
package com.amazon.cosmos.events.whisperjoin;

import com.amazon.cosmos.ui.oobe.common.WiFiScanResultViewModel;

public class DenaliSavedWifiSelectedEvent {
    private WiFiScanResultViewModel wifiScanResult;

    public DenaliSavedWifiSelectedEvent(WiFiScanResultViewModel wifiScan) {
        this.wifiScanResult = wifiScan;
    }

    public WiFiScanResultViewModel getWifiScanResult() {
        return wifiScanResult;
    }
}
