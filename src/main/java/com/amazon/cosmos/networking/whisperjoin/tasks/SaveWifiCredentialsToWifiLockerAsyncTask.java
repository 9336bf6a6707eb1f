/*
 * Saves one WiFi configuration to a credential locker under the given locker id on a background
 * thread, using a credential type read from app resources. The constructor injects the client and
 * context before it stores the arguments. Failures are only logged, and no result or event is
 * reported back.
 */
package com.amazon.cosmos.networking.whisperjoin.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.whisperjoin.credentiallocker.CredentialLockerClient;
import com.amazon.whisperjoin.credentiallocker.WhisperJoinException;
import com.amazon.whisperjoin.wifi.WifiConfiguration;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

/**
 * Saves WiFi network configurations to WifiLocker
 */

public class SaveWifiCredentialsToWifiLockerAsyncTask extends AsyncTask<Void, String, Void> {
    private String     lockerId;
    private WifiConfiguration wifiConfiguration;

    @Inject
    CredentialLockerClient credentialLockerClient;

    @Inject
    Context context;

    public SaveWifiCredentialsToWifiLockerAsyncTask(String lockerId, WifiConfiguration wifiConfiguration) {
        // Injection must happen before execute, because doInBackground reads
        // credentialLockerClient and context, which stay null until they are injected.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        this.lockerId = lockerId;
        this.wifiConfiguration = wifiConfiguration;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // wifiConfiguration must be non-null, since ImmutableList.of rejects null elements and
            // only WhisperJoinException is caught here.
            credentialLockerClient.saveWifiConfigurations(lockerId,
                    context.getResources().getString(R.string.wifi_locker_credential_type_key),
                    ImmutableList.of(wifiConfiguration));
            LogUtils.infoUntagged("Saved WiFi configuration to WifiLocker");
        } catch (WhisperJoinException e) {
            LogUtils.errorUntagged("Failed to save WiFi configuration to WifiLocker", e);
        }
        return null;
    }
}
