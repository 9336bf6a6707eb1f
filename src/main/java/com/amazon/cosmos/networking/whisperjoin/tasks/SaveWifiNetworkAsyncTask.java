/*
 * Sends a WiFi configuration to a provisioning endpoint's save-network operation on a background
 * thread and reports the outcome as a SaveWifiNetworkCompleteEvent. Every path, whether success or
 * any exception, builds exactly one event. That event is handed to ThreadUtils.runOnMainThread
 * rather than posted from the worker thread.
 */
package com.amazon.cosmos.networking.whisperjoin.tasks;

import android.os.AsyncTask;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.events.whisperjoin.SaveWifiNetworkCompleteEvent;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningEndpoint;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ThreadUtils;
import com.amazon.whisperjoin.provisioning.wifi.operations.SaveNetworkOperation;
import com.amazon.whisperjoin.wifi.WifiConfiguration;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SaveWifiNetworkAsyncTask extends AsyncTask<WifiConfiguration, Void, Void> {
    private static final String logTag = LogUtils.getTag(SaveWifiNetworkAsyncTask.class);

    private final PieProvisioningEndpoint endpoint;

    @Inject
    EventBus eventBus;

    public SaveWifiNetworkAsyncTask(PieProvisioningEndpoint endpoint) {
        this.endpoint = endpoint;
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected Void doInBackground(WifiConfiguration... params) {
        // These start as success, and the catch changes both together, so error is null exactly
        // when success is true.
        boolean success = true;
        Exception error = null;
        try {
            // Only params[0] is used, and calling with no arguments throws
            // ArrayIndexOutOfBoundsException, which the broad catch turns into a failure event.
            // The wait limit is 1,000,000 ms, about 16.7 minutes, after which the TimeoutException
            // also becomes a failure.
            endpoint.createWifiConfigServiceClient()
                    .getOperation(SaveNetworkOperation.class)
                    .execute(params[0])
                    .get(1000000L, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            success = false;
            error = e;
        }

        final SaveWifiNetworkCompleteEvent saveWifiNetworkCompleteEvent =
                new SaveWifiNetworkCompleteEvent(success, error);

        postCompleteEvent(saveWifiNetworkCompleteEvent);
        return null;
    }

    private void postCompleteEvent(final SaveWifiNetworkCompleteEvent saveWifiNetworkCompleteEvent) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                eventBus.post(saveWifiNetworkCompleteEvent);
            }
        });
    }

}
