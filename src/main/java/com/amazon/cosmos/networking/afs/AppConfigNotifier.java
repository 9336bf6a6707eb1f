/*
 * Reports the app's configuration to AFS. updateBackend builds a one-entry map whose "ENDPOINT"
 * value comes from getEnvironmentEndpoint, sends it via AfsClient.notifyAppConfiguration on the IO
 * scheduler, and only logs the outcome. getEnvironmentEndpoint maps the endpoint type stored in
 * DebugPreferences to a coarser environment name. refresh simply calls updateBackend, and each
 * call of either sends a fresh request.
 */
package com.amazon.cosmos.networking.afs;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility class to notify AFS of the current application configuration.
 */
public class AppConfigNotifier {
    private final static String logTag = LogUtils.getTag(AppConfigNotifier.class);

    private final AfsClient afsClient;
    private final DebugPreferences debugPreferences;
    private final SchedulerProvider schedulerProvider;

    public AppConfigNotifier(AfsClient afsClient, DebugPreferences debugPreferences,
            SchedulerProvider schedulerProvider) {
        this.afsClient = afsClient;
        this.debugPreferences = debugPreferences;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Updates the backend with the current application configuration
     */
    public void updateBackend() {
        // Capacity 1 because the map only ever holds the single ENDPOINT key.
        final Map<String, String> configs = new HashMap<>(1);
        configs.put("ENDPOINT", getEnvironmentEndpoint());

        // The Disposable returned by subscribe is not kept, so the request cannot be cancelled;
        // errors go only to logUpdateFailure and never back to the caller.
        afsClient
            .notifyAppConfiguration(configs)
            .subscribeOn(schedulerProvider.ioScheduler())
            .subscribe(
                AppConfigNotifier::logUpdateSuccess,
                AppConfigNotifier::logUpdateFailure);
    }

    private static void logUpdateSuccess() throws Exception {
        LogUtils.info(logTag,"Updated backend with app config");
    }

    private static void logUpdateFailure(Throwable t) throws Exception {
        LogUtils.error(logTag, "Unable to update backed with app config", t);
    }

    /**
     * Derives the environment that will be sent along with the application
     * configuration.
     *
     * @return An environment indicating either Beta/Gamma/Staging/Trial/Prod
     */
    String getEnvironmentEndpoint() {
        final String endpointType = debugPreferences.getEndpointType();

        // A String switch throws NullPointerException if getEndpointType returns null, and any
        // unlisted value falls to default and is reported as PROD. For example, "TRIALS_PREPROD"
        // becomes "TRIAL" and "PREPROD" becomes "STAGING".
        switch (endpointType) {
            case "BETA":
                return "BETA";
            case "GAMMA":
                return "GAMMA";
            case "PREPROD":
                return "STAGING";
            case "TRIALS_PROD":
            case "TRIALS_PREPROD":
                return "TRIAL";
            case "PROD":
            default:
                return "PROD";
        }
    }

    public void refresh() {
        updateBackend();
    }

}
