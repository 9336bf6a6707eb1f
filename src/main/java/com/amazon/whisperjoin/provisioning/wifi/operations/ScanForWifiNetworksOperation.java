package com.amazon.whisperjoin.provisioning.wifi.operations;

import com.amazon.whisperjoin.provisioning.RemoteOperation;

/**
 * Asks the device to scan for Wi-Fi networks.
 */
public interface ScanForWifiNetworksOperation extends RemoteOperation<Void, Void> {
}
