package com.amazon.whisperjoin.provisioning.wifi.operations;

import com.amazon.whisperjoin.provisioning.RemoteOperation;

/**
 * Lists the networks the device sees through the given callbacks.
 */
public interface GetVisibleNetworksOperation extends RemoteOperation<GetVisibleNetworkDiscoveredCallbacks, Void> {
}
