package com.amazon.whisperjoin.provisioning.wifi;

/**
 * Told on the main thread of each change of the device's Wi-Fi connection.
 */
public interface WifiStateChangeListener {
    void onStateChanged(WifiConnectionDetails wifiConnectionDetails);
}
