package com.amazon.whisperjoin.provisioning.wifi.operations;

import com.amazon.whisperjoin.provisioning.RemoteOperation;

/**
 * Removes every network configured on the device.
 */
public interface DeleteAllConfiguredNetworksOperation extends RemoteOperation<Void, Void> {
}
