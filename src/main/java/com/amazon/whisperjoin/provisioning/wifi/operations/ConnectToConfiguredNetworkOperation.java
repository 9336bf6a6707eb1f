package com.amazon.whisperjoin.provisioning.wifi.operations;

import com.amazon.whisperjoin.provisioning.RemoteOperation;
import com.amazon.whisperjoin.wifi.WifiNetwork;

/**
 * Connects the device to one of its configured networks.
 */
public interface ConnectToConfiguredNetworkOperation extends RemoteOperation<WifiNetwork, Void> {
}
