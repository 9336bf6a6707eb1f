/*
 * Starts the app process in a fixed order: it records a cold start, sends unhandled Rx errors to
 * the log, builds the component and lets it fill the injected fields, then starts crash detection
 * and registers the lifecycle callbacks, the network receiver and itself on the bus. After that,
 * bus events drive the visible flag, usage tracking, the log-pull job and config refreshes, and
 * static accessors give the running instance and its context to code that has neither.
 */
package com.amazon.cosmos;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.core.content.pm.PackageInfoCompat;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.crashmanager.CrashDetector;
import com.amazon.cosmos.dagger.CosmosAppComponent;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.events.ApplicationVisibilityChangedEvent;
import com.amazon.cosmos.events.ServiceConfigurationUpdatedEvent;
import com.amazon.cosmos.events.SignInSuccessEvent;
import com.amazon.cosmos.events.SignOutEvent;
import com.amazon.cosmos.feeds.ActivityEventPollingManager;
import com.amazon.cosmos.metrics.AppMetrics;
import com.amazon.cosmos.metrics.kinesis.task.KinesisSyncManager;
import com.amazon.cosmos.metrics.kinesis.task.UpdateCustomerIdTask;
import com.amazon.cosmos.networking.AppConfigNotifier;
import com.amazon.cosmos.networking.NetworkChangeReceiver;
import com.amazon.cosmos.networking.otalogpull.OTALogPullJobService;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.settings.models.AppSettings;
import com.amazon.cosmos.utils.DeviceUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.VolumeMuteStateObserver;
import com.amazon.livestream.utils.AudioFocusManager;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The Application: builds the app component around itself and injects itself, which creates the
 * app-wide managers that listen on the EventBus from then on. It follows the app's visibility
 * through CosmosLifecycleHandler, schedules the log-pull job for a signed-in user, and installs the
 * crash detector.
 */
public class CosmosApplication extends Application {

    /** The running application; set in onCreate before anything else runs. */
    public static CosmosApplication instance;

    /**
     * These fields are package-private so the injector class in this package can write them; all
     * are null until appComponent.inject(this) runs in onCreate.
     */
    AccountManager accountManager;
    ActivityEventPollingManager activityEventPollingManager;
    AppConfigNotifier appConfigNotifier;
    AppMetrics appMetrics;
    PersistentStorageManager appStorageManager;
    AudioFocusManager audioFocusManager;
    DeviceSyncManager deviceSyncManager;
    DeviceUtils deviceUtils;
    EventBus eventBus;
    KinesisSyncManager kinesisSyncManager;
    CosmosLifecycleHandler lifecycleHandler;
    NetworkChangeReceiver networkChangeReceiver;
    ServiceConfigurations serviceConfigurations;
    VolumeMuteStateObserver volumeMuteStateObserver;

    /**
     * Built once per process in onCreate and returned by both getAppComponent and getComponent.
     */
    private CosmosAppComponent appComponent;
    private String deviceSerialNumber;
    /**
     * Written only by the visibility event handler and read through isVisible; it stays false
     * until the first visible event.
     */
    private boolean visible;

    public static CosmosApplication getInstance() {
        return instance;
    }

    public static CosmosApplication getApplication() {
        return instance;
    }

    /**
     * Dereferences instance, so it throws NullPointerException if called before onCreate has set
     * it.
     */
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set straight after super.onCreate so that code reached from the steps below can already
        // use the static accessors.
        instance = this;
        AppMetrics.markColdStart();
        // Errors that reach no subscriber's error consumer are logged, not thrown at the thread.
        RxJavaPlugins.setErrorHandler(throwable -> LogUtils.error("Unhandled Rx error", throwable));

        appComponent = CosmosAppComponent.Factory.create(this);
        // Injection must come before the next lines, which use lifecycleHandler,
        // networkChangeReceiver, eventBus and accountManager; all of them are null until this
        // call.
        appComponent.inject(this);

        new CrashDetector(this).startCrashDetection();
        registerActivityLifecycleCallbacks(lifecycleHandler);
        networkChangeReceiver.register();
        // From here on EventBus delivers the @Subscribe events below; under greenrobot's default
        // thread mode each handler runs on the thread that posted the event.
        eventBus.register(this);

        // Covers a user who is already signed in when the process starts; a later sign-in in the
        // same session schedules the job from onSignInSuccessEvent.
        if (accountManager.isSignedIn()) {
            OTALogPullJobService.schedulePeriodicJob(this);
        }
    }

    public CosmosAppComponent getAppComponent() {
        return appComponent;
    }

    public CosmosAppComponent getComponent() {
        return appComponent;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * The device's id as this app sees it (Settings.Secure.ANDROID_ID), read once and kept.
     */
    public String fetchDeviceSerialNumber() {
        // If the secure setting reads as null, the cache stays empty and the next call reads the
        // setting again.
        if (deviceSerialNumber == null) {
            deviceSerialNumber = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceSerialNumber;
    }

    public String getDeviceSerialNumber() {
        return fetchDeviceSerialNumber();
    }

    /** The version code of the installed package, as text. */
    public String getAppVersion() {
        PackageInfo info = getPackageInfo();
        // Returns empty text when the package lookup fails, otherwise the long version code as
        // text, so 1234 becomes "1234".
        return info == null ? "" : String.valueOf(PackageInfoCompat.getLongVersionCode(info));
    }

    public String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    /** The authority of the app's FileProvider, as the manifest declares it. */
    public String getFileProviderAuthority() {
        // Built from the package name, so the package com.example.app gives
        // com.example.app.fileprovider.
        return getPackageName() + ".fileprovider";
    }

    private PackageInfo getPackageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package comes back as null, and both version getters turn that into an
            // empty string.
            return null;
        }
    }

    @Subscribe
    public void onApplicationVisibilityChanged(ApplicationVisibilityChangedEvent event) {
        if (event.isVisible()) {
            // Marked while still hidden: a warm start is only timed from the background.
            appMetrics.markWarmStart();
            visible = true;
            appMetrics.startUsageTracking();
        } else {
            visible = false;
            appMetrics.stopUsageTracking();
        }
    }

    @Subscribe
    public void onSignInSuccessEvent(SignInSuccessEvent event) {
        appMetrics.reportDeviceId();
        OTALogPullJobService.schedulePeriodicJob(this);
        new UpdateCustomerIdTask().updateCustomerId();
    }

    @Subscribe
    public void onSignOutEvent(SignOutEvent event) {
        // Gets the system JobScheduler and cancels only the job with the fixed log-pull id.
        JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.cancel(AppSettings.uniqueOTALogPullJobId);
    }

    @Subscribe
    public void onServiceConfigurationUpdatedEvent(ServiceConfigurationUpdatedEvent event) {
        // Only starts the refresh; appConfigNotifier decides what changes.
        appConfigNotifier.updateAppConfig();
    }
}
