package com.amazon.whisperjoin.provisioning.wifi.operations;

import com.amazon.whisperjoin.wifi.WifiScanResult;

/**
 * Receives the networks a device sees: start, each network, an error if one stops the listing,
 * and complete, always last.
 */
public interface GetVisibleNetworkDiscoveredCallbacks {
    void onNetworkDiscoveryStart();

    void onNetworkScanResult(WifiScanResult wifiScanResult);

    void onNetworkScanError(Throwable throwable);

    void onNetworkScanComplete();
}
