/*
 * Reports a step of Wi-Fi network discovery, pairing a NetworkListFetcherAsyncTask.DiscoveryState
 * with the WifiScanResult it concerns; both are fixed at construction.
 */
package com.amazon.cosmos.events.whisperjoin;

import com.amazon.cosmos.networking.whisperjoin.tasks.NetworkListFetcherAsyncTask;
import com.amazon.whisperjoin.wifi.WifiScanResult;

public class VisibleNetworkDiscoveryEvent {
    private final NetworkListFetcherAsyncTask.DiscoveryState discoveryState;
    private final WifiScanResult wifiScanResult;

    /**
     * The networkDetails argument becomes what getWifiScanResult returns; neither argument is
     * checked, so either may be null.
     */
    public VisibleNetworkDiscoveryEvent(
            NetworkListFetcherAsyncTask.DiscoveryState state, WifiScanResult networkDetails) {
        this.discoveryState = state;
        this.wifiScanResult = networkDetails;
    }

    public WifiScanResult getWifiScanResult() {
        return wifiScanResult;
    }

    public NetworkListFetcherAsyncTask.DiscoveryState getDiscoveryState() {
        return discoveryState;
    }
}
