package com.amazon.whisperjoin.provisioning.wifi.operations;

import com.amazon.whisperjoin.provisioning.RemoteOperation;
import com.amazon.whisperjoin.provisioning.wifi.WifiStateChangeListener;

/**
 * Removes a listener registered through RegisterWifiStateListener.
 */
public interface UnregisterWifiStateListener extends RemoteOperation<WifiStateChangeListener, Void> {
}
