/*
 * Tunes a provisioning endpoint's connection by requesting an MTU update and then a
 * connection-priority update, blocking on each one, and reports the result as a
 * ConnectionParamsUpdateEvent. The event is built and returned on the worker thread. onPostExecute
 * then posts it to the event bus, and AsyncTask runs that method on the main thread.
 */
package com.amazon.cosmos.networking.whisperjoin.tasks;

import android.os.AsyncTask;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.events.whisperjoin.ConnectionParamsUpdateEvent;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningEndpoint;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.whisperjoin.provisioning.ServiceClient;
import com.amazon.whisperjoin.provisioning.UpdateConnectionPriorityOperation;
import com.amazon.whisperjoin.provisioning.UpdateMtuOperation;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SetupConnectionParamsAsyncTask extends AsyncTask<Void, Void, ConnectionParamsUpdateEvent> {
    private static final String logTag = LogUtils.getTag(SetupConnectionParamsAsyncTask.class);

    private final PieProvisioningEndpoint endpoint;

    @Inject
    EventBus eventBus;

    public SetupConnectionParamsAsyncTask(PieProvisioningEndpoint endpoint) {
        CosmosApplication.getInstance().getAppComponent().inject(this);
        this.endpoint = endpoint;
    }

    @Override
    protected ConnectionParamsUpdateEvent doInBackground(Void... params) {
        try {
            ServiceClient serviceClient = endpoint.createConnectionServiceClient();
            // If either getOperation returns null, the NullPointerException from the next call is
            // caught below and reported as a failure event.
            UpdateMtuOperation updateMtuOperation = serviceClient.getOperation(UpdateMtuOperation.class);
            UpdateConnectionPriorityOperation updateConnectionPriorityOperation = serviceClient.getOperation(UpdateConnectionPriorityOperation.class);

            // Request a larger MTU, then a higher connection priority
            updateMtuOperation.execute(155).get();
            // Each get() blocks until its operation completes, so priority is requested only after
            // the MTU update finishes. If the MTU update throws, the priority update never runs.
            updateConnectionPriorityOperation.execute(1).get();
        } catch (Exception e) {
            LogUtils.error(logTag, "Exception occurred when setting MTU and connection priority", e);
            return new ConnectionParamsUpdateEvent(false);
        }
        return new ConnectionParamsUpdateEvent(true);
    }

    @Override
    protected void onPostExecute(ConnectionParamsUpdateEvent connectionParamsUpdateEvent) {
        super.onPostExecute(connectionParamsUpdateEvent);
        eventBus.post(connectionParamsUpdateEvent);
    }
}
