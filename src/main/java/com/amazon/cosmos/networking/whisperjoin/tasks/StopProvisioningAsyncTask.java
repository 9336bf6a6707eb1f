/*
 * Asks a provisioning endpoint to stop provisioning on a background thread, then posts a
 * StopProvisioningCompleteEvent from onPostExecute on the main thread. The event is posted in
 * every case, since any exception from building the client or executing the operation is only
 * logged as a warning.
 */
package com.amazon.cosmos.networking.whisperjoin.tasks;

import android.os.AsyncTask;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.events.whisperjoin.StopProvisioningCompleteEvent;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningEndpoint;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.whisperjoin.provisioning.wifi.operations.StopProvisioningOperation;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class StopProvisioningAsyncTask extends AsyncTask<Void, Void, Void> {

    private static final String logTag = LogUtils.getTag(StopProvisioningAsyncTask.class);

    private final PieProvisioningEndpoint endpoint;

    @Inject
    EventBus eventBus;

    public StopProvisioningAsyncTask(PieProvisioningEndpoint endpoint) {
        this.endpoint = endpoint;
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            StopProvisioningOperation stopProvisioningOperation = endpoint.createWifiConfigServiceClient()
                    .getOperation(StopProvisioningOperation.class);
            // A null operation skips the call but still leads to the completion event. The value
            // returned by execute is not waited on here.
            if (stopProvisioningOperation != null) {
                stopProvisioningOperation.execute(null);
            }
        } catch (Exception e) {
            LogUtils.warn(logTag, "failed to stop provisioning of endpoint");
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        eventBus.post(new StopProvisioningCompleteEvent());
    }
}
