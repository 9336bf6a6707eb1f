/*
 * Keeps an in-memory list of Wi-Fi configurations loaded from the Wi-Fi locker and answers lookups
 * by SSID. The constructor registers on the EventBus and starts an asynchronous load. The list is
 * replaced whenever a WifiLockerNetworksDiscoveredEvent arrives on the main thread, so lookups
 * before then see an empty list. SSIDs and passwords are kept wrapped in double quotes, and
 * lookups and saves add or strip them.
 */
package com.amazon.cosmos.networking.whisperjoin;

import com.amazon.cosmos.events.whisperjoin.WifiLockerNetworksDiscoveredEvent;
import com.amazon.cosmos.networking.whisperjoin.tasks.GetWifiCredentialsFromWifiLockerAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.SaveWifiCredentialsToWifiLockerAsyncTask;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.whisperjoin.wifi.WifiConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WifiLockerClient {

    private EventBus eventBus;
    private List<WifiConfiguration> configurations = null;

    public WifiLockerClient(EventBus eventBus) {
        this.eventBus = eventBus;
        // Registration comes before the load starts, so the subscriber is already in place when
        // loading begins.
        eventBus.register(this);
        this.configurations = new ArrayList<>();
        loadWifiCredentials();
    }

    public WifiConfiguration findConfiguration(String ssid) {
        // Stored SSIDs carry quotes, so the plain input is quoted before the exact, case-sensitive
        // comparison.
        ssid = quote(ssid);

        // This check also covers a null list set through setConfigurations.
        if (CollectionUtils.isNullOrEmptyCollection(configurations)) return null;

        for (WifiConfiguration config : configurations) {
            if (ssid.equals(config.getSsid())) {
                return config;
            }
        }
        return null;
    }

    public String getPskForSsid(String ssid) {
        WifiConfiguration config = findConfiguration(ssid);
        if (config == null) return null;
        String psk = config.getPsk();
        if (TextUtilsComppai.isBlank(psk)) return null;
        // A stored PSK of "secret" (8 characters with its quotes) yields secret. A blank or
        // one-character PSK returns null rather than reaching substring.
        if (psk.length() < 2) return null;
        return psk.substring(1, psk.length() - 1);
    }

    public void saveNetwork(String workingAuthToken, String ssid, String password) {
        password = quote(password);
        // Both values are quoted here, which matches the quote stripping in getPskForSsid.
        saveWifiCredentials(workingAuthToken, WifiConfiguration
                .createWpaWifiConfiguration(quote(ssid), password));
    }

    // surround with quotes
    private String quote(final String input) {
        return '"' + input + '"';
    }

    /**
     *
     * @return the configurations
     */
    public List<WifiConfiguration> getConfigurations() {
        // Returns the field itself, not a copy.
        return configurations;
    }

    public void loadWifiCredentials() {
        new GetWifiCredentialsFromWifiLockerAsyncTask().execute();
    }

    public void saveWifiCredentials(String workingAuthToken,
                                    com.amazon.whisperjoin.wifi.WifiConfiguration networkConfiguration) {
        new SaveWifiCredentialsToWifiLockerAsyncTask(workingAuthToken, networkConfiguration).execute();
    }

    public void setConfigurations(List<com.amazon.whisperjoin.wifi.WifiConfiguration> configurations) {
        this.configurations = configurations;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiLockerNetworksEvent(final WifiLockerNetworksDiscoveredEvent event) {
        setConfigurations(event.getNetworks());
    }

}
