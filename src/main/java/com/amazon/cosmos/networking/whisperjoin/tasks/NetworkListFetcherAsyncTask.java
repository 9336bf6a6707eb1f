/*
 * Runs the visible-networks scan operation on a remote device and turns each scan callback into a
 * VisibleNetworkDiscoveryEvent posted on the main thread. doInBackground starts the operation with
 * the shared discoveryCallbacks object. The four callbacks map to the START, SCAN_RESULT, COMPLETE
 * and ERROR states and all go through one postEvent, which drops events once the task is
 * cancelled. A failure while starting the operation is reported through the same error callback.
 */
package com.amazon.cosmos.networking.whisperjoin.tasks;

import android.os.AsyncTask;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.events.whisperjoin.VisibleNetworkDiscoveryEvent;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningEndpoint;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ThreadUtils;
import com.amazon.whisperjoin.provisioning.wifi.operations.GetVisibleNetworkDiscoveredCallbacks;
import com.amazon.whisperjoin.provisioning.wifi.operations.GetVisibleNetworksOperation;
import com.amazon.whisperjoin.wifi.WifiScanResult;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NetworkListFetcherAsyncTask extends AsyncTask<Void, Void, Void> {
    /**
     * Tells subscribers which callback produced an event; only SCAN_RESULT events carry a
     * WifiScanResult, and the others carry null.
     */
    public enum DiscoveryState {
        START,
        SCAN_RESULT,
        COMPLETE,
        ERROR
    }

    private static final String logTag = LogUtils.getTag(NetworkListFetcherAsyncTask.class);

    @Inject
    EventBus eventBus;

    private final PieProvisioningEndpoint endpoint;

    public NetworkListFetcherAsyncTask(final PieProvisioningEndpoint endpoint) {
        CosmosApplication.getInstance().getAppComponent().inject(this);
        this.endpoint = endpoint;
    }

    /**
     * An inner instance so it can read this task's isCancelled() and eventBus. It is created
     * before the constructor body runs, but eventBus is read only when an event is posted.
     */
    private final GetVisibleNetworkDiscoveredCallbacks discoveryCallbacks
            = new GetVisibleNetworkDiscoveredCallbacks() {

        @Override
        public void onNetworkDiscoveryStart() {
            postEvent(new VisibleNetworkDiscoveryEvent(DiscoveryState.START, null));
        }

        @Override
        public void onNetworkScanResult(final WifiScanResult wifiScanResult) {
            postEvent(new VisibleNetworkDiscoveryEvent(DiscoveryState.SCAN_RESULT, wifiScanResult));
        }

        @Override
        public void onNetworkScanComplete() {
            postEvent(new VisibleNetworkDiscoveryEvent(DiscoveryState.COMPLETE, null));
        }

        @Override
        public void onNetworkScanError(final Throwable throwable) {
            // The throwable is dropped, so subscribers learn that the scan failed but not why.
            postEvent(new VisibleNetworkDiscoveryEvent(DiscoveryState.ERROR, null));
        }

        private void postEvent(final VisibleNetworkDiscoveryEvent event) {
            // Checked as each callback fires, so callbacks after cancel() post nothing, while a
            // Runnable already queued to the main thread still delivers its event.
            if (isCancelled()) {
                return; // no - op
            }

            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    eventBus.post(event);
                }
            });
        }
    };

    @Override
    protected Void doInBackground(final Void... params) {
        try {
            // If getOperation returns null, the NullPointerException from execute lands in the
            // catch and is reported as a scan error. Callbacks that fire after execute returns
            // still post.
            endpoint.createWifiConfigServiceClient()
                    .getOperation(GetVisibleNetworksOperation.class)
                    .execute(discoveryCallbacks);
        } catch (final Exception ex) {
            // Reported before logging, and it passes the same cancellation check as real scan
            // callbacks.
            discoveryCallbacks.onNetworkScanError(ex);
            LogUtils.error(logTag, "An exception was thrown retrieving the list of visible Wi-Fi networks on the remote device ",
                    ex);
        }

        return null;
    }
}
