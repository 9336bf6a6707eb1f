/*
 * Coordinates push-notification registration by running BorealisPushNotificationManager calls on
 * one private background thread that starts on first use. Posted work runs one item at a time, in
 * the order it was posted. refreshRegistration queues a register call, then on the caller's thread
 * checks Play Services and starts token registration when no token is stored. clearGcmToken also
 * runs on the caller's thread.
 */
package com.amazon.cosmos.notification;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.amazon.cosmos.networking.notification.BorealisPushNotificationManager;
import com.amazon.cosmos.notification.fcm.services.RegistrationIntentService;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;

/**
 * Handles FCM registration, deletions and refreshes
 */

public class NotificationRegistrationManager {
    private static final String logTag = LogUtils.getTag(NotificationRegistrationManager.class);
    private final BorealisPushNotificationManager pushManager;
    private final OSUtils osUtils;
    private final BackgroundThread thread;

    public NotificationRegistrationManager(BorealisPushNotificationManager pushManager, OSUtils osUtils) {
        this.pushManager = pushManager;
        this.osUtils = osUtils;
        thread = new BackgroundThread(logTag);
    }

    /**
     * Play Services is checked only when osUtils reports that a check is due, and a failed check
     * stops here. When no check is due, the method goes straight to the token test, and token
     * registration starts only if the stored token is empty.
     */
    private void registerWithServiceIfNeeded(Context context) {
        if (osUtils.isPlayServicesCheckDue()) {
            boolean playServicesChecked = osUtils.checkPlayServices(context);
            if (!playServicesChecked) {
                return;
            }
        }

        if (pushManager.getGcmToken().isEmpty()) {
            RegistrationIntentService.startTokenRegistration(context);
        }
    }


    public void onTokenRefreshed(final String token) {
        LogUtils.debug(logTag, "Obtained new GCM token, will update registration");
        thread.post(new Runnable() {
            @Override
            public void run() {
                pushManager.onGcmTokenReceived(token);
            }
        });
    }

    public void refreshRegistration(Context context) {
        thread.post(new Runnable() {
            @Override
            public void run() {
                pushManager.register();
            }
        });
        registerWithServiceIfNeeded(context);
    }

    public void unregister() {
        thread.post(new Runnable() {
            @Override
            public void run() {
                pushManager.refreshRegistration();
            }
        });
    }

    public void clearGcmToken() {
        pushManager.clearGcmToken();
    }

    private static class BackgroundThread extends HandlerThread {

        BackgroundThread(String name) {
            super(name);
        }

        private Handler handler;

        // Starts the thread lazily on first use
        void ensureStarted() {
            // handler doubles as the started flag, so start(), which a thread allows only once,
            // runs only on the first post. getLooper() waits until the started thread has its
            // looper.
            if (handler == null) {
                start();
                handler = new Handler(getLooper());
            }
        }

        private void post(Runnable r) {
            ensureStarted();
            handler.post(r);
        }
    }
}
