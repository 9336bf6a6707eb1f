package com.amazon.whisperjoin.provisioning.wifi.operations;

import com.amazon.whisperjoin.wifi.WifiBaseConfiguration;

/**
 * Receives the networks configured on a device: start, each configuration, an error if one stops
 * the listing, and complete, always last.
 */
public interface GetConfiguredNetworksDiscoveredCallbacks {
    void onDiscoverConfigurationsStart();

    void onConfigurationDiscovered(WifiBaseConfiguration configuration);

    void onDiscoverConfigurationError(Throwable throwable);

    void onDiscoverConfigurationsComplete();
}
