package com.amazon.whisperjoin.provisioning.wifi.operations;

import com.amazon.whisperjoin.provisioning.RemoteOperation;
import com.amazon.whisperjoin.provisioning.wifi.WifiConnectionDetails;

/**
 * Reads the state of the device's Wi-Fi connection.
 */
public interface GetWifiConnectionDetailsOperation extends RemoteOperation<Void, WifiConnectionDetails> {
}
