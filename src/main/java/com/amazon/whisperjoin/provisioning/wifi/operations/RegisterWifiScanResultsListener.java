package com.amazon.whisperjoin.provisioning.wifi.operations;

import com.amazon.whisperjoin.provisioning.RemoteOperation;
import com.amazon.whisperjoin.provisioning.wifi.WifiScanResultsReadyListener;

/**
 * Registers a listener told when the device's Wi-Fi scan results are ready.
 */
public interface RegisterWifiScanResultsListener extends RemoteOperation<WifiScanResultsReadyListener, Void> {
}
