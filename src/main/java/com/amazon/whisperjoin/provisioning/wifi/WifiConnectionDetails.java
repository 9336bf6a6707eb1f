package com.amazon.whisperjoin.provisioning.wifi;

import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.Validatable;
import com.amazon.whisperjoin.wifi.WifiKeyManagement;

/**
 * The device's Wi-Fi connection: its state (2 when connected, negative on failure) and the
 * network it is on or trying.
 */
public class WifiConnectionDetails implements Validatable {
    private Integer state;
    private String ssid;
    private WifiKeyManagement keyMgmt;

    public Integer getState() {
        return state;
    }

    public String getSsid() {
        return ssid;
    }

    public WifiKeyManagement getKeyMgmt() {
        return keyMgmt;
    }

    @Override
    public boolean isValid() {
        return state != null;
    }
}
