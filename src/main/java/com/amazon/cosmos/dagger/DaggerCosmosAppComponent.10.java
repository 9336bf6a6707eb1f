package com.amazon.cosmos.dagger;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.authentication.DeregisterIntentService;
import com.amazon.cosmos.authentication.DeregisterIntentService_MembersInjector;
import com.amazon.cosmos.banners.persistence.BannerStateStorage;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.VehicleLocationRepository;
import com.amazon.cosmos.data.dao.AppStorageDao;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.devices.persistence.DneSettingStorage;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.features.barrier.activities.SetupAccessControllerActivationCodeActivity;
import com.amazon.cosmos.features.barrier.activities.SetupAccessControllerActivationCodeActivity_MembersInjector;
import com.amazon.cosmos.features.barrier.activities.SetupAccessControllerTermsOfServiceActivity;
import com.amazon.cosmos.features.barrier.activities.SetupAccessControllerTermsOfServiceActivity_MembersInjector;
import com.amazon.cosmos.features.feed.barrier.views.fragments.BarrierActivityFragment;
import com.amazon.cosmos.features.feed.barrier.views.fragments.BarrierActivityFragment_MembersInjector;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SetupDashboardActivity;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SetupDashboardActivity_MembersInjector;
import com.amazon.cosmos.features.settings.barrier.BarrierSettingsActivity;
import com.amazon.cosmos.feeds.ActivityEventPollingManager;
import com.amazon.cosmos.feeds.sectionedList.SectionedItemsComposer;
import com.amazon.cosmos.feeds.utils.FeedAdapter;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.lockstates.GarageDoorQueryManager;
import com.amazon.cosmos.lockstates.LockQueryManager;
import com.amazon.cosmos.metrics.AppMetrics;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.detservice.DETServiceClient;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.networking.whisperjoin.tasks.DeviceDetailsFetcherAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.DeviceDetailsFetcherAsyncTask_MembersInjector;
import com.amazon.cosmos.networking.whisperjoin.tasks.RegisterVehicleTask;
import com.amazon.cosmos.notification.NotificationRegistrationManager;
import com.amazon.cosmos.storage.AppDatabase;
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector;
import com.amazon.cosmos.ui.common.views.widgets.banner.BannerView;
import com.amazon.cosmos.ui.common.views.widgets.banner.BannerView_MembersInjector;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.main.views.MainActivitySwipeRefreshLayout;
import com.amazon.cosmos.ui.main.views.MainActivitySwipeRefreshLayout_MembersInjector;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;
import com.amazon.cosmos.ui.main.views.activities.MainActivity_MembersInjector;
import com.amazon.cosmos.ui.main.views.fragments.ActivityListFragment_MembersInjector;
import com.amazon.cosmos.ui.main.views.fragments.AttendedDeliveryDialogFragment;
import com.amazon.cosmos.ui.main.views.fragments.AttendedDeliveryDialogFragment_MembersInjector;
import com.amazon.cosmos.ui.main.views.fragments.DeprecationNudgeBottomSheetDialogFragment;
import com.amazon.cosmos.ui.main.views.fragments.DeprecationNudgeBottomSheetDialogFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.accountLink.view.AuthenticatedVendorDeeplinkFragment;
import com.amazon.cosmos.ui.oobe.accountLink.view.AuthenticatedVendorDeeplinkFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.accountLink.view.SetupConnectedDeviceFragment;
import com.amazon.cosmos.ui.oobe.accountLink.view.SetupConnectedDeviceFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.DenaliOOBETOSFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.DenaliOOBETOSFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.DeprecationTakeoverFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.DeprecationTakeoverFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleBackupDeliveryFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleBackupDeliveryFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleColorFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleColorFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleDeeplinkReceiverFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleDeeplinkReceiverFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleLicenseFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleLicenseFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleNameFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleNameFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.models.AppSettings;
import com.amazon.cosmos.ui.settings.views.fragments.ManageKeyDeviceSettingsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.ManageKeyDeviceSettingsFragment_MembersInjector;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.DeviceUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.LogUtils_MembersInjector;
import com.amazon.cosmos.utils.StorageCleaner;
import com.amazon.cosmos.utils.UIUtils;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Entry point type for the app's dependency graph. Each injector inside sets the fields of an
 * object that is constructed elsewhere, such as an Android activity, fragment, view or service.
 */
public final class DaggerCosmosAppComponent {

  /**
   * Holds one Provider per binding that the injectors below share. Every Provider field must be
   * assigned before any inject method runs, because a null field makes the matching get() throw a
   * NullPointerException at the first injection.
   */
  private static final class CosmosAppComponentImpl implements CosmosAppComponent {
    private Provider<AdmsClient> provideAdmsClientProvider;
    private Provider<SchedulerProvider> schedulerProvider;
    private Provider<DeviceSyncManager> deviceSyncManagerProvider;
    private Provider<KinesisHelper> kinesisHelperProvider;
    private Provider<MetricsHelper> metricsHelperProvider;
    private Provider<AppMetrics> appMetricsProvider;
    private Provider<MetricsService> metricsServiceProvider;
    private Provider<FingerprintService> fingerprintServiceProvider;
    private Provider<DETServiceClient> provideDETServiceClientProvider;
    private Provider<RegisterVehicleTask> registerVehicleTaskProvider;
    private Provider<AppDatabase> appDatabaseProvider;
    private Provider<AppStorageDao> appStorageDaoProvider;
    private Provider<PieFSClient> providePieFSClientProvider;
    private Provider<ActivityEventRepository> activityEventRepositoryProvider;
    private Provider<AppSettings> appSettingsProvider;
    private Provider<AddressCache> addressCacheProvider;
    private Provider<BannerStateStorage> bannerStateStorageProvider;
    private Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;
    private Provider<AddressRepository> addressRepositoryProvider;
    private Provider<NotificationRegistrationManager> notificationRegistrationManagerProvider;
    private Provider<DneSettingStorage> dneSettingStorageProvider;
    private Provider<LockQueryManager> lockQueryManagerProvider;
    private Provider<GarageDoorQueryManager> garageDoorQueryManagerProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<VehicleLocationRepository> vehicleLocationRepositoryProvider;
    private Provider<LockDeviceStorage> lockDeviceStorageProvider;
    private Provider<StorageCleaner> storageCleanerProvider;
    private Provider<AccessPointUtils> accessPointUtilsProvider;
    private Provider<AccountManager> accountManagerProvider;
    private Provider<ActivityEventPollingManager> activityEventPollingManagerProvider;
    /**
     * Kept for bindings that call a module method directly instead of going through a Provider
     * field. The MainActivity injector uses it to fetch the general persistent storage manager.
     */
    private final AppModule appModule;

    /**
     * Fills the fragment's metrics, view model and event bus fields. The supertype's field is set
     * first and the fragment's own fields after it, which is the same order used by every fragment
     * injector here.
     */
    private DenaliOOBETOSFragment injectDenaliOOBETOSFragment(DenaliOOBETOSFragment fragment) {
      // Sets the metrics service declared by AbstractMetricsFragment. It is only non-null once
      // this call has run, so the fragment must be injected before it reports any metrics.
      AbstractMetricsFragment_MembersInjector.injectMMetricsService(fragment, metricsServiceProvider.get());
      // getDenaliOOBETOSViewModel() is called once per injection, so each injected fragment gets
      // whatever that method returns on that call.
      DenaliOOBETOSFragment_MembersInjector.injectViewModel(fragment, getDenaliOOBETOSViewModel());
      DenaliOOBETOSFragment_MembersInjector.injectEventBus(fragment, eventBusProvider.get());
      return fragment;
    }

    /**
     * Injects an existing LogUtils instance and returns the same reference, so a caller can inject
     * and use it in one expression.
     */
    private LogUtils injectLogUtils(LogUtils utils) {
      LogUtils_MembersInjector.injectDetServiceClient(utils, provideDETServiceClientProvider.get());
      LogUtils_MembersInjector.injectPieFSClient(utils, providePieFSClientProvider.get());
      LogUtils_MembersInjector.injectEventBus(utils, eventBusProvider.get());
      return utils;
    }

    /**
     * The backup-delivery fragment needs the most collaborators of the setup fragments: network
     * client, address cache and repository, vehicle registration task, Kinesis and metrics
     * helpers.
     */
    private OOBEVehicleBackupDeliveryFragment injectOOBEVehicleBackupDeliveryFragment(
        OOBEVehicleBackupDeliveryFragment oOBEVehicleBackupDeliveryFragment) {
      AbstractMetricsFragment_MembersInjector.injectMMetricsService(oOBEVehicleBackupDeliveryFragment, metricsServiceProvider.get());
      OOBEVehicleBackupDeliveryFragment_MembersInjector.injectMEventBus(oOBEVehicleBackupDeliveryFragment, eventBusProvider.get());
      OOBEVehicleBackupDeliveryFragment_MembersInjector.injectMAdmsClient(oOBEVehicleBackupDeliveryFragment, provideAdmsClientProvider.get());
      OOBEVehicleBackupDeliveryFragment_MembersInjector.injectMAddressCache(oOBEVehicleBackupDeliveryFragment, addressCacheProvider.get());
      OOBEVehicleBackupDeliveryFragment_MembersInjector.injectMViewModel(oOBEVehicleBackupDeliveryFragment, getPolarisBackupDeliveryViewModel());
      OOBEVehicleBackupDeliveryFragment_MembersInjector.injectRegisterVehicleTask(oOBEVehicleBackupDeliveryFragment, registerVehicleTaskProvider.get());
      OOBEVehicleBackupDeliveryFragment_MembersInjector.injectAddressRepository(oOBEVehicleBackupDeliveryFragment, addressRepositoryProvider.get());
      OOBEVehicleBackupDeliveryFragment_MembersInjector.injectKinesisHelper(oOBEVehicleBackupDeliveryFragment, kinesisHelperProvider.get());
      OOBEVehicleBackupDeliveryFragment_MembersInjector.injectMMetricsHelper(oOBEVehicleBackupDeliveryFragment, metricsHelperProvider.get());
      // A new UIUtils is built on every injection and is not shared with any other injected
      // object.
      OOBEVehicleBackupDeliveryFragment_MembersInjector.injectMUIUtils(oOBEVehicleBackupDeliveryFragment, new UIUtils());
      return oOBEVehicleBackupDeliveryFragment;
    }

    /**
     * Activities follow a fixed order: AbstractActivity fields first, then
     * AbstractMetricsActivity, then the activity's own. This is the supertype-to-subtype order
     * Dagger uses for members injection.
     */
    private SetupAccessControllerActivationCodeActivity injectSetupAccessControllerActivationCodeActivity(
        SetupAccessControllerActivationCodeActivity activity) {
      AbstractActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(activity, getDebugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(activity, fingerprintServiceProvider.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(activity, getScreenshotStopper());
      AbstractMetricsActivity_MembersInjector.injectMMetricsService(activity, metricsServiceProvider.get());
      SetupAccessControllerActivationCodeActivity_MembersInjector.injectViewModelFactory(activity, getViewModelFactory());
      // HelpRouter is created with new here, so each activity holds its own router.
      SetupAccessControllerActivationCodeActivity_MembersInjector.injectHelpRouter(activity, new HelpRouter());
      return activity;
    }

    /**
     * Only plain helper objects go in here. No provider is touched, so this injector works even
     * before any Provider field holds a shared instance.
     */
    private AttendedDeliveryDialogFragment injectAttendedDeliveryDialogFragment(
        AttendedDeliveryDialogFragment fragment) {
      // A fresh AlertDialogBuilderFactory is made per injection, as it is for every other dialog
      // factory in this class.
      AttendedDeliveryDialogFragment_MembersInjector.injectAlertDialogBuilderFactory(fragment, new AlertDialogBuilderFactory());
      AttendedDeliveryDialogFragment_MembersInjector.injectUiUtils(fragment, new UIUtils());
      return fragment;
    }

    /**
     * Every dependency of the nudge sheet is set on the fragment directly, with no supertype
     * injector call.
     */
    private DeprecationNudgeBottomSheetDialogFragment injectDeprecationNudgeBottomSheetDialogFragment(
        DeprecationNudgeBottomSheetDialogFragment fragment) {
      DeprecationNudgeBottomSheetDialogFragment_MembersInjector.injectAccessPointUtils(fragment, accessPointUtilsProvider.get());
      DeprecationNudgeBottomSheetDialogFragment_MembersInjector.injectEventBus(fragment, eventBusProvider.get());
      DeprecationNudgeBottomSheetDialogFragment_MembersInjector.injectOsUtils(fragment, getOSUtils());
      DeprecationNudgeBottomSheetDialogFragment_MembersInjector.injectMetricsService(fragment, metricsServiceProvider.get());
      DeprecationNudgeBottomSheetDialogFragment_MembersInjector.injectAccountManager(fragment, accountManagerProvider.get());
      return fragment;
    }

    /**
     * MainActivity receives the largest set of members. After the base-class fields, every
     * remaining call sets a field declared by MainActivity itself.
     */
    private MainActivity injectMainActivity(MainActivity mainActivity) {
      AbstractActivity_MembersInjector.injectEventBus(mainActivity, eventBusProvider.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(mainActivity, getDebugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(mainActivity, fingerprintServiceProvider.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(mainActivity, getScreenshotStopper());
      AbstractMetricsActivity_MembersInjector.injectMMetricsService(mainActivity, metricsServiceProvider.get());
      // The event bus is passed again, this time to MainActivity's own field, after
      // AbstractActivity received it. Whether both fields refer to one bus depends on how
      // eventBusProvider is bound.
      MainActivity_MembersInjector.injectBus(mainActivity, eventBusProvider.get());
      MainActivity_MembersInjector.injectAccountManager(mainActivity, accountManagerProvider.get());
      MainActivity_MembersInjector.injectAccountProvider(mainActivity, activityEventPollingManagerProvider.get());
      MainActivity_MembersInjector.injectMDeviceSyncManager(mainActivity, deviceSyncManagerProvider.get());
      MainActivity_MembersInjector.injectMetricsHelper(mainActivity, metricsHelperProvider.get());
      MainActivity_MembersInjector.injectKinesisHelper(mainActivity, kinesisHelperProvider.get());
      MainActivity_MembersInjector.injectAppMetrics(mainActivity, appMetricsProvider.get());
      MainActivity_MembersInjector.injectAppUsageMetrics(mainActivity, getAppUsageMetrics());
      MainActivity_MembersInjector.injectPieFSClient(mainActivity, providePieFSClientProvider.get());
      MainActivity_MembersInjector.injectAppSettings(mainActivity, appSettingsProvider.get());
      MainActivity_MembersInjector.injectLiveStreamMetrics(mainActivity, getLiveStreamMetrics());
      // getDebugPreferences() is called a second time for MainActivity's own field. The two fields
      // hold the same object only if that method returns a shared instance.
      MainActivity_MembersInjector.injectDebugPreferences(mainActivity, getDebugPreferences());
      MainActivity_MembersInjector.injectAccessPointUtils(mainActivity, accessPointUtilsProvider.get());
      MainActivity_MembersInjector.injectNotificationRegistrationManager(mainActivity, notificationRegistrationManagerProvider.get());
      MainActivity_MembersInjector.injectMViewModel(mainActivity, getMainViewModel());
      MainActivity_MembersInjector.injectActivityEventRepository(mainActivity, activityEventRepositoryProvider.get());
      MainActivity_MembersInjector.injectEligibilityStateRepository(mainActivity, eligibilityStateRepositoryProvider.get());
      MainActivity_MembersInjector.injectLockQueryManager(mainActivity, lockQueryManagerProvider.get());
      MainActivity_MembersInjector.injectGarageDoorQueryManager(mainActivity, garageDoorQueryManagerProvider.get());
      // The storage manager comes straight from the AppModule factory method on every MainActivity
      // injection, not through a cached Provider.
      MainActivity_MembersInjector.injectMGeneralAppPersistentStorageManager(mainActivity, AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule));
      MainActivity_MembersInjector.injectMLockDeviceStorage(mainActivity, lockDeviceStorageProvider.get());
      MainActivity_MembersInjector.injectMHelpRouter(mainActivity, new HelpRouter());
      MainActivity_MembersInjector.injectZombieAddressFetcher(mainActivity, getZombieAddressFetcher());
      MainActivity_MembersInjector.injectOsUtils(mainActivity, getOSUtils());
      MainActivity_MembersInjector.injectUserSettingRepository(mainActivity, getUserSettingRepository());
      MainActivity_MembersInjector.injectSchedulerProvider(mainActivity, schedulerProvider.get());
      MainActivity_MembersInjector.injectMAlertDialogBuilderFactory(mainActivity, new AlertDialogBuilderFactory());
      // The fingerprint service is fetched again for MainActivity's own field, separate from the
      // AbstractActivity field set earlier.
      MainActivity_MembersInjector.injectFingerprintService(mainActivity, fingerprintServiceProvider.get());
      // The OTA view model is also injected into SetupDashboardActivity, through its own
      // getOtaViewModel() call.
      MainActivity_MembersInjector.injectMOtaViewModel(mainActivity, getOtaViewModel());
      return mainActivity;
    }

    /**
     * The color step needs only the metrics service, the event bus and the network client.
     */
    private OOBEVehicleColorFragment injectOOBEVehicleColorFragment(OOBEVehicleColorFragment fragment) {
      AbstractMetricsFragment_MembersInjector.injectMMetricsService(fragment, metricsServiceProvider.get());
      OOBEVehicleColorFragment_MembersInjector.injectEventBus(fragment, eventBusProvider.get());
      OOBEVehicleColorFragment_MembersInjector.injectAdmsClient(fragment, provideAdmsClientProvider.get());
      return fragment;
    }

    /**
     * Same base-class sequence as the other activities, followed by the terms-of-service view
     * model and a new HelpRouter.
     */
    private SetupAccessControllerTermsOfServiceActivity injectSetupAccessControllerTermsOfServiceActivity(
        SetupAccessControllerTermsOfServiceActivity activity) {
      AbstractActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(activity, getDebugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(activity, fingerprintServiceProvider.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(activity, getScreenshotStopper());
      AbstractMetricsActivity_MembersInjector.injectMMetricsService(activity, metricsServiceProvider.get());
      SetupAccessControllerTermsOfServiceActivity_MembersInjector.injectViewModel(activity, getSetupAccessControllerTermsOfServiceViewModel());
      SetupAccessControllerTermsOfServiceActivity_MembersInjector.injectHelpRouter(activity, new HelpRouter());
      return activity;
    }

    /**
     * A new dialog factory and a new UIUtils are created for each fragment instance. The scheduler
     * provider comes from the shared Provider field.
     */
    private AuthenticatedVendorDeeplinkFragment injectAuthenticatedVendorDeeplinkFragment(
        AuthenticatedVendorDeeplinkFragment fragment) {
      AbstractMetricsFragment_MembersInjector.injectMMetricsService(fragment, metricsServiceProvider.get());
      AuthenticatedVendorDeeplinkFragment_MembersInjector.injectAdmsClient(fragment, provideAdmsClientProvider.get());
      AuthenticatedVendorDeeplinkFragment_MembersInjector.injectEventBus(fragment, eventBusProvider.get());
      AuthenticatedVendorDeeplinkFragment_MembersInjector.injectSchedulerProvider(fragment, schedulerProvider.get());
      AuthenticatedVendorDeeplinkFragment_MembersInjector.injectAlertDialogBuilderFactory(fragment, new AlertDialogBuilderFactory());
      AuthenticatedVendorDeeplinkFragment_MembersInjector.injectUiUtils(fragment, new UIUtils());
      return fragment;
    }

    /**
     * The takeover fragment gets its view model from getDeprecationTakeoverViewModel() on each
     * injection, alongside the account manager and the event bus.
     */
    private DeprecationTakeoverFragment injectDeprecationTakeoverFragment(DeprecationTakeoverFragment fragment) {
      AbstractMetricsFragment_MembersInjector.injectMMetricsService(fragment, metricsServiceProvider.get());
      DeprecationTakeoverFragment_MembersInjector.injectViewModel(fragment, getDeprecationTakeoverViewModel());
      DeprecationTakeoverFragment_MembersInjector.injectAccountManager(fragment, accountManagerProvider.get());
      DeprecationTakeoverFragment_MembersInjector.injectEventBus(fragment, eventBusProvider.get());
      DeprecationTakeoverFragment_MembersInjector.injectOsUtils(fragment, getOSUtils());
      return fragment;
    }

    /**
     * The custom view is injected after it is inflated. Its five fields stay null until this runs,
     * so a refresh must not start before injection.
     */
    private MainActivitySwipeRefreshLayout injectMainActivitySwipeRefreshLayout(
        MainActivitySwipeRefreshLayout mainActivitySwipeRefreshLayout) {
      MainActivitySwipeRefreshLayout_MembersInjector.injectActivityEventPollingManager(mainActivitySwipeRefreshLayout, activityEventPollingManagerProvider.get());
      MainActivitySwipeRefreshLayout_MembersInjector.injectDeviceSyncManager(mainActivitySwipeRefreshLayout, deviceSyncManagerProvider.get());
      MainActivitySwipeRefreshLayout_MembersInjector.injectAccessPointUtils(mainActivitySwipeRefreshLayout, accessPointUtilsProvider.get());
      MainActivitySwipeRefreshLayout_MembersInjector.injectEventBus(mainActivitySwipeRefreshLayout, eventBusProvider.get());
      MainActivitySwipeRefreshLayout_MembersInjector.injectVehicleLocationRepository(mainActivitySwipeRefreshLayout, vehicleLocationRepositoryProvider.get());
      return mainActivitySwipeRefreshLayout;
    }

    /**
     * The deeplink receiver takes a task and a URL handler, each built by a getter call per
     * injection.
     */
    private OOBEVehicleDeeplinkReceiverFragment injectOOBEVehicleDeeplinkReceiverFragment(
        OOBEVehicleDeeplinkReceiverFragment fragment) {
      AbstractMetricsFragment_MembersInjector.injectMMetricsService(fragment, metricsServiceProvider.get());
      OOBEVehicleDeeplinkReceiverFragment_MembersInjector.injectEventBus(fragment, eventBusProvider.get());
      OOBEVehicleDeeplinkReceiverFragment_MembersInjector.injectSetupVendorAccountTask(fragment, getSetupVendorAccountTask());
      OOBEVehicleDeeplinkReceiverFragment_MembersInjector.injectOemUrlHandler(fragment, getOemUrlHandler());
      return fragment;
    }

    private SetupConnectedDeviceFragment injectSetupConnectedDeviceFragment(SetupConnectedDeviceFragment fragment) {
      AbstractMetricsFragment_MembersInjector.injectMMetricsService(fragment, metricsServiceProvider.get());
      SetupConnectedDeviceFragment_MembersInjector.injectViewModel(fragment, getSetupConnectedDeviceViewModel());
      return fragment;
    }

    /**
     * The view's storage, bus and metrics fields are set together. Code in the view that touches
     * any of them must run after this.
     */
    private BannerView injectBannerView(BannerView view) {
      BannerView_MembersInjector.injectBannerStateStorage(view, bannerStateStorageProvider.get());
      BannerView_MembersInjector.injectEventBus(view, eventBusProvider.get());
      BannerView_MembersInjector.injectMetricsService(view, metricsServiceProvider.get());
      return view;
    }

    /**
     * The service receives everything it uses during deregistration, including the storage cleaner
     * and the app database. All of it is in place before the service does any work.
     */
    private DeregisterIntentService injectDeregisterIntentService(DeregisterIntentService service) {
      DeregisterIntentService_MembersInjector.injectAccountManager(service, accountManagerProvider.get());
      DeregisterIntentService_MembersInjector.injectEventBus(service, eventBusProvider.get());
      DeregisterIntentService_MembersInjector.injectAddressCache(service, addressCacheProvider.get());
      DeregisterIntentService_MembersInjector.injectStorageCleaner(service, storageCleanerProvider.get());
      DeregisterIntentService_MembersInjector.injectNotificationRegistrationManager(service, notificationRegistrationManagerProvider.get());
      DeregisterIntentService_MembersInjector.injectAppUsageMetrics(service, getAppUsageMetrics());
      // The database comes from appDatabaseProvider. It is the same binding that feeds
      // appStorageDaoProvider, if that DAO is derived from it.
      DeregisterIntentService_MembersInjector.injectAppDatabase(service, appDatabaseProvider.get());
      return service;
    }

    private OOBEVehicleLicenseFragment injectOOBEVehicleLicenseFragment(OOBEVehicleLicenseFragment fragment) {
      AbstractMetricsFragment_MembersInjector.injectMMetricsService(fragment, metricsServiceProvider.get());
      OOBEVehicleLicenseFragment_MembersInjector.injectEventBus(fragment, eventBusProvider.get());
      return fragment;
    }

    /**
     * Three layers are filled in order: AbstractMetricsFragment, then ActivityListFragment, then
     * BarrierActivityFragment's own section providers and rating task.
     */
    private BarrierActivityFragment injectBarrierActivityFragment(
        BarrierActivityFragment barrierActivityFragment) {
      AbstractMetricsFragment_MembersInjector.injectMMetricsService(barrierActivityFragment, metricsServiceProvider.get());
      ActivityListFragment_MembersInjector.injectMEventBus(barrierActivityFragment, eventBusProvider.get());
      ActivityListFragment_MembersInjector.injectActivityEventRepository(barrierActivityFragment, activityEventRepositoryProvider.get());
      ActivityListFragment_MembersInjector.injectAccountManager(barrierActivityFragment, accountManagerProvider.get());
      ActivityListFragment_MembersInjector.injectAccessPointUtils(barrierActivityFragment, accessPointUtilsProvider.get());
      ActivityListFragment_MembersInjector.injectDneSettingStorage(barrierActivityFragment, dneSettingStorageProvider.get());
      ActivityListFragment_MembersInjector.injectAdmsClient(barrierActivityFragment, provideAdmsClientProvider.get());
      ActivityListFragment_MembersInjector.injectAddressRepository(barrierActivityFragment, addressRepositoryProvider.get());
      // The metrics service is set a second time, now on ActivityListFragment's own field,
      // separate from the AbstractMetricsFragment field set above.
      ActivityListFragment_MembersInjector.injectMetricsService(barrierActivityFragment, metricsServiceProvider.get());
      ActivityListFragment_MembersInjector.injectZombieAddressFetcher(barrierActivityFragment, getZombieAddressFetcher());
      // The feed adapter and the item composer are new per fragment, so two barrier fragments
      // never share list state through them.
      ActivityListFragment_MembersInjector.injectFeedAdapter(barrierActivityFragment, new FeedAdapter());
      // The type argument is inferred from the injector's parameter type.
      ActivityListFragment_MembersInjector.injectSectionedItemComposer(barrierActivityFragment, new SectionedItemsComposer<>());
      // getActivityListLoader() is called once here, giving this fragment its own loader
      // reference.
      ActivityListFragment_MembersInjector.injectMActivityListLoader(barrierActivityFragment, getActivityListLoader());
      ActivityListFragment_MembersInjector.injectMAlertDialogBuilderFactory(barrierActivityFragment, new AlertDialogBuilderFactory());
      BarrierActivityFragment_MembersInjector.injectMBarrierDeviceSectionProvider(barrierActivityFragment, getBarrierDeviceSectionProvider());
      BarrierActivityFragment_MembersInjector.injectPastEventSectionProvider(barrierActivityFragment, getPastEventSectionProvider());
      BarrierActivityFragment_MembersInjector.injectUserNudgeSectionProvider(barrierActivityFragment, getUserNudgeSectionProvider());
      BarrierActivityFragment_MembersInjector.injectSubmitDeliveryRatingTask(barrierActivityFragment, getSubmitDeliveryRatingTask());
      return barrierActivityFragment;
    }

    /**
     * Injecting the task fills the fields it needs before it runs. It gets a new DeviceUtils on
     * every call.
     */
    private DeviceDetailsFetcherAsyncTask injectDeviceDetailsFetcherAsyncTask(DeviceDetailsFetcherAsyncTask task) {
      DeviceDetailsFetcherAsyncTask_MembersInjector.injectEventBus(task, eventBusProvider.get());
      DeviceDetailsFetcherAsyncTask_MembersInjector.injectDeviceUtils(task, new DeviceUtils());
      return task;
    }

    /**
     * The settings fragment's view model comes from getManageKeyDeviceSettingsViewModel() on each
     * injection.
     */
    private ManageKeyDeviceSettingsFragment injectManageKeyDeviceSettingsFragment(
        ManageKeyDeviceSettingsFragment fragment) {
      AbstractMetricsFragment_MembersInjector.injectMMetricsService(fragment, metricsServiceProvider.get());
      ManageKeyDeviceSettingsFragment_MembersInjector.injectEventBus(fragment, eventBusProvider.get());
      ManageKeyDeviceSettingsFragment_MembersInjector.injectViewModel(fragment, getManageKeyDeviceSettingsViewModel());
      ManageKeyDeviceSettingsFragment_MembersInjector.injectAlertDialogBuilderFactory(fragment, new AlertDialogBuilderFactory());
      return fragment;
    }

    /**
     * The name step adds OOBE metrics from getOOBEMetrics() on top of the common metrics service.
     */
    private OOBEVehicleNameFragment injectOOBEVehicleNameFragment(OOBEVehicleNameFragment fragment) {
      AbstractMetricsFragment_MembersInjector.injectMMetricsService(fragment, metricsServiceProvider.get());
      OOBEVehicleNameFragment_MembersInjector.injectEventBus(fragment, eventBusProvider.get());
      OOBEVehicleNameFragment_MembersInjector.injectAdmsClient(fragment, provideAdmsClientProvider.get());
      OOBEVehicleNameFragment_MembersInjector.injectOobeMetrics(fragment, getOOBEMetrics());
      return fragment;
    }

    /**
     * The dashboard shares the OTA view model type with MainActivity, but getOtaViewModel() is
     * called separately for each.
     */
    private SetupDashboardActivity injectSetupDashboardActivity(SetupDashboardActivity activity) {
      AbstractActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(activity, getDebugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(activity, fingerprintServiceProvider.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(activity, getScreenshotStopper());
      AbstractMetricsActivity_MembersInjector.injectMMetricsService(activity, metricsServiceProvider.get());
      SetupDashboardActivity_MembersInjector.injectOsUtils(activity, getOSUtils());
      SetupDashboardActivity_MembersInjector.injectOtaViewModel(activity, getOtaViewModel());
      SetupDashboardActivity_MembersInjector.injectAlertDialogBuilderFactory(activity, new AlertDialogBuilderFactory());
      return activity;
    }

    /**
     * Only the members declared by AbstractActivity and AbstractMetricsActivity are set for this
     * activity.
     */
    private BarrierSettingsActivity injectBarrierSettingsActivity(BarrierSettingsActivity activity) {
      AbstractActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(activity, getDebugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(activity, fingerprintServiceProvider.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(activity, getScreenshotStopper());
      AbstractMetricsActivity_MembersInjector.injectMMetricsService(activity, metricsServiceProvider.get());
      return activity;
    }
  }
}
