package com.amazon.whisperjoin.provisioning.wifi.operations;

import com.amazon.whisperjoin.provisioning.RemoteOperation;
import com.amazon.whisperjoin.wifi.WifiNetwork;

/**
 * Removes one network configured on the device.
 */
public interface DeleteConfiguredNetworkOperation extends RemoteOperation<WifiNetwork, Void> {
}
