package com.amazon.whisperjoin.provisioning.wifi.operations;

import com.amazon.whisperjoin.provisioning.RemoteOperation;

/**
 * Ends provisioning on the device.
 */
public interface StopProvisioningOperation extends RemoteOperation<Void, Void> {
}
