package com.ralrora.denali.model;

import android.util.Pair;

/**
 * The access point the lock is joined to: its SSID and the lock's Wi-Fi interface mode.
 */
public final class ConnectedWifiNetwork {

    private final String ssid;
    private final Integer wifiInterfaceMode;

    private ConnectedWifiNetwork(String ssid, Integer wifiInterfaceMode) {
        this.ssid = ssid;
        this.wifiInterfaceMode = wifiInterfaceMode;
    }

    public static ConnectedWifiNetwork from(Pair<String, Integer> accessPointInfo) {
        return new ConnectedWifiNetwork(accessPointInfo.first, accessPointInfo.second);
    }

    public String ssid() {
        return ssid;
    }

    public Integer wifiInterfaceMode() {
        return wifiInterfaceMode;
    }
}
