package com.amazon.cosmos.dagger;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.media.AudioManager;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.amazon.CoralAndroidClient.Connector.HttpURLConnectionFactory;
import com.amazon.accessdevicemanagementservice.api.AccessDeviceManagementServiceClientImp;
import com.amazon.accessfrontendservice.api.AccessFrontendServiceClientImp;
import com.amazon.acis.api.AccessCustomerInfoServiceClientImp;
import com.amazon.client.metrics.thirdparty.MetricsFactory;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.CosmosLifecycleHandler;
import com.amazon.cosmos.CosmosLifecycleHandler_Factory;
import com.amazon.cosmos.authentication.AccountInfoStorage;
import com.amazon.cosmos.authentication.AccountInfoStorage_Factory;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.authentication.AccountManager_Factory;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.ActivityEventRepository_Factory;
import com.amazon.cosmos.data.ActivityEventStorage;
import com.amazon.cosmos.data.ActivityEventStorage_Factory;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.AddressRepository_Factory;
import com.amazon.cosmos.data.BarrierControllerRepository;
import com.amazon.cosmos.data.BarrierControllerRepository_Factory;
import com.amazon.cosmos.data.BoxRepository;
import com.amazon.cosmos.data.BoxRepository_Factory;
import com.amazon.cosmos.data.ResidenceSetupRepository;
import com.amazon.cosmos.data.ResidenceSetupRepository_Factory;
import com.amazon.cosmos.data.SecurityPanelRepository;
import com.amazon.cosmos.data.SecurityPanelRepository_Factory;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.ServiceConfigurations_Factory;
import com.amazon.cosmos.data.StaticVendorInfoRepository;
import com.amazon.cosmos.data.StaticVendorInfoRepository_Factory;
import com.amazon.cosmos.data.dao.AppStorageDao;
import com.amazon.cosmos.data.dao.BarrierControllerDao;
import com.amazon.cosmos.data.dao.BoxDao;
import com.amazon.cosmos.data.dao.ModelInfoDao;
import com.amazon.cosmos.data.dao.SecurityPanelDao;
import com.amazon.cosmos.data.dao.VendorInfoDao;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.data.memory.AddressCache_Factory;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.AccessPointUtils_Factory;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.devices.DeviceSyncManager_Factory;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.AccessPointStorage_Factory;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage_Factory;
import com.amazon.cosmos.devices.persistence.DneSettingStorage;
import com.amazon.cosmos.devices.persistence.DneSettingStorage_Factory;
import com.amazon.cosmos.devices.persistence.GarageDoorStorage;
import com.amazon.cosmos.devices.persistence.GarageDoorStorage_Factory;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage_Factory;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.devices.persistence.VehiclesStorage_Factory;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.eligibility.EligibilityStateRepository_Factory;
import com.amazon.cosmos.feeds.ActivityEventPollingManager;
import com.amazon.cosmos.feeds.ActivityEventPollingManager_Factory;
import com.amazon.cosmos.feeds.ZombieAddressFetcher;
import com.amazon.cosmos.feeds.ZombieAddressFetcher_Factory;
import com.amazon.cosmos.feeds.persistence.ActivityEventDao;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.fingerprint.FingerprintService_Factory;
import com.amazon.cosmos.lockstates.DeviceActionMetrics;
import com.amazon.cosmos.lockstates.DeviceActionMetrics_Factory;
import com.amazon.cosmos.metrics.AppMetrics;
import com.amazon.cosmos.metrics.AppMetrics_Factory;
import com.amazon.cosmos.metrics.DeviceMetricsOAuthHelper;
import com.amazon.cosmos.metrics.DeviceMetricsOAuthHelper_Factory;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.MetricsHelper_Factory;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.MetricsService_Factory;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper_Factory;
import com.amazon.cosmos.metrics.kinesis.event.AppUsageMetrics;
import com.amazon.cosmos.metrics.kinesis.event.AppUsageMetrics_Factory;
import com.amazon.cosmos.metrics.kinesis.task.KinesisSyncManager;
import com.amazon.cosmos.metrics.kinesis.task.KinesisSyncManager_Factory;
import com.amazon.cosmos.networking.acis.AcisClient;
import com.amazon.cosmos.networking.acis.AcisClient_Factory;
import com.amazon.cosmos.networking.acis.AcisModule;
import com.amazon.cosmos.networking.acis.AcisModule_ProvideAcisServiceFactory;
import com.amazon.cosmos.networking.adms.AccessPointFilter;
import com.amazon.cosmos.networking.adms.AccessPointFilter_Factory;
import com.amazon.cosmos.networking.adms.ActivityCoralClient;
import com.amazon.cosmos.networking.adms.ActivityCoralClient_Factory;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.AdmsClient_Factory;
import com.amazon.cosmos.networking.adms.AdmsModule;
import com.amazon.cosmos.networking.adms.AdmsModule_ProvideAccessPointStorageManagerFactory;
import com.amazon.cosmos.networking.adms.AdmsModule_ProvideCameraDeviceStorageManagerFactory;
import com.amazon.cosmos.networking.adms.AdmsModule_ProvideDneSettingStorageManagerFactory;
import com.amazon.cosmos.networking.adms.AdmsModule_ProvideGarageDoorsStorageManagerFactory;
import com.amazon.cosmos.networking.adms.AdmsModule_ProvideLockDeviceStorageManagerFactory;
import com.amazon.cosmos.networking.adms.AdmsModule_ProvideVehiclesStorageManagerFactory;
import com.amazon.cosmos.networking.adms.AdmsServiceModule;
import com.amazon.cosmos.networking.adms.AdmsServiceModule_ProvideAdmServiceFactory;
import com.amazon.cosmos.networking.adms.tasks.DneSettingsLoader;
import com.amazon.cosmos.networking.adms.tasks.DneSettingsLoader_Factory;
import com.amazon.cosmos.networking.adms.tasks.QueryLockForStatusChangeTask;
import com.amazon.cosmos.networking.adms.tasks.QueryLockForStatusChangeTask_Factory;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.networking.afs.AfsClient_Factory;
import com.amazon.cosmos.networking.afs.AfsModule;
import com.amazon.cosmos.networking.afs.AfsModule_ProvideAfsServiceFactory;
import com.amazon.cosmos.networking.aps.ApsServiceModule;
import com.amazon.cosmos.networking.notification.BorealisPushNotificationManager;
import com.amazon.cosmos.networking.notification.BorealisPushNotificationManager_Factory;
import com.amazon.cosmos.networking.notification.BorealisPushNotificationModule;
import com.amazon.cosmos.networking.notification.BorealisPushNotificationModule_ProvideMobilePushFrontendExternalAppStateServiceFactory;
import com.amazon.cosmos.networking.notification.BorealisPushNotificationModule_ProvideMobilePushFrontendExternalServiceFactory;
import com.amazon.cosmos.networking.notification.BorealisPushNotificationModule_ProvideNotificationConfigPersistentStorageManagerFactory;
import com.amazon.cosmos.networking.notification.PfeClient;
import com.amazon.cosmos.networking.notification.PfeClient_Factory;
import com.amazon.cosmos.networking.pandaservice.PandaServiceClient;
import com.amazon.cosmos.networking.pandaservice.PandaServiceClient_Factory;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient_Factory;
import com.amazon.cosmos.networking.piefrontservice.PieFrontServiceModule;
import com.amazon.cosmos.networking.piefrontservice.PieFrontServiceModule_ProvidePieFrontServiceFactory;
import com.amazon.cosmos.notification.NotificationRegistrationManager;
import com.amazon.cosmos.notification.NotificationRegistrationManager_Factory;
import com.amazon.cosmos.storage.AppDatabase;
import com.amazon.cosmos.storage.AppStorageAccessor;
import com.amazon.cosmos.storage.AppStorageAccessor_Factory;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.live.views.metrics.LiveStreamMetrics;
import com.amazon.cosmos.ui.live.views.metrics.LiveStreamMetrics_Factory;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowStateStorage;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowStateStorage_Factory;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.ui.settings.DebugPreferences_Factory;
import com.amazon.cosmos.ui.settings.models.AppSettings;
import com.amazon.cosmos.ui.settings.models.AppSettings_Factory;
import com.amazon.cosmos.ui.settings.tasks.FetchActivationStateTask;
import com.amazon.cosmos.ui.settings.tasks.FetchActivationStateTask_Factory;
import com.amazon.cosmos.utils.DeviceUtils_Factory;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.OSUtils_Factory;
import com.amazon.cosmos.utils.StorageCleaner;
import com.amazon.cosmos.utils.StorageCleaner_Factory;
import com.amazon.cosmos.utils.VolumeMuteStateObserver;
import com.amazon.cosmos.utils.VolumeMuteStateObserver_Factory;
import com.amazon.cosmos.videoclips.VideoClipsModule;
import com.amazon.identity.auth.device.api.CustomerAttributeStore;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.livestream.client.ClientConfiguration;
import com.amazon.livestream.logging.Logger;
import com.amazon.livestream.metrics.MetricsReporter;
import com.amazon.livestream.utils.AudioFocusManager;
import com.amazon.mobilepushfrontend.appstate.external.api.MobilePushFrontendExternalAppStateService;
import com.amazon.mobilepushfrontend.external.api.MobilePushFrontendExternalService;
import com.amazon.piefrontservice.api.PieFrontServiceClientImp;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the object graph for the app. Every binding is reached through a Provider field of the
 * nested implementation, never through a direct instance.
 */
public final class DaggerCosmosAppComponent {

  /**
   * Every Provider field stays null until initProviders assigns it. A factory captures the field's
   * value when it is created, so a field must be set before any later line passes it on.
   */
  private static final class CosmosAppComponentImpl implements CosmosAppComponent {

    private Provider<AccessDeviceManagementServiceClientImp> accessDeviceManagementServiceClient;

    private Provider<ModelInfoDao> modelInfoDao;

    private Provider<AdmsClient> admsClient;

    private Provider<VendorInfoDao> vendorInfoDao;

    private Provider<SchedulerProvider> schedulerProvider;

    private Provider<StaticVendorInfoRepository> staticVendorInfoRepository;

    private Provider<ServiceConfigurations> serviceConfigurations;

    private Provider<FetchActivationStateTask> fetchActivationStateTask;

    private Provider<DeviceMetricsOAuthHelper> deviceMetricsOAuthHelper;

    private Provider<BarrierControllerDao> barrierControllerDao;

    private Provider<MetricsFactory> metricsFactory;

    private Provider<BarrierControllerRepository> barrierControllerRepository;

    private Provider<CognitoCachingCredentialsProvider> cognitoCredentialsProvider;

    private Provider<AccessPointFilter> accessPointFilter;

    private Provider<KinesisRecorder> kinesisRecorder;

    private Provider<DeviceSyncManager> deviceSyncManager;

    private Provider<KinesisHelper> kinesisHelper;

    private Provider<AppUsageMetrics> appUsageMetrics;

    private Provider<MetricsHelper> metricsHelper;

    private Provider<AppMetrics> appMetrics;

    private Provider<MetricsService> metricsService;

    private Provider<AudioManager> audioManager;

    private Provider<OSUtils> osUtils;

    private Provider<VolumeMuteStateObserver> volumeMuteStateObserver;

    private Provider<FingerprintService> fingerprintService;

    private Provider<String> appStringProvider;

    private Provider<CosmosLifecycleHandler> cosmosLifecycleHandler;

    private Provider<Logger> liveStreamLogger;

    private Provider<AccessFrontendServiceClientImp> accessFrontendServiceClient;

    private Provider<DeviceActionMetrics> deviceActionMetrics;

    private Provider<AfsClient> afsClient;

    private Provider<LiveStreamMetrics> liveStreamMetrics;

    private Provider<ActivityCoralClient> activityCoralClient;

    private Provider<MetricsReporter> metricsReporter;

    private Provider<AppDatabase> appDatabase;

    private Provider<ClientConfiguration> clientConfiguration;

    private Provider<AppStorageDao> appStorageDao;

    private Provider<AudioFocusManager> audioFocusManager;

    private Provider<AppStorageAccessor> appStorageAccessor;

    private Provider<PieFrontServiceClientImp> pieFrontServiceClient;

    private Provider<ActivityEventDao> activityEventDao;

    private Provider<PieFSClient> pieFSClient;

    private Provider<ActivityEventStorage> activityEventStorage;

    private Provider<PersistentStorageManager> homeSettingsStorageManager;

    private Provider<ActivityEventRepository> activityEventRepository;

    private Provider<AppSettings> appSettings;

    private Provider<AddressCache> addressCache;

    private Provider<MobilePushFrontendExternalAppStateService> mobilePushAppStateService;

    private Provider<AccessCustomerInfoServiceClientImp> accessCustomerInfoServiceClient;

    private Provider<MobilePushFrontendExternalService> mobilePushExternalService;

    private Provider<AcisClient> acisClient;

    private Provider<PfeClient> pfeClient;

    private Provider<EligibilityStateRepository> eligibilityStateRepository;

    private Provider<PersistentStorageManager> notificationConfigStorageManager;

    private Provider<AddressRepository> addressRepository;

    private Provider<BorealisPushNotificationManager> borealisPushNotificationManager;

    private Provider<PersistentStorageManager> dneSettingStorageManager;

    private Provider<NotificationRegistrationManager> notificationRegistrationManager;

    private Provider<DneSettingStorage> dneSettingStorage;

    private Provider<QueryLockForStatusChangeTask> queryLockForStatusChangeTask;

    private Provider<PersistentStorageManager> cameraDeviceStorageManager;

    private Provider<CameraDeviceStorage> cameraDeviceStorage;

    private Provider<SecurityPanelDao> securityPanelDao;

    private Provider<SecurityPanelRepository> securityPanelRepository;

    private Provider<EventBus> eventBus;

    private Provider<PersistentStorageManager> lockDeviceStorageManager;

    private Provider<CosmosApplication> cosmosApplication;

    private Provider<LockDeviceStorage> lockDeviceStorage;

    private Provider<Context> context;

    private Provider<PersistentStorageManager> vehiclesStorageManager;

    private Provider<FingerprintManagerCompat> fingerprintManagerCompat;

    private Provider<VehiclesStorage> vehiclesStorage;

    private Provider<PersistentStorageManager> generalAppStorageManager;

    private Provider<PersistentStorageManager> garageDoorStorageManager;

    private Provider<PersistentStorageManager> debugStorageManager;

    private Provider<GarageDoorStorage> garageDoorStorage;

    private Provider<DebugPreferences> debugPreferences;

    private Provider<PersistentStorageManager> accessPointStorageManager;

    private Provider<Application> application;

    private Provider<AccessPointStorage> accessPointStorage;

    private Provider<KeyguardManager> keyguardManager;

    private Provider<PersistentStorageManager> flowStateStorageManager;

    private Provider<CustomerAttributeStore> customerAttributeStore;

    private Provider<FlowStateStorage> flowStateStorage;

    private Provider<MAPAccountManager> mapAccountManager;

    private Provider<ResidenceSetupRepository> residenceSetupRepository;

    private Provider<PersistentStorageManager> customerStorageManager;

    private Provider<BoxDao> boxDao;

    private Provider<Gson> gson;

    private Provider<BoxRepository> boxRepository;

    private Provider<StorageCleaner> storageCleaner;

    private Provider<AccessPointUtils> accessPointUtils;

    private Provider<AccountInfoStorage> accountInfoStorage;

    private Provider<DneSettingsLoader> dneSettingsLoader;

    private Provider<PandaServiceClient> pandaServiceClient;

    private Provider<ZombieAddressFetcher> zombieAddressFetcher;

    private Provider<AccountManager> accountManager;

    private Provider<ActivityEventPollingManager> activityEventPollingManager;

    private Provider<HttpURLConnectionFactory> httpURLConnectionFactory;

    private Provider<KinesisSyncManager> kinesisSyncManager;

    // Wires the providers from the modules and the application instance; each provider is
    // created after the ones it depends on.
    private void initProviders(
        AppModule appModuleParam,
        ProdModule prodModuleParam,
        VideoClipsModule videoClipsModuleParam,
        PieFrontServiceModule pieFrontServiceModuleParam,
        PieLiveStreamModule pieLiveStreamModuleParam,
        WhisperJoinModule whisperJoinModuleParam,
        BorealisPushNotificationModule borealisPushNotificationModuleParam,
        AdmsModule admsModuleParam,
        AdmsServiceModule admsServiceModuleParam,
        ApsServiceModule apsServiceModuleParam,
        AcisModule acisModuleParam,
        AfsModule afsModuleParam,
        DatabaseModule databaseModuleParam,
        CosmosApplication applicationParam) {
      // The EventBus comes first because more bindings below take it than any other. DoubleCheck
      // makes one instance, so events posted by one storage or manager reach subscribers held by
      // the others.
      this.eventBus = DoubleCheck.provider(AppModule_ProvidesEventBusFactory.create(appModuleParam));
      // Wraps the application object passed in. get() always returns that same object, so it needs
      // no DoubleCheck, and both context and application below derive from it.
      this.cosmosApplication = InstanceFactory.create(applicationParam);
      // context is not cached. Each get() calls the module method again with the same
      // CosmosApplication.
      this.context = AppModule_ProvidesContextFactory.create(appModuleParam, cosmosApplication);
      this.fingerprintManagerCompat = DoubleCheck.provider(AppModule_ProvideFingerprintManagerCompatFactory.create(appModuleParam, context));
      // generalAppStorageManager is not cached, so each of its consumers gets its own module call:
      // serviceConfigurations, kinesisHelper, fingerprintService, activityEventStorage,
      // residenceSetupRepository and staticVendorInfoRepository's chain. Many bindings share the
      // PersistentStorageManager type, so passing the wrong one still compiles.
      this.generalAppStorageManager = AppModule_ProvideGeneralAppPersistentStorageManagerFactory.create(appModuleParam);
      this.debugStorageManager = AppModule_ProvideDebugPersistentStorageManagerFactory.create(appModuleParam);
      // DebugPreferences is not cached. Every consumer builds its own instance over the
      // debugStorageManager provider set on the previous line, so that line must stay above this
      // one.
      this.debugPreferences = DebugPreferences_Factory.create(debugStorageManager);
      this.application = AppModule_ProvidesApplicationFactory.create(appModuleParam, cosmosApplication);
      this.keyguardManager = AppModule_ProvidesKeyguardFactory.create(appModuleParam, application);
      this.customerAttributeStore = AppModule_ProvideCustomerAttributeStoreFactory.create(appModuleParam, context);
      this.mapAccountManager = ProdModule_ProvideMAPAccountManagerFactory.create(prodModuleParam, context);
      this.customerStorageManager = AppModule_ProvideCustomerPersistentStorageManagerFactory.create(appModuleParam);
      this.gson = AppModule_ProvideGsonFactory.create(appModuleParam);
      // One cached StorageCleaner is passed to every storage and repository below, so they all
      // receive the same object.
      this.storageCleaner = DoubleCheck.provider(StorageCleaner_Factory.getInstance());
      // Needs customerStorageManager, eventBus, gson and storageCleaner, all assigned above.
      this.accountInfoStorage = DoubleCheck.provider(AccountInfoStorage_Factory.create(customerStorageManager, eventBus, gson, storageCleaner));
      this.pandaServiceClient = DoubleCheck.provider(PandaServiceClient_Factory.create(context));
      // AccountManager must exist before the connection factory, metrics and polling code below,
      // which all take it.
      this.accountManager = DoubleCheck.provider(AccountManager_Factory.create(customerAttributeStore, mapAccountManager, eventBus, accountInfoStorage, pandaServiceClient));
      // This single cached connection factory is handed to every service client below: ADMS, AFS,
      // ACIS, PieFront and both mobile push services. It depends on accountManager and
      // debugPreferences, so those come first.
      this.httpURLConnectionFactory = DoubleCheck.provider(AppModule_ProvideHttpURLConnectionFactoryFactory.create(appModuleParam, accountManager, context, debugPreferences));
      this.accessDeviceManagementServiceClient = DoubleCheck.provider(AdmsServiceModule_ProvideAdmServiceFactory.create(admsServiceModuleParam, httpURLConnectionFactory, gson, debugPreferences));
      this.admsClient = DoubleCheck.provider(AdmsClient_Factory.create(accessDeviceManagementServiceClient, gson));
      // Cached, so every repository and storage that takes schedulerProvider shares one instance.
      this.schedulerProvider = DoubleCheck.provider(SchedulerProvider_Factory.create());
      // ServiceConfigurations needs admsClient, so the whole chain from accountManager through
      // admsClient must precede it.
      this.serviceConfigurations = DoubleCheck.provider(ServiceConfigurations_Factory.create(generalAppStorageManager, admsClient, schedulerProvider, gson, eventBus));
      // Not cached. metricsFactory and clientConfiguration each build a separate
      // DeviceMetricsOAuthHelper from the same context and accountManager.
      this.deviceMetricsOAuthHelper = DeviceMetricsOAuthHelper_Factory.create(context, accountManager);
      // The DeviceUtils factory is created inline and not kept in a field. Any other binding that
      // needs DeviceUtils has to create its own.
      this.metricsFactory = DoubleCheck.provider(AppModule_ProvidesMetricsFactoryFactory.create(appModuleParam, context, deviceMetricsOAuthHelper, DeviceUtils_Factory.create()));
      this.cognitoCredentialsProvider = DoubleCheck.provider(AppModule_ProvideCognitoCachingCredentialsProviderFactory.create(appModuleParam, context));
      this.kinesisRecorder = DoubleCheck.provider(AppModule_ProvideKinesisRecorderFactory.create(appModuleParam, context, cognitoCredentialsProvider));
      this.kinesisHelper = DoubleCheck.provider(KinesisHelper_Factory.create(kinesisRecorder, accountManager, gson, debugPreferences, generalAppStorageManager));
      this.metricsHelper = DoubleCheck.provider(MetricsHelper_Factory.create(metricsFactory, kinesisHelper, accountManager, debugPreferences));
      this.metricsService = DoubleCheck.provider(MetricsService_Factory.create(metricsHelper, eventBus));
      // Not cached. fingerprintService and notificationRegistrationManager each receive their own
      // OSUtils, both built from the same cached serviceConfigurations and metricsService.
      this.osUtils = OSUtils_Factory.create(serviceConfigurations, metricsService);
      this.fingerprintService = DoubleCheck.provider(FingerprintService_Factory.create(fingerprintManagerCompat, generalAppStorageManager, debugPreferences, keyguardManager, osUtils));
      // The lifecycle handler pulls in fingerprintService, which in turn needs
      // fingerprintManagerCompat, keyguardManager and osUtils. That is why the fingerprint chain
      // is built before this line.
      this.cosmosLifecycleHandler = DoubleCheck.provider(CosmosLifecycleHandler_Factory.create(eventBus, fingerprintService));
      this.accessFrontendServiceClient = DoubleCheck.provider(AfsModule_ProvideAfsServiceFactory.create(afsModuleParam, httpURLConnectionFactory, gson, debugPreferences));
      this.afsClient = DoubleCheck.provider(AfsClient_Factory.create(accessFrontendServiceClient, gson));
      // Needs both the ADMS and AFS clients, so it can only follow afsClient.
      this.activityCoralClient = DoubleCheck.provider(ActivityCoralClient_Factory.create(admsClient, afsClient));
      // The database is cached, so every DAO provider below opens from this one AppDatabase. The
      // DAO providers themselves are not cached, and each get() calls the module method again.
      this.appDatabase = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(databaseModuleParam, context));
      this.appStorageDao = DatabaseModule_ProvideAppStorageDaoFactory.create(databaseModuleParam, appDatabase);
      this.appStorageAccessor = DoubleCheck.provider(AppStorageAccessor_Factory.create(appStorageDao, schedulerProvider, storageCleaner));
      this.activityEventDao = DatabaseModule_ProvideActivityEventDaoFactory.create(databaseModuleParam, appDatabase);
      this.activityEventStorage = DoubleCheck.provider(ActivityEventStorage_Factory.create(activityEventDao, generalAppStorageManager, storageCleaner));
      // Combines the network client with both local stores, so activityCoralClient,
      // appStorageAccessor and activityEventStorage must already be set.
      this.activityEventRepository = DoubleCheck.provider(ActivityEventRepository_Factory.create(activityCoralClient, appStorageAccessor, activityEventStorage));
      this.addressCache = DoubleCheck.provider(AddressCache_Factory.newInstance(eventBus, storageCleaner));
      this.accessCustomerInfoServiceClient = DoubleCheck.provider(AcisModule_ProvideAcisServiceFactory.create(acisModuleParam, httpURLConnectionFactory, gson, debugPreferences));
      this.acisClient = DoubleCheck.provider(AcisClient_Factory.create(accessCustomerInfoServiceClient, gson, debugPreferences));
      this.eligibilityStateRepository = DoubleCheck.provider(EligibilityStateRepository_Factory.create(acisClient, storageCleaner, accountManager));
      // AddressRepository needs eligibilityStateRepository, so the ACIS client chain is placed
      // just above it.
      this.addressRepository = DoubleCheck.provider(AddressRepository_Factory.create(admsClient, addressCache, eligibilityStateRepository));
      // Each device storage below is paired with its own manager provider. All managers share the
      // PersistentStorageManager type, so swapping two would compile and write one kind of device
      // into another's store.
      this.dneSettingStorageManager = AdmsModule_ProvideDneSettingStorageManagerFactory.create(admsModuleParam);
      this.dneSettingStorage = DoubleCheck.provider(DneSettingStorage_Factory.create(dneSettingStorageManager, eventBus, gson, storageCleaner));
      this.cameraDeviceStorageManager = AdmsModule_ProvideCameraDeviceStorageManagerFactory.create(admsModuleParam);
      this.cameraDeviceStorage = DoubleCheck.provider(CameraDeviceStorage_Factory.create(cameraDeviceStorageManager, eventBus, gson, storageCleaner));
      this.securityPanelDao = DatabaseModule_ProvideSecurityPanelDaoFactory.create(databaseModuleParam, appDatabase);
      this.securityPanelRepository = DoubleCheck.provider(SecurityPanelRepository_Factory.create(securityPanelDao, storageCleaner, schedulerProvider));
      this.lockDeviceStorageManager = AdmsModule_ProvideLockDeviceStorageManagerFactory.create(admsModuleParam);
      this.lockDeviceStorage = DoubleCheck.provider(LockDeviceStorage_Factory.create(lockDeviceStorageManager, eventBus, gson, storageCleaner));
      this.vehiclesStorageManager = AdmsModule_ProvideVehiclesStorageManagerFactory.create(admsModuleParam);
      this.vehiclesStorage = DoubleCheck.provider(VehiclesStorage_Factory.create(vehiclesStorageManager, eventBus, gson, storageCleaner));
      this.garageDoorStorageManager = AdmsModule_ProvideGarageDoorsStorageManagerFactory.create(admsModuleParam);
      this.garageDoorStorage = DoubleCheck.provider(GarageDoorStorage_Factory.create(garageDoorStorageManager, eventBus, gson, storageCleaner));
      this.accessPointStorageManager = AdmsModule_ProvideAccessPointStorageManagerFactory.create(admsModuleParam);
      this.accessPointStorage = DoubleCheck.provider(AccessPointStorage_Factory.create(accessPointStorageManager, eventBus, gson, storageCleaner));
      this.flowStateStorageManager = AppModule_ProvideFlowStateStorageManagerFactory.create(appModuleParam);
      this.flowStateStorage = DoubleCheck.provider(FlowStateStorage_Factory.create(flowStateStorageManager, eventBus, gson, storageCleaner));
      // Needs flowStateStorage plus the access point, camera, lock and garage door storages, so
      // all of them are built first.
      this.residenceSetupRepository = DoubleCheck.provider(ResidenceSetupRepository_Factory.create(generalAppStorageManager, flowStateStorage, admsClient, accessPointStorage, cameraDeviceStorage, lockDeviceStorage, garageDoorStorage));
      this.boxDao = DatabaseModule_ProvidesBoxDaoFactory.create(databaseModuleParam, appDatabase);
      this.boxRepository = DoubleCheck.provider(BoxRepository_Factory.create(boxDao, storageCleaner, schedulerProvider));
      // AccessPointUtils takes eight stores and repositories, including boxRepository from the
      // line above. It therefore has to follow every one of them.
      this.accessPointUtils = DoubleCheck.provider(AccessPointUtils_Factory.create(cameraDeviceStorage, securityPanelRepository, lockDeviceStorage, vehiclesStorage, garageDoorStorage, accessPointStorage, residenceSetupRepository, boxRepository));
      // Not cached. Each get() builds a new DneSettingsLoader over the shared admsClient,
      // dneSettingStorage and accessPointUtils.
      this.dneSettingsLoader = DneSettingsLoader_Factory.create(admsClient, dneSettingStorage, accessPointUtils);
      this.zombieAddressFetcher = ZombieAddressFetcher_Factory.create(addressRepository);
      // The polling manager gets its own dneSettingsLoader and zombieAddressFetcher instance when
      // it is first created, because neither is cached.
      this.activityEventPollingManager = DoubleCheck.provider(ActivityEventPollingManager_Factory.create(activityEventRepository, addressRepository, dneSettingsLoader, eventBus, accountManager, zombieAddressFetcher));
      this.kinesisSyncManager = DoubleCheck.provider(KinesisSyncManager_Factory.create(kinesisRecorder, eventBus, metricsHelper));
      this.modelInfoDao = DatabaseModule_ProvideModelInfoDaoFactory.create(databaseModuleParam, appDatabase);
      this.vendorInfoDao = DatabaseModule_ProvideVendorInfoDaoFactory.create(databaseModuleParam, appDatabase);
      this.staticVendorInfoRepository = DoubleCheck.provider(StaticVendorInfoRepository_Factory.create(appStorageAccessor, afsClient, modelInfoDao, vendorInfoDao, schedulerProvider, storageCleaner));
      this.fetchActivationStateTask = FetchActivationStateTask_Factory.create(admsClient, accessPointStorage);
      this.barrierControllerDao = DatabaseModule_ProvideBarrierControllerDaoFactory.create(databaseModuleParam, appDatabase);
      this.barrierControllerRepository = DoubleCheck.provider(BarrierControllerRepository_Factory.create(barrierControllerDao, storageCleaner, schedulerProvider));
      this.accessPointFilter = AccessPointFilter_Factory.create(serviceConfigurations);
      // The DeviceSyncManager factory takes 18 providers in a fixed positional order. Only their
      // types guard that order, so a new dependency must be inserted at the matching position.
      this.deviceSyncManager = DoubleCheck.provider(DeviceSyncManager_Factory.create(cameraDeviceStorage, admsClient, afsClient, eligibilityStateRepository, lockDeviceStorage, vehiclesStorage, accessPointStorage, garageDoorStorage, eventBus, accountManager, staticVendorInfoRepository, metricsHelper, fetchActivationStateTask, serviceConfigurations, barrierControllerRepository, boxRepository, securityPanelRepository, accessPointFilter));
      // Not cached. appMetrics gets one AppUsageMetrics when it is first created, and any other
      // consumer would get a separate one.
      this.appUsageMetrics = AppUsageMetrics_Factory.create(metricsHelper, kinesisHelper);
      this.appMetrics = DoubleCheck.provider(AppMetrics_Factory.create(metricsHelper, kinesisHelper, accountManager, appUsageMetrics));
      // The AudioManager is not cached. Only volumeMuteStateObserver takes it here, and that
      // observer is cached, so in practice it is fetched once.
      this.audioManager = PieLiveStreamModule_ProvideAudioManagerFactory.create(pieLiveStreamModuleParam, context);
      this.volumeMuteStateObserver = DoubleCheck.provider(VolumeMuteStateObserver_Factory.create(audioManager, eventBus, context));
      // This is the only String binding in the component. clientConfiguration and
      // borealisPushNotificationManager take it, and since any Provider<String> type-checks, a
      // swap would go unnoticed.
      this.appStringProvider = AppModule_ProvidesAppVersionFactory.create(appModuleParam);
      this.liveStreamLogger = DoubleCheck.provider(PieLiveStreamModule_ProvideLoggerFactory.create(pieLiveStreamModuleParam));
      // Not cached. liveStreamMetrics gets its own DeviceActionMetrics on each get().
      this.deviceActionMetrics = DeviceActionMetrics_Factory.create(accessPointUtils, metricsHelper, kinesisHelper, vehiclesStorage);
      // Not cached. metricsReporter and pieFSClient each hold a separate LiveStreamMetrics, and
      // each of those has its own DeviceActionMetrics.
      this.liveStreamMetrics = LiveStreamMetrics_Factory.create(metricsHelper, deviceActionMetrics);
      this.metricsReporter = DoubleCheck.provider(PieLiveStreamModule_ProvideMetricsReporterFactory.create(pieLiveStreamModuleParam, liveStreamMetrics));
      // ClientConfiguration needs the logger and metrics reporter above, so it must come after
      // both.
      this.clientConfiguration = DoubleCheck.provider(PieLiveStreamModule_ProvideClientConfigurationFactory.create(pieLiveStreamModuleParam, context, appStringProvider, debugPreferences, deviceMetricsOAuthHelper, liveStreamLogger, metricsReporter));
      // AudioFocusManager is built from the single cached ClientConfiguration, so it must follow
      // it.
      this.audioFocusManager = DoubleCheck.provider(PieLiveStreamModule_ProvideAudioFocusManagerFactory.create(pieLiveStreamModuleParam, clientConfiguration));
      this.pieFrontServiceClient = DoubleCheck.provider(PieFrontServiceModule_ProvidePieFrontServiceFactory.create(pieFrontServiceModuleParam, httpURLConnectionFactory, gson, debugPreferences));
      // PieFSClient needs cameraDeviceStorage and liveStreamMetrics, both built earlier.
      this.pieFSClient = DoubleCheck.provider(PieFSClient_Factory.create(pieFrontServiceClient, eventBus, cameraDeviceStorage, liveStreamMetrics));
      this.homeSettingsStorageManager = AppModule_ProvideHomeSettingsPersistentStorageManagerFactory.create(appModuleParam);
      // AppSettings takes the cached volumeMuteStateObserver, so it shares the observer instance
      // with any other consumer.
      this.appSettings = DoubleCheck.provider(AppSettings_Factory.create(homeSettingsStorageManager, eventBus, volumeMuteStateObserver));
      // Both mobile push services use the same connection factory as the other service clients.
      this.mobilePushAppStateService = DoubleCheck.provider(BorealisPushNotificationModule_ProvideMobilePushFrontendExternalAppStateServiceFactory.create(borealisPushNotificationModuleParam, httpURLConnectionFactory));
      this.mobilePushExternalService = DoubleCheck.provider(BorealisPushNotificationModule_ProvideMobilePushFrontendExternalServiceFactory.create(borealisPushNotificationModuleParam, httpURLConnectionFactory));
      this.pfeClient = DoubleCheck.provider(PfeClient_Factory.create(mobilePushAppStateService, mobilePushExternalService));
      // Not cached. borealisPushNotificationManager gets its notification config manager through
      // its own module call.
      this.notificationConfigStorageManager = BorealisPushNotificationModule_ProvideNotificationConfigPersistentStorageManagerFactory.create(borealisPushNotificationModuleParam);
      this.borealisPushNotificationManager = DoubleCheck.provider(BorealisPushNotificationManager_Factory.create(pfeClient, notificationConfigStorageManager, appStringProvider, metricsHelper));
      // Takes the cached push manager but a fresh OSUtils from the uncached osUtils provider.
      this.notificationRegistrationManager = DoubleCheck.provider(NotificationRegistrationManager_Factory.create(borealisPushNotificationManager, osUtils));
      // Not cached. Each get() gives a new QueryLockForStatusChangeTask over the shared
      // admsClient.
      this.queryLockForStatusChangeTask = QueryLockForStatusChangeTask_Factory.create(admsClient);
    }
  }
}
