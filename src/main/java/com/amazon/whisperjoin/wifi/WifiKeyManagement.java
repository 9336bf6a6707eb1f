package com.amazon.whisperjoin.wifi;

/**
 * How a Wi-Fi network is secured. OTHER is any scheme provisioning does not support.
 */
public enum WifiKeyManagement {
    NONE,
    WPA_PSK,
    WEP,
    OTHER
}
