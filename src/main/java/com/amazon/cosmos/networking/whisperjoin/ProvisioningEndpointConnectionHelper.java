/*
 * Drives a provisioning endpoint through connect, service discovery and disconnect using the
 * EndpointResolver. It retries failed connects and failed discoveries, and reports outcomes by
 * posting ProvisioningEndpointDetailsChangedEvent on the EventBus. connectEndpoint gives the
 * resolver an inner listener bound to one endpoint, and that listener's callbacks decide whether
 * to retry, move on to discovery or post. The endpoint's active flag is the shared state: while it
 * is true, ordinary state changes are logged but not posted, and disconnect sets it.
 */
package com.amazon.cosmos.networking.whisperjoin;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.events.whisperjoin.ProvisioningEndpointDetailsChangedEvent;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.whisperjoin.provisioning.EndpointEventCallback;
import com.amazon.whisperjoin.provisioning.EndpointResolver;
import com.amazon.whisperjoin.provisioning.ProvisioningEndpoint;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ProvisioningEndpointConnectionHelper {
    public final String logTag = LogUtils.getTag(ProvisioningEndpointConnectionHelper.class);
    private final EventBus eventBus;
    private final EndpointResolver endpointResolver;


    public ProvisioningEndpointConnectionHelper(EventBus eventBus, EndpointResolver endpointResolver) {
        this.eventBus = eventBus;
        this.endpointResolver = endpointResolver;
    }

    /**
     * shouldActPassively becomes the endpoint's active flag. True makes postDetailsChanged ignore
     * later state changes, and false leaves them to be reported. Any exception from the resolver
     * is caught and only logged, so callers carry on either way.
     */
    private void disconnectEndpoint(PieProvisioningEndpoint endpoint,
                                    boolean shouldActPassively) {
        // The flag is set before disconnecting so that any state-change callback that follows
        // already reads the new value.
        endpoint.setActive(shouldActPassively);

        try {
            endpointResolver.disconnect(endpoint.getEndpoint());
            logEndpointMessage(endpoint, "Disconnected from endpoint");
        } catch (Exception e) {
            logEndpointMessage(endpoint, "failed to disconnect from endpoint, its probably already disconnected");
        }
    }

    /**
     * Starts one connection attempt, and the log shows the current attempt count against 3.
     * Metrics come from the application component, so the application instance must exist before
     * this is called.
     */
    public void connectEndpoint(PieProvisioningEndpoint endpoint) {
        logEndpointMessage(endpoint, String.format(Locale.US, "Connecting to endpoint (%d/%d)", endpoint.getConnectionAttempts(), 3));
        EndpointConnectionListener endpointConnectionListener = new EndpointConnectionListener(endpoint);
        // Clearing the active flag means the callbacks for this attempt will be posted, undoing
        // any earlier passive disconnect.
        endpointConnectionListener.endpoint.setActive(false);
        final WhisperJoinSetupAttemptMetrics whisperJoinSetupAttemptMetrics =
                CosmosApplication.getInstance().getAppComponent().whisperJoinSetupAttemptMetrics();
        endpointResolver.connect(endpoint.getEndpoint(), endpointConnectionListener, whisperJoinSetupAttemptMetrics);
    }

    private void logEndpointMessage(PieProvisioningEndpoint endpoint, String message) {
        LogUtils.info(logTag, String.format(Locale.US, "%s: %s", endpoint.getEndpoint().endpointName, message));
    }

    /**
     * The public disconnect always passes true, so the state changes that follow are not acted
     * upon. The retry-limit path passes false instead, so its failure still gets posted.
     */
    public void disconnect(PieProvisioningEndpoint endpoint) {
        disconnectEndpoint(endpoint, true);
    }

    /**
     * A new listener is made for each connection attempt and holds that endpoint. Its callbacks
     * use the held endpoint, not the ProvisioningEndpoint argument they receive.
     */
    class EndpointConnectionListener implements EndpointEventCallback {
        private final PieProvisioningEndpoint endpoint;

        public EndpointConnectionListener(PieProvisioningEndpoint endpoint) { this.endpoint = endpoint; }

        /**
         * Gives up once the registration attempts are exceeded. It disconnects with true so that
         * the following state change is not retried, and posts the failure directly.
         */
        private void attemptServiceDiscovery() {
            // Each failed discovery increments the registration count in
            // onServiceDiscoveryComplete and loops back here, until the endpoint reports the limit
            // exceeded.
            if (endpoint.hasExceededRegistrationAttempts()) {
                logEndpointMessage(endpoint, "Not performing service discovery, device has reached max retries. Disconnecting as a failure.");
                disconnectEndpoint(endpoint,  true);
                eventBus.post(new ProvisioningEndpointDetailsChangedEvent(endpoint));
            } else {
                logEndpointMessage(endpoint, String.format(Locale.US, "Performing service discovery, device has not reached max retries (%d/%d)", endpoint.getRegistrationAttempts(), 3));
                endpointResolver.discoverServices(endpoint.getEndpoint());
            }
        }

        private void postDetailsChanged() {
            // The log prints the negated flag, which is whether this change will be posted.
            logEndpointMessage(endpoint, String.format(Locale.US, "Got BLE state change, will be acted upon: %b", !endpoint.isActive()));

            if (endpoint.isActive()) {
                return;
            }

            eventBus.post(new ProvisioningEndpointDetailsChangedEvent(endpoint));
        }

        @Override
        public void onConnectionStateChanged(ProvisioningEndpoint provisioningEndpoint,
                                             boolean gattSuccess, int connectionState) {
            // 1 means the endpoint is connected
            if (connectionState == 1) {
                logEndpointMessage(endpoint, "Endpoint connected, moving on with service discovery");
                endpoint.resetConnectionAttempts();
                endpoint.resetRegistrationAttempts();
                attemptServiceDiscovery();
            } else {
                // A drop after the Wi-Fi configuration was saved, or while the active flag is set
                // (as after disconnect), is final. The endpoint is marked disconnected and handed
                // to postDetailsChanged, which still suppresses it when active.
                if ((endpoint.isWifiConfigurationSaved() || endpoint.isActive())) {
                    logEndpointMessage(endpoint, String.format(Locale.US, "Endpoint disconnected, but was connected before (manually disconnected: %b). Not retrying connection", endpoint.isActive()));
                    endpoint.setConnected(false);
                    postDetailsChanged();
                    return;
                }

                endpoint.incrementConnectionAttempts();
                logEndpointMessage(endpoint, "Endpoint not connected, has not been connected before. Retrying connection");

                // Each failed connect increments the count. Once the limit is exceeded,
                // disconnectEndpoint(false) keeps the flag false so postDetailsChanged posts the
                // failure. Before that, connectEndpoint starts a fresh attempt with a new
                // listener.
                if (endpoint.hasExceededConnectionAttempts()) {
                    logEndpointMessage(endpoint, "Connection retry limit reached, not retrying again");
                    disconnectEndpoint(endpoint, false);
                    postDetailsChanged();
                } else {
                    connectEndpoint(endpoint);
                }
            }
        }

        @Override
        public void onServiceDiscoveryComplete(ProvisioningEndpoint provisioningEndpoint,
                                               boolean success) {
            if (success) {
                logEndpointMessage(endpoint, "Service discovery succeeded");
                // Success resets the registration count and posts, provided the flag is still
                // false as connectEndpoint left it.
                endpoint.setConnected(true);
                endpoint.resetRegistrationAttempts();
                postDetailsChanged();
            } else {
                endpoint.incrementRegistrationAttempts();
                logEndpointMessage(endpoint, "Service discovery failed");
                attemptServiceDiscovery();
            }
        }
    }
}
