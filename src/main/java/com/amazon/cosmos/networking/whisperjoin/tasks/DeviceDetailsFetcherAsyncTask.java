/*
 * Queries a remote device's details through a provisioning endpoint on an AsyncTask background
 * thread and reports the outcome as a DiagnosticsDetailsFetchCompleteEvent on the injected
 * EventBus. doInBackground builds one event and sets either the details or the exception on it. It
 * then hands the event to postResult, which posts it from the main thread.
 */
package com.amazon.cosmos.networking.whisperjoin.tasks;

import android.os.AsyncTask;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.events.whisperjoin.DiagnosticsDetailsFetchCompleteEvent;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningEndpoint;
import com.amazon.cosmos.utils.DeviceUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ThreadUtils;
import com.amazon.whisperjoin.provisioning.identity.DeviceDetails;
import com.amazon.whisperjoin.provisioning.identity.operations.GetDeviceDetailsOperation;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DeviceDetailsFetcherAsyncTask extends AsyncTask<Void, Void, Void> {
    private static final String logTag = LogUtils.getTag(DeviceDetailsFetcherAsyncTask.class);

    @Inject
    DeviceUtils deviceUtils;

    @Inject
    EventBus eventBus;

    private final PieProvisioningEndpoint endpoint;

    public DeviceDetailsFetcherAsyncTask(final PieProvisioningEndpoint endpoint) {
        // Injection has to happen here because deviceUtils and eventBus are field-injected and are
        // read later by doInBackground and postResult.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        this.endpoint = endpoint;
    }

    @Override
    protected Void doInBackground(final Void... voids) {
        final DiagnosticsDetailsFetchCompleteEvent event = new DiagnosticsDetailsFetchCompleteEvent();

        try {
            final GetDeviceDetailsOperation operation = endpoint.createDeviceInfoServiceClient()
                    .getOperation(GetDeviceDetailsOperation.class);
            // When the client offers no such operation, the event is posted without either setter
            // being called.
            if (operation != null) {
                // Blocks the worker thread for at most 5000 ms, and a timeout lands in the catch
                // below as an exception.
                final DeviceDetails result = operation.execute(null).get(5000L, TimeUnit.MILLISECONDS);

                LogUtils.info(logTag, String.format("Device details result: %s", deviceUtils.describe(result)));
                event.setDeviceDetails(result);
            }
        } catch (final Exception ex) {
            LogUtils.error(logTag, "Error obtaining GetDeviceDetailsOperation.", ex);
            // Any failure, whether creating the client, running the operation or timing out, is
            // recorded on the event instead of being thrown. The event is still posted.
            event.setException(ex);
        }

        postResult(event);
        return null;
    }

    private void postResult(final DiagnosticsDetailsFetchCompleteEvent event) {
        // Posting is moved to the main thread, so subscribers that run on the posting thread run
        // there and not on the task's worker.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                eventBus.post(event);
            }
        });
    }
}
