package com.amazon.whisperjoin.provisioning.wifi.operations;

import com.amazon.whisperjoin.provisioning.RemoteOperation;
import com.amazon.whisperjoin.provisioning.wifi.WifiStateChangeListener;

/**
 * Registers a listener told of each change of the device's Wi-Fi connection.
 */
public interface RegisterWifiStateListener extends RemoteOperation<WifiStateChangeListener, Void> {
}
