/*
 * Adapts one Wi-Fi scan result reported by the lock to the shared scan-result row model. Signal
 * strength and SSID come straight from the scan result, and the network is always reported as
 * secured. A click logs a debug metric. It then posts a saved-network selection event when the
 * base class's hasSsid() is true, otherwise a plain selection event; both events carry this row
 * model.
 */
package com.amazon.cosmos.ui.oobe.denali.view;

import com.amazon.cosmos.events.DenaliWifiSelectedEvent;
import com.amazon.cosmos.events.whisperjoin.DenaliSavedWifiSelectedEvent;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.networking.whisperjoin.WifiLockerClient;
import com.amazon.cosmos.ui.oobe.common.WiFiScanResultViewModel;
import com.ralrora.denali.model.ScanResult;

import org.greenrobot.eventbus.EventBus;

public class DenaliLockWiFiScanResultViewModel extends WiFiScanResultViewModel {
    private final ScanResult scanResult;
    private final EventBus eventBus;
    private final MetricsHelper metrics;

    public DenaliLockWiFiScanResultViewModel(final ScanResult scanResult, final EventBus eventBus,
                                             final MetricsHelper metrics, final WifiLockerClient wifiLocker) {
        super(wifiLocker);
        this.scanResult = scanResult;
        this.eventBus = eventBus;
        this.metrics = metrics;
    }

    @Override
    public boolean isSecured() {
        return true;
    }

    @Override
    public int getSignalStrength() {
        return scanResult.rssi();
    }

    @Override
    public String getSsid() {
        return scanResult.ssid();
    }

    @Override
    public void onClick() {
        metrics.logDebug("OOBE", "OobeWiFiConnectButton");

        if (hasSsid()) {
            eventBus.post(new DenaliSavedWifiSelectedEvent(this));
        } else {
            eventBus.post(new DenaliWifiSelectedEvent(this));
        }
    }
}
