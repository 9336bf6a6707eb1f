/*
 * Builds the two service clients that PfeClient wraps, and names the storage used for notification
 * config. Both clients get the same setup: an endpoint read from the debug preferences, a request
 * timeout of 10000, and the connection factory passed in. A NativeException during that setup is
 * turned into an IllegalStateException, so injection fails rather than handing out a client that
 * was not set up.
 */
package com.amazon.cosmos.networking.notification;

import com.amazon.CoralAndroidClient.Connector.HttpURLConnectionFactory;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.mobilepushfrontend.appstate.external.api.MobilePushFrontendExternalAppStateService;
import com.amazon.mobilepushfrontend.appstate.external.api.MobilePushFrontendExternalAppStateServiceClientImp;
import com.amazon.mobilepushfrontend.external.api.MobilePushFrontendExternalService;
import com.amazon.mobilepushfrontend.external.api.MobilePushFrontendExternalServiceClientImp;

public class BorealisPushNotificationModule {
    private static final String LOG_TAG = LogUtils.getTag(BorealisPushNotificationModule.class);

    /** Like the other service clients, the endpoint comes from the debug preferences. */
    private static String notificationServiceEndpoint() {
        // A new DebugPreferences over the "debug" storage is built on every call. Each client
        // therefore takes the endpoint stored when that client is created; a later change does not
        // reach a client that already exists.
        return new DebugPreferences(PersistentStorageManager.getInstance("debug")).getNotificationServiceEndpoint();
    }

    /**
     * The app-state client handles install registration and updates in PfeClient. It is set up in
     * this order: endpoint, then timeout, then connection factory.
     */
    MobilePushFrontendExternalAppStateService createAppStateService(HttpURLConnectionFactory httpURLConnectionFactory) {
        MobilePushFrontendExternalAppStateServiceClientImp appStateService = new MobilePushFrontendExternalAppStateServiceClientImp();
        try {
            appStateService.setEndpoint(notificationServiceEndpoint());
            appStateService.setRequestTimeout(10000);
            appStateService.setHttpURLConnectionFactory(httpURLConnectionFactory);
        } catch (NativeException e) {
            LogUtils.error(LOG_TAG, "failed to set endpoint", e);
            throw new IllegalStateException("unable to work without PFEAppService", e);
        }
        return appStateService;
    }

    /**
     * The client for topic subscriptions, set up with the same steps and failing the same way as
     * the app-state client above.
     */
    MobilePushFrontendExternalService createExternalService(HttpURLConnectionFactory httpURLConnectionFactory) {
        MobilePushFrontendExternalServiceClientImp externalService = new MobilePushFrontendExternalServiceClientImp();
        try {
            externalService.setEndpoint(notificationServiceEndpoint());
            externalService.setRequestTimeout(10000);
            externalService.setHttpURLConnectionFactory(httpURLConnectionFactory);
        } catch (NativeException e) {
            LogUtils.error(LOG_TAG, "failed to set endpoint", e);
            throw new IllegalStateException("unable to work without PFE", e);
        }
        return externalService;
    }

    /**
     * Each call asks getInstance for the storage named "borealis_notification_config". Whether the
     * same object comes back every time depends on getInstance.
     */
    public PersistentStorageManager provideNotificationConfigStorage() {
        return PersistentStorageManager.getInstance("borealis_notification_config");
    }

}
