/*
 * Background sign-out, run once per intent on the IntentService worker thread. It records a
 * sign-out metric and unregisters notifications. It then starts MAP deregistration, posts a
 * SignOutEvent with the auth-error flag and deletes the Firebase messaging token. Last, it wipes
 * persistent storage, the cleaners, the database tables, and web cookies, storage and cache. Only
 * the web view cache clear moves to the main thread. Callers start it with start or
 * startForAuthError.
 */
package com.amazon.cosmos.authentication;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.events.SignOutEvent;
import com.amazon.cosmos.metrics.kinesis.event.AppUsageMetrics;
import com.amazon.cosmos.notification.NotificationRegistrationManager;
import com.amazon.cosmos.storage.AppDatabase;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.StorageCleaner;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DeregisterIntentService extends IntentService {

    /**
     * Intent extra key; when absent, the flag reads as false.
     */
    private static final String EXTRA_IS_AUTH_ERROR = "EXTRA_IS_AUTH_ERROR";
    @Inject AccountManager accountManager;
    @Inject AddressCache addressCache;
    @Inject EventBus eventBus;
    @Inject NotificationRegistrationManager notificationManager;
    @Inject AppUsageMetrics appUsageMetrics;
    @Inject AppDatabase appDatabase;
    @Inject StorageCleaner storageCleaner;

    public static final String TAG = LogUtils.getTag(DeregisterIntentService.class);

    public DeregisterIntentService() {
        super("DeregisterService");

        // Fields are injected in the no-argument constructor, so they are set before
        // onHandleIntent runs.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    private void clearStorage() {
        // Static clear of persistent storage, then every cleaner, then all database tables.
        PersistentStorageManager.clearAll();
        storageCleaner.destroyAll();
        appDatabase.clearAllTables();
    }

    private void clearWebData() {
        // The null callback means the result of the cookie removal is not observed.
        CookieManager.getInstance().removeAllCookies(null);
        WebStorage.getInstance().deleteAllData();
        //noinspection ResultOfMethodCallIgnored
        Completable.fromAction(DeregisterIntentService::clearWebViewCache)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * A WebView must be created and used on the main thread, hence the scheduler hop. The
     * throwaway instance clears the shared cache, including disk files, and is then destroyed.
     */
    private static void clearWebViewCache() throws Exception {
        final WebView webView = new WebView(CosmosApplication.getInstance());
        webView.clearCache(true);
        webView.destroy();
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        appUsageMetrics.recordAppUsage("SIGN_OUT", null);
        notificationManager.unregister();
        // Starts deregistration without waiting; local account state is cleared right away.
        accountManager.deregister();
        final boolean isAuthError = intent.getBooleanExtra(EXTRA_IS_AUTH_ERROR, false);
        // Posted before storage and web data are wiped.
        eventBus.post(new SignOutEvent(isAuthError));
        deleteFirebaseToken();
        clearStorage();
        clearWebData();
    }

    private void deleteFirebaseToken() {
        // The returned task is not awaited, so deletion may still be in progress when clearing
        // begins.
        FirebaseMessaging.getInstance().deleteToken();
    }

    public static void start(final Context context) {
        final Intent intent = new Intent(context, DeregisterIntentService.class);
        context.startService(intent);
    }

    /**
     * Same as start but carries isAuthError in the extra; start leaves the extra unset, which
     * reads as false.
     */
    public static void startForAuthError(final Context context, final boolean isAuthError) {
        final Intent intent = new Intent(context, DeregisterIntentService.class)
                .putExtra(EXTRA_IS_AUTH_ERROR, isAuthError);

        context.startService(intent);
    }
}
