/*
 * Bundles a network with the secret for its key management. The private constructor leaves the
 * factory methods as the only way in, and each one fixes keyMgmt and fills just the matching
 * secret, leaving the other null. No value is checked here; InputValidator does that separately.
 */
package com.amazon.whisperjoin.wifi;

/**
 * A network configuration with its credentials: the PSK for WPA_PSK, the WEP key for WEP, none
 * for open networks. Values are in supplicant notation (ASCII quoted, hex bare).
 */
public class WifiConfiguration extends WifiBaseConfiguration {
    private final String psk;
    private final String wepKey;

    private WifiConfiguration(String ssid, WifiKeyManagement keyMgmt, String psk, String wepKey,
                              int priority, boolean hidden) {
        super(ssid, keyMgmt, priority, hidden);
        this.psk = psk;
        this.wepKey = wepKey;
    }

    public static WifiConfiguration createOpenWifiConfiguration(String ssid, int priority, boolean hidden) {
        return new WifiConfiguration(ssid, WifiKeyManagement.NONE, null, null, priority, hidden);
    }

    public static WifiConfiguration createWepWifiConfiguration(String ssid, String wepKey, int priority, boolean hidden) {
        return new WifiConfiguration(ssid, WifiKeyManagement.WEP, null, wepKey, priority, hidden);
    }

    public static WifiConfiguration createWpaWifiConfiguration(String ssid, String psk, int priority, boolean hidden) {
        return new WifiConfiguration(ssid, WifiKeyManagement.WPA_PSK, psk, null, priority, hidden);
    }

    /**
     * Short form with priority 0 and not hidden.
     */
    public static WifiConfiguration createWpaWifiConfiguration(String ssid, String psk) {
        return createWpaWifiConfiguration(ssid, psk, 0, false);
    }

    /**
     * Null unless built for WPA_PSK. The secrets take no part in the inherited equals, so two
     * configurations differing only in key compare equal.
     */
    public String getPsk() {
        return psk;
    }

    public String getWepKey() {
        return wepKey;
    }
}
