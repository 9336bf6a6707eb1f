/*
 * Declares the Wi-Fi configuration operations for one chosen lock. Each operation takes a Context
 * and reports its result asynchronously through a DenaliDeviceServiceCallback typed to that
 * result. with(lock) selects the lock and returns a configuration service, so callers use it
 * before the other operations.
 */
package com.ralrora.denali.service;

import android.content.Context;

import com.ralrora.denali.model.ConnectedWifiNetwork;
import com.ralrora.denali.model.ScanResult;
import com.ralrora.denali.model.RalroraLock;

import java.util.List;

public interface DenaliDeviceConfigurationServices {
    void scanWifiNetworks(final Context mBleScanner, final DenaliDeviceServiceCallback<List<ScanResult>> callback);
    void commissionWifi(final Context mBleScanner, final String ssid, final String password, final DenaliDeviceServiceCallback<String> callback);
    void updateWifi(final Context mBleScanner, final String ssid, final String password, final DenaliDeviceServiceCallback<String> callback);
    void isWifiCommissioned(final Context bleScanner, final DenaliDeviceServiceCallback<Boolean> callback);
    void getConnectedWifiNetwork(final Context bleScanner, final DenaliDeviceServiceCallback<ConnectedWifiNetwork> callback);
    DenaliDeviceConfigurationServices with(final RalroraLock ralroraLock);
}
