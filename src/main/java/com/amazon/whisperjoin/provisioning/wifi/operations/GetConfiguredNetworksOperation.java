package com.amazon.whisperjoin.provisioning.wifi.operations;

import com.amazon.whisperjoin.provisioning.RemoteOperation;

/**
 * Lists the networks configured on the device through the given callbacks.
 */
public interface GetConfiguredNetworksOperation extends RemoteOperation<GetConfiguredNetworksDiscoveredCallbacks, Void> {
}
