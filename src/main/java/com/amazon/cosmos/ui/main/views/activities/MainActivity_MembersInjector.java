/*
 * Dagger MembersInjector that fills the injectable fields of MainActivity. The constructor stores
 * one Provider per dependency. injectMembers then asks each provider for a value and passes it to
 * a matching static inject method, which assigns it straight into a package-visible field of
 * MainActivity. The only state kept between calls is the providers themselves, so one injector can
 * fill any number of MainActivity instances. Every field it sets stays null on a given instance
 * until injectMembers has run on it.
 */
package com.amazon.cosmos.ui.main.views.activities;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.UserSettingRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.feeds.ActivityEventPollingManager;
import com.amazon.cosmos.feeds.ZombieAddressFetcher;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.lockstates.GarageDoorQueryManager;
import com.amazon.cosmos.lockstates.LockQueryManager;
import com.amazon.cosmos.metrics.AppMetrics;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.metrics.kinesis.event.AppUsageMetrics;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.notification.NotificationRegistrationManager;
import com.amazon.cosmos.ota.OtaViewModel;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.live.views.metrics.LiveStreamMetrics;
import com.amazon.cosmos.ui.main.viewModels.MainViewModel;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.ui.settings.models.AppSettings;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("WeakerAccess")
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

    /**
     * Providers are held instead of resolved objects, so each dependency is looked up only at
     * injection time. Whether get() hands back a shared object or a new one is decided by the
     * provider, not here.
     */
    private final Provider<MainViewModel> mainViewModelProvider;
    private final Provider<UserSettingRepository> userSettingRepositoryProvider;
    private final Provider<ActivityEventPollingManager> activityEventPollingManagerProvider;
    private final Provider<ActivityEventRepository> activityEventRepositoryProvider;
    private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;
    private final Provider<AppMetrics> appMetricsProvider;
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<PersistentStorageManager> persistentStorageManagerProvider;
    private final Provider<AppUsageMetrics> appUsageMetricsProvider;
    private final Provider<DebugPreferences> debugPreferencesProvider;
    private final Provider<DeviceSyncManager> deviceSyncManagerProvider;
    private final Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;
    /**
     * Same EventBus type that FragmentContainerActivity's injector supplies. Whether both
     * activities get one instance depends on the providers each injector was built with.
     */
    private final Provider<EventBus> eventBusProvider;
    private final Provider<FingerprintService> fingerprintServiceProvider;
    private final Provider<GarageDoorQueryManager> garageDoorQueryManagerProvider;
    private final Provider<HelpRouter> helpRouterProvider;
    private final Provider<LiveStreamMetrics> liveStreamMetricsProvider;
    private final Provider<KinesisHelper> kinesisHelperProvider;
    private final Provider<LockDeviceStorage> lockDeviceStorageProvider;
    private final Provider<LockQueryManager> lockQueryManagerProvider;
    private final Provider<MetricsHelper> metricsHelperProvider;
    private final Provider<NotificationRegistrationManager> notificationRegistrationManagerProvider;
    private final Provider<OSUtils> osUtilsProvider;
    private final Provider<OtaViewModel> otaViewModelProvider;
    private final Provider<PieFSClient> pieFSClientProvider;
    private final Provider<AccessPointUtils> accessPointUtilsProvider;
    /**
     * The doubled name comes from the dependency type itself being called SchedulerProvider; this
     * field wraps that object.
     */
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<ZombieAddressFetcher> zombieAddressFetcherProvider;

    /**
     * Parameters come in the same order as the fields, and each has a distinct generic type.
     * Passing them in the wrong order therefore fails to compile instead of silently crossing two
     * dependencies.
     */
    public MainActivity_MembersInjector(Provider<MainViewModel> mainViewModelProvider,
                                        Provider<UserSettingRepository> userSettingRepositoryProvider,
                                        Provider<ActivityEventPollingManager> activityEventPollingManagerProvider,
                                        Provider<ActivityEventRepository> activityEventRepositoryProvider,
                                        Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
                                        Provider<AppMetrics> appMetricsProvider,
                                        Provider<AppSettings> appSettingsProvider,
                                        Provider<PersistentStorageManager> persistentStorageManagerProvider,
                                        Provider<AppUsageMetrics> appUsageMetricsProvider,
                                        Provider<DebugPreferences> debugPreferencesProvider,
                                        Provider<DeviceSyncManager> deviceSyncManagerProvider,
                                        Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider,
                                        Provider<EventBus> eventBusProvider,
                                        Provider<FingerprintService> fingerprintServiceProvider,
                                        Provider<GarageDoorQueryManager> garageDoorQueryManagerProvider,
                                        Provider<HelpRouter> helpRouterProvider,
                                        Provider<LiveStreamMetrics> liveStreamMetricsProvider,
                                        Provider<KinesisHelper> kinesisHelperProvider,
                                        Provider<LockDeviceStorage> lockDeviceStorageProvider,
                                        Provider<LockQueryManager> lockQueryManagerProvider,
                                        Provider<MetricsHelper> metricsHelperProvider,
                                        Provider<NotificationRegistrationManager> notificationRegistrationManagerProvider,
                                        Provider<OSUtils> osUtilsProvider,
                                        Provider<OtaViewModel> otaViewModelProvider,
                                        Provider<PieFSClient> pieFSClientProvider,
                                        Provider<AccessPointUtils> accessPointUtilsProvider,
                                        Provider<SchedulerProvider> schedulerProviderProvider,
                                        Provider<AccountManager> accountManagerProvider,
                                        Provider<ZombieAddressFetcher> zombieAddressFetcherProvider) {
        // Only references are stored here, and no provider is invoked yet, so building the
        // injector creates none of the 29 dependencies.
        this.mainViewModelProvider = mainViewModelProvider;
        this.userSettingRepositoryProvider = userSettingRepositoryProvider;
        this.activityEventPollingManagerProvider = activityEventPollingManagerProvider;
        this.activityEventRepositoryProvider = activityEventRepositoryProvider;
        this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
        this.appMetricsProvider = appMetricsProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.persistentStorageManagerProvider = persistentStorageManagerProvider;
        this.appUsageMetricsProvider = appUsageMetricsProvider;
        this.debugPreferencesProvider = debugPreferencesProvider;
        this.deviceSyncManagerProvider = deviceSyncManagerProvider;
        this.eligibilityStateRepositoryProvider = eligibilityStateRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.fingerprintServiceProvider = fingerprintServiceProvider;
        this.garageDoorQueryManagerProvider = garageDoorQueryManagerProvider;
        this.helpRouterProvider = helpRouterProvider;
        this.liveStreamMetricsProvider = liveStreamMetricsProvider;
        this.kinesisHelperProvider = kinesisHelperProvider;
        this.lockDeviceStorageProvider = lockDeviceStorageProvider;
        this.lockQueryManagerProvider = lockQueryManagerProvider;
        this.metricsHelperProvider = metricsHelperProvider;
        this.notificationRegistrationManagerProvider = notificationRegistrationManagerProvider;
        this.osUtilsProvider = osUtilsProvider;
        this.otaViewModelProvider = otaViewModelProvider;
        this.pieFSClientProvider = pieFSClientProvider;
        this.accessPointUtilsProvider = accessPointUtilsProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.zombieAddressFetcherProvider = zombieAddressFetcherProvider;
    }

    /**
     * Calls get() on all 29 providers in declaration order, from MainViewModel to
     * ZombieAddressFetcher, so any side effects of creating dependencies happen in that order. If
     * a provider throws, the fields already assigned keep their values and those after it in this
     * sequence stay unset.
     */
    @Override
    public void injectMembers(MainActivity instance) {
        injectMainViewModel(instance, mainViewModelProvider.get());
        // Each line fetches a value and writes it in one step, so a provider is never called
        // without its result being stored.
        injectUserSettingRepository(instance, userSettingRepositoryProvider.get());
        injectActivityEventPollingManager(instance, activityEventPollingManagerProvider.get());
        injectActivityEventRepository(instance, activityEventRepositoryProvider.get());
        injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
        injectAppMetrics(instance, appMetricsProvider.get());
        injectAppSettings(instance, appSettingsProvider.get());
        injectPersistentStorageManager(instance, persistentStorageManagerProvider.get());
        injectAppUsageMetrics(instance, appUsageMetricsProvider.get());
        injectDebugPreferences(instance, debugPreferencesProvider.get());
        injectDeviceSyncManager(instance, deviceSyncManagerProvider.get());
        injectEligibilityStateRepository(instance, eligibilityStateRepositoryProvider.get());
        // This only stores the bus reference; nothing here registers the activity as a subscriber.
        injectEventBus(instance, eventBusProvider.get());
        injectFingerprintService(instance, fingerprintServiceProvider.get());
        injectGarageDoorQueryManager(instance, garageDoorQueryManagerProvider.get());
        injectHelpRouter(instance, helpRouterProvider.get());
        injectLiveStreamMetrics(instance, liveStreamMetricsProvider.get());
        injectKinesisHelper(instance, kinesisHelperProvider.get());
        injectLockDeviceStorage(instance, lockDeviceStorageProvider.get());
        injectLockQueryManager(instance, lockQueryManagerProvider.get());
        injectMetricsHelper(instance, metricsHelperProvider.get());
        injectNotificationRegistrationManager(instance, notificationRegistrationManagerProvider.get());
        injectOSUtils(instance, osUtilsProvider.get());
        injectOtaViewModel(instance, otaViewModelProvider.get());
        injectPieFSClient(instance, pieFSClientProvider.get());
        injectAccessPointUtils(instance, accessPointUtilsProvider.get());
        injectSchedulerProvider(instance, schedulerProviderProvider.get());
        injectAccountManager(instance, accountManagerProvider.get());
        injectZombieAddressFetcher(instance, zombieAddressFetcherProvider.get());
    }

    /**
     * Each static inject method below performs a single unchecked field write, so null is stored
     * as given. Being public and static, they let a caller set one dependency without building a
     * whole injector.
     */
    public static void injectMainViewModel(MainActivity arg0, MainViewModel arg1) {
        arg0.mainViewModel = arg1;
    }

    /**
     * The target field must be at least package-visible for this assignment to compile, because
     * the injector sits in the same package but is a separate class.
     */
    public static void injectUserSettingRepository(MainActivity arg0, UserSettingRepository arg1) {
        arg0.userSettingRepository = arg1;
    }

    /**
     * A second call simply overwrites the field, so only the last value passed remains.
     */
    public static void injectActivityEventPollingManager(MainActivity arg0, ActivityEventPollingManager arg1) {
        arg0.activityEventPollingManager = arg1;
    }

    public static void injectActivityEventRepository(MainActivity arg0, ActivityEventRepository arg1) {
        arg0.activityEventRepository = arg1;
    }

    public static void injectAlertDialogBuilderFactory(MainActivity arg0,
                                                       AlertDialogBuilderFactory arg1) {
        arg0.alertDialogBuilderFactory = arg1;
    }

    public static void injectAppMetrics(MainActivity arg0, AppMetrics arg1) {
        arg0.appMetrics = arg1;
    }

    public static void injectAppSettings(MainActivity arg0, AppSettings arg1) {
        arg0.appSettings = arg1;
    }

    public static void injectPersistentStorageManager(MainActivity arg0,
                                                      PersistentStorageManager arg1) {
        arg0.persistentStorageManager = arg1;
    }

    public static void injectAppUsageMetrics(MainActivity arg0, AppUsageMetrics arg1) {
        arg0.appUsageMetrics = arg1;
    }

    public static void injectDebugPreferences(MainActivity arg0, DebugPreferences arg1) {
        arg0.debugPreferences = arg1;
    }

    /**
     * Can also be called after injectMembers to replace the value the provider supplied, for
     * example with a test double.
     */
    public static void injectDeviceSyncManager(MainActivity arg0, DeviceSyncManager arg1) {
        arg0.deviceSyncManager = arg1;
    }

    public static void injectEligibilityStateRepository(MainActivity arg0,
                                                        EligibilityStateRepository arg1) {
        arg0.eligibilityStateRepository = arg1;
    }

    public static void injectEventBus(MainActivity arg0, EventBus arg1) {
        arg0.eventBus = arg1;
    }

    public static void injectFingerprintService(MainActivity arg0, FingerprintService arg1) {
        arg0.fingerprintService = arg1;
    }

    public static void injectGarageDoorQueryManager(MainActivity arg0,
                                                    GarageDoorQueryManager arg1) {
        arg0.garageDoorQueryManager = arg1;
    }

    public static void injectHelpRouter(MainActivity arg0, HelpRouter arg1) {
        arg0.helpRouter = arg1;
    }

    public static void injectLiveStreamMetrics(MainActivity arg0, LiveStreamMetrics arg1) {
        arg0.liveStreamMetrics = arg1;
    }

    public static void injectKinesisHelper(MainActivity arg0, KinesisHelper arg1) {
        arg0.kinesisHelper = arg1;
    }

    public static void injectLockDeviceStorage(MainActivity arg0, LockDeviceStorage arg1) {
        arg0.lockDeviceStorage = arg1;
    }

    public static void injectLockQueryManager(MainActivity arg0, LockQueryManager arg1) {
        arg0.lockQueryManager = arg1;
    }

    public static void injectMetricsHelper(MainActivity arg0, MetricsHelper arg1) {
        arg0.metricsHelper = arg1;
    }

    public static void injectNotificationRegistrationManager(MainActivity arg0,
                                                             NotificationRegistrationManager arg1) {
        arg0.notificationRegistrationManager = arg1;
    }

    public static void injectOSUtils(MainActivity arg0, OSUtils arg1) {
        arg0.osUtils = arg1;
    }

    /**
     * OtaViewModel arrives as a ready object, like MainViewModel, so MainActivity receives both
     * view models instead of constructing them.
     */
    public static void injectOtaViewModel(MainActivity arg0, OtaViewModel arg1) {
        arg0.otaViewModel = arg1;
    }

    /**
     * The field written is pieFsClient, with a lowercase s unlike the type PieFSClient, so
     * renaming that field also requires changing this line.
     */
    public static void injectPieFSClient(MainActivity arg0, PieFSClient arg1) {
        arg0.pieFsClient = arg1;
    }

    public static void injectAccessPointUtils(MainActivity arg0, AccessPointUtils arg1) {
        arg0.accessPointUtils = arg1;
    }

    /**
     * Receives the SchedulerProvider object itself, which is what schedulerProviderProvider.get()
     * returned in injectMembers.
     */
    public static void injectSchedulerProvider(MainActivity arg0, SchedulerProvider arg1) {
        arg0.schedulerProvider = arg1;
    }

    public static void injectAccountManager(MainActivity arg0, AccountManager arg1) {
        arg0.accountManager = arg1;
    }

    /**
     * This is the last write injectMembers performs, so once this field is set every other
     * injected field has been set too.
     */
    public static void injectZombieAddressFetcher(MainActivity arg0, ZombieAddressFetcher arg1) {
        arg0.zombieAddressFetcher = arg1;
    }

}
