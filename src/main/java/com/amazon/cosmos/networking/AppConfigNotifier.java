/*
 * Sends the app's configuration to the backend as a two-entry map: ENDPOINT, derived from the
 * endpoint chosen in debug preferences, and DEVICE_ID, set to the build fingerprint.
 * updateAppConfig builds the map, hands it to the AFS client and subscribes on the I/O scheduler,
 * so it returns before the request finishes. Success and failure are only logged. refresh simply
 * repeats updateAppConfig.
 */
package com.amazon.cosmos.networking;

import android.os.Build;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Is responsible to communicate App Configuration needs for server side
 */
public class AppConfigNotifier {
    private static final String LOG_TAG = LogUtils.getTag(AppConfigNotifier.class);

    private final AfsClient afsClient;
    private final DebugPreferences debugPreferences;
    private final SchedulerProvider schedulerProvider;

    public AppConfigNotifier(AfsClient afsClient, DebugPreferences debugPreferences, SchedulerProvider schedulerProvider) {
        this.afsClient = afsClient;
        this.debugPreferences = debugPreferences;
        this.schedulerProvider = schedulerProvider;
    }

    public void updateAppConfig() {
        final Map<String, String> variables = new HashMap<>(1);
        variables.put("ENDPOINT", getEndpointName());
        variables.put("DEVICE_ID", Build.FINGERPRINT);

        // Subscribing on the I/O scheduler keeps the request off the caller's thread. With no
        // observeOn, the log callbacks run on whatever thread the completable finishes on.
        // Supplying an error callback keeps failures away from RxJava's global error handler.
        afsClient.notifyAppConfiguration(variables)
                .subscribeOn(schedulerProvider.ioScheduler())
                .subscribe(() -> onUpdateSuccess(),
                        error -> onUpdateError(error));
    }

    /**
     * Maps the debug preference to the backend's name. PREPROD becomes STAGING, both TRIALS_PROD
     * and TRIALS_PREPROD become TRIAL, and any unrecognised value falls back to PROD. A null
     * preference would throw NullPointerException from the string switch.
     */
    private String getEndpointName() {
        String cosmosEndpoint;
        switch (debugPreferences.getEndpoint()) {
            case "BETA":
                cosmosEndpoint = "BETA";
                break;
            case "GAMMA":
                cosmosEndpoint = "GAMMA";
                break;
            case "PREPROD":
                cosmosEndpoint = "STAGING";
                break;
            case "PROD":
                cosmosEndpoint = "PROD";
                break;
            case "TRIALS_PROD":
                cosmosEndpoint = "TRIAL";
                break;
            case "TRIALS_PREPROD":
                cosmosEndpoint = "TRIAL";
                break;
            default:
                cosmosEndpoint = "PROD";
        }
        return cosmosEndpoint;
    }

    private static void onUpdateSuccess() throws Exception {
        LogUtils.debug(LOG_TAG, "Updated backend with app config");
    }

    private static void onUpdateError(Throwable error) throws Exception {
        LogUtils.error(LOG_TAG, "Unable to update backed with app config", error);
    }

    public void refresh() {
        updateAppConfig();
    }
}
