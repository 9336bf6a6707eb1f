/*
 * Delivers a list of WifiConfiguration entries; getNetworks returns the same list reference the
 * constructor received, so any change to that list is seen by every holder.
 */
package com.amazon.cosmos.events.whisperjoin;

import com.amazon.whisperjoin.wifi.WifiConfiguration;

import java.util.List;

public class WifiLockerNetworksDiscoveredEvent {
    private List<WifiConfiguration> networks;

    public WifiLockerNetworksDiscoveredEvent(List<WifiConfiguration> networks) {
        this.networks = networks;
    }

    public List<WifiConfiguration> getNetworks() {
        return networks;
    }
}
