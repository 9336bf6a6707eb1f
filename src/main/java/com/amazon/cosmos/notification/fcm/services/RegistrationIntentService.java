/*
 * Fetches the current FCM token in background work and hands it to the notification registration
 * manager. startTokenRegistration enqueues the work. onHandleWork starts an asynchronous token
 * request: on success it calls onTokenRefreshed, and on failure it logs the exception.
 */
package com.amazon.cosmos.notification.fcm.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.notification.NotificationRegistrationManager;
import com.amazon.cosmos.utils.LogUtils;
import com.google.firebase.messaging.FirebaseMessaging;

public class RegistrationIntentService extends JobIntentService {
    private static final String tag = LogUtils.getTag(RegistrationIntentService.class);

    NotificationRegistrationManager registrationManager;

    /**
     * The registration manager is injected when the service object is constructed, so it is set
     * before onHandleWork can run.
     */
    public RegistrationIntentService() {
        CosmosApplication.getInstance().getComponent().inject(this);
    }

    private void handleToken(String token) {
        LogUtils.debug(tag, "Received FCM token");

        registrationManager.onTokenRefreshed(token);
    }

    @Override
    protected void onHandleWork(@NonNull final Intent intent) {
        // The callbacks run when the token task completes, which can be after onHandleWork has
        // returned.
        FirebaseMessaging.getInstance()
                .getToken()
                .addOnSuccessListener(token -> handleToken(token))
                .addOnFailureListener(exception -> logTokenFailure(exception));
    }

    private static void logTokenFailure(final Exception exception) {
        LogUtils.logException(tag, exception.getMessage(), exception);
    }

    /**
     * Enqueues work that retrieves the Firebase token used for FCM notifications.
     */
    public static void startTokenRegistration(@NonNull Context context) {
        final Intent intent = new Intent(context, RegistrationIntentService.class);
        // 326 is the job ID passed to enqueueWork; all work enqueued for this service class must
        // use the same ID.
        JobIntentService.enqueueWork(context, RegistrationIntentService.class, 326, intent);
    }
}
