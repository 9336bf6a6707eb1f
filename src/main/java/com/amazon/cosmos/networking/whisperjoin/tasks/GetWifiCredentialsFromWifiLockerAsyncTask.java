/*
 * Reads every saved Wi-Fi configuration from the credential locker client on a background thread
 * and publishes the list as a WifiLockerNetworksDiscoveredEvent. doInBackground returns the list,
 * or an empty list when a WhisperJoinException occurs. onPostExecute, which AsyncTask runs on the
 * main thread, then posts that list to the injected EventBus.
 */
package com.amazon.cosmos.networking.whisperjoin.tasks;

import android.os.AsyncTask;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.events.whisperjoin.WifiLockerNetworksDiscoveredEvent;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.whisperjoin.credentiallocker.CredentialLockerClient;
import com.amazon.whisperjoin.credentiallocker.WhisperJoinException;
import com.amazon.whisperjoin.credentiallocker.metrics.TargetDevice;
import com.amazon.whisperjoin.wifi.WifiConfiguration;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class GetWifiCredentialsFromWifiLockerAsyncTask extends AsyncTask<Void, Void, List<WifiConfiguration>> {
    private static final String logTag = LogUtils.getTag(GetWifiCredentialsFromWifiLockerAsyncTask.class);

    @Inject
    CredentialLockerClient credentialLockerClient;

    @Inject
    EventBus eventBus;

    public GetWifiCredentialsFromWifiLockerAsyncTask() {
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected List<WifiConfiguration> doInBackground(final Void... voids) {
        try {
            final TargetDevice.Builder builder = new TargetDevice.Builder();
            // The target device handed to the locker is built from fixed manufacturer, name and
            // version strings.
            builder.withTargetManufacturer("Amazon")
                   .withTargetName("Pie")
                   .withTargetVersion("1.0");
            final List<WifiConfiguration> configs = credentialLockerClient.getAllWifiConfigurations(builder.build());

            // Used only for the log line: it starts with a space and leaves a trailing separator,
            // so SSIDs a and b log as " a, b, ".
            String ssids = " ";
            for(final WifiConfiguration config : configs) {
                ssids += config.getSsid() + ", ";
            }
            LogUtils.info(logTag, "Successfully fetched WiFi configurations from WiFiLockerClient: [" + ssids + "]");

            return configs;
        } catch (final WhisperJoinException ex) {
            LogUtils.error(logTag, "Failed to fetch WiFi configurations from WiFiLockerClient", ex);
            // Only WhisperJoinException is caught. In that case subscribers still get an event,
            // but an empty list cannot be told apart from a locker holding no networks.
            return Collections.emptyList();
        }
    }

    @Override
    protected void onPostExecute(final List<WifiConfiguration> networks) {
        super.onPostExecute(networks);

        // A cancelled task skips onPostExecute, so nothing is posted after cancel().
        eventBus.post(new WifiLockerNetworksDiscoveredEvent(networks));
    }
}
