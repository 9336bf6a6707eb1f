package com.amazon.whisperjoin.provisioning.wifi;

/**
 * Told on the main thread when the device's Wi-Fi scan results are ready to be listed.
 */
public interface WifiScanResultsReadyListener {
    void onResultsReady();
}
