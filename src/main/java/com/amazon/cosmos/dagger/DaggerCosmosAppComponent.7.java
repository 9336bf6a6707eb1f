package com.amazon.cosmos.dagger;
import android.content.Context;
import android.media.AudioManager;
import com.amazon.aps.api.AccessProvisioningServiceClientImp;
import com.amazon.comppai.storage.SessionStore;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.banners.persistence.BannerStateStorage;
import com.amazon.cosmos.banners.persistence.BannerStateStorage_Factory;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.ContactsRepository;
import com.amazon.cosmos.data.ContactsRepository_Factory;
import com.amazon.cosmos.data.LinkedAccountFilter;
import com.amazon.cosmos.data.LinkedAccountFilter_Factory;
import com.amazon.cosmos.data.LinkedAccountsRepository;
import com.amazon.cosmos.data.LinkedAccountsRepository_Factory;
import com.amazon.cosmos.data.OtaRepository;
import com.amazon.cosmos.data.OtaRepository_Factory;
import com.amazon.cosmos.data.PolarisSetupAPRepository;
import com.amazon.cosmos.data.PolarisSetupAPRepository_Factory;
import com.amazon.cosmos.data.SecurityPanelRepository;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.StaticVendorInfoRepository;
import com.amazon.cosmos.data.SupportedDeviceRepository_Factory;
import com.amazon.cosmos.data.UserNudgeRepository_Factory;
import com.amazon.cosmos.data.VehicleLocationRepository;
import com.amazon.cosmos.data.VehicleLocationRepository_Factory;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.data.memory.UserProfileCache;
import com.amazon.cosmos.data.memory.UserProfileCache_Factory;
import com.amazon.cosmos.data.userprofile.GetProfileHandler;
import com.amazon.cosmos.data.userprofile.GetProfileHandler_Factory;
import com.amazon.cosmos.data.userprofile.PendingProfileSubjectWrapper;
import com.amazon.cosmos.data.userprofile.PendingProfileSubjectWrapper_Factory;
import com.amazon.cosmos.data.userprofile.UserProfilePinChangeHandler;
import com.amazon.cosmos.data.userprofile.UserProfilePinChangeHandler_Factory;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.data.userprofile.UserProfileRepositoryMetricsHelper;
import com.amazon.cosmos.data.userprofile.UserProfileRepositoryMetricsHelper_Factory;
import com.amazon.cosmos.data.userprofile.UserProfileRepository_Factory;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.devices.PieDeviceSyncManager_Factory;
import com.amazon.cosmos.devices.PollingManager_Factory;
import com.amazon.cosmos.devices.model.PieDeviceLiveData;
import com.amazon.cosmos.devices.model.PieDeviceLiveData_Factory;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.devices.persistence.DeliverySettingStorage_Factory;
import com.amazon.cosmos.devices.persistence.DneSettingStorage;
import com.amazon.cosmos.devices.persistence.DoorNotificationSettingsStorage;
import com.amazon.cosmos.devices.persistence.DoorNotificationSettingsStorage_Factory;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.devices.persistence.UserNudgeStorage_Factory;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.features.barrier.viewmodels.SetupAccessControllerActivationCodeViewModel_Factory;
import com.amazon.cosmos.features.box.oobe.steps.primeRequired.BoxPrimeRequiredViewModel_Factory;
import com.amazon.cosmos.features.delivery.DeliveryRequirements;
import com.amazon.cosmos.features.delivery.DeliveryRequirements_Factory;
import com.amazon.cosmos.features.nudges.data.DeliveryTipsDismissedStorage_Factory;
import com.amazon.cosmos.features.nudges.data.DeliveryTipsNudgeRepository_Factory;
import com.amazon.cosmos.features.oobe.common.tasks.PostConnectedDeviceSelectedTask_Factory;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.AddressSetupConflictViewModel;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.AddressSetupConflictViewModel_Factory;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.ConnectedDeviceSelectionHelper_Factory;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.ConnectedDeviceSelectionModelFactory_Factory;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.ConnectedDeviceSelectionViewModel_Factory;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.PrimeUpsellViewModel;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.PrimeUpsellViewModel_Factory;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.viewmodels.SelectDeviceSetupViewModel_Factory;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupDashboardViewModel_Factory;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupHelper;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupHelper_Factory;
import com.amazon.cosmos.features.oobe.garage.tasks.RegisterGarageAddressTask;
import com.amazon.cosmos.features.oobe.garage.tasks.RegisterGarageAddressTask_Factory;
import com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels.CheckGarageAccountLinkViewModel_Factory;
import com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels.GarageSelectAddressViewModel;
import com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels.GarageSelectAddressViewModel_Factory;
import com.amazon.cosmos.features.winback.WinbackGarageDeliveryViewModel_Factory;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil_Factory;
import com.amazon.cosmos.fingerprint.FingerprintMetrics;
import com.amazon.cosmos.fingerprint.FingerprintMetrics_Factory;
import com.amazon.cosmos.lockstates.DeviceActionMetrics;
import com.amazon.cosmos.lockstates.GarageDoorQueryManager;
import com.amazon.cosmos.lockstates.GarageDoorQueryManager_Factory;
import com.amazon.cosmos.lockstates.LockQueryManager;
import com.amazon.cosmos.lockstates.LockQueryManager_Factory;
import com.amazon.cosmos.metrics.AppMetrics;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.NotificationMetrics;
import com.amazon.cosmos.metrics.NotificationMetrics_Factory;
import com.amazon.cosmos.metrics.SettingsMetrics;
import com.amazon.cosmos.metrics.SettingsMetrics_Factory;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.networking.NetworkChangeReceiver;
import com.amazon.cosmos.networking.NetworkChangeReceiver_Factory;
import com.amazon.cosmos.networking.acis.AcisClient;
import com.amazon.cosmos.networking.acis.AcisModule;
import com.amazon.cosmos.networking.adms.AccessPointFilter;
import com.amazon.cosmos.networking.adms.ActivityCoralClient;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.AdmsModule;
import com.amazon.cosmos.networking.adms.AdmsModule_ProvideAdmsUtilsFactory;
import com.amazon.cosmos.networking.adms.AdmsServiceModule;
import com.amazon.cosmos.networking.adms.AdmsUtils;
import com.amazon.cosmos.networking.adms.DneUtils;
import com.amazon.cosmos.networking.adms.DneUtils_Factory;
import com.amazon.cosmos.networking.adms.tasks.ConnectedDeviceRegistrationHandler_Factory;
import com.amazon.cosmos.networking.adms.tasks.QueryLockForStatusChangeTask;
import com.amazon.cosmos.networking.adms.tasks.RegisterResidenceDevice_Factory;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.networking.afs.AfsModule;
import com.amazon.cosmos.networking.aps.ApsClient;
import com.amazon.cosmos.networking.aps.ApsClient_Factory;
import com.amazon.cosmos.networking.aps.ApsServiceModule;
import com.amazon.cosmos.networking.aps.ApsServiceModule_ProvideApsServiceFactory;
import com.amazon.cosmos.networking.detservice.DETService;
import com.amazon.cosmos.networking.detservice.DETServiceClient;
import com.amazon.cosmos.networking.detservice.DETServiceClient_Factory;
import com.amazon.cosmos.networking.notification.BorealisPushNotificationModule;
import com.amazon.cosmos.networking.otalogpull.OTALogPullService;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.networking.piefrontservice.PieFrontServiceModule;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager_Factory;
import com.amazon.cosmos.networking.whisperjoin.ProvisioningEndpointConnectionHelper;
import com.amazon.cosmos.networking.whisperjoin.ProvisioningEndpointConnectionHelper_Factory;
import com.amazon.cosmos.networking.whisperjoin.WifiLockerClient_Factory;
import com.amazon.cosmos.networking.whisperjoin.helpers.BluetoothHelper;
import com.amazon.cosmos.networking.whisperjoin.helpers.BluetoothHelper_Factory;
import com.amazon.cosmos.networking.whisperjoin.tasks.RegisterVehicleTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.RegisterVehicleTask_Factory;
import com.amazon.cosmos.notification.fcm.handlers.GcmNotificationHandlerFactory;
import com.amazon.cosmos.storage.AppDatabase;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.deliveryDetails.DeliveryDetailsDataGetter;
import com.amazon.cosmos.ui.deliveryDetails.DeliveryDetailsDataGetter_Factory;
import com.amazon.cosmos.ui.guestaccess.data.UserModelRepository;
import com.amazon.cosmos.ui.guestaccess.data.UserModelRepository_Factory;
import com.amazon.cosmos.ui.guestaccess.data.UserRowStatusDao;
import com.amazon.cosmos.ui.guestaccess.sharing.SharingHelper;
import com.amazon.cosmos.ui.guestaccess.sharing.SharingHelper_Factory;
import com.amazon.cosmos.ui.guestaccess.viewModels.UserListViewModel;
import com.amazon.cosmos.ui.guestaccess.viewModels.UserListViewModel_Factory;
import com.amazon.cosmos.ui.live.views.widgets.livestream.PieLiveStreamViewModel;
import com.amazon.cosmos.ui.live.views.widgets.livestream.PieLiveStreamViewModel_Factory;
import com.amazon.cosmos.ui.oobe.LockOOBEStateManager_Factory;
import com.amazon.cosmos.ui.oobe.OOBEMetrics_Factory;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.ResidenceSetupInfoProvider;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.ResidenceSetupInfoProvider_Factory;
import com.amazon.cosmos.ui.oobe.tasks.EligibilityGroupedAddressInfoTask;
import com.amazon.cosmos.ui.oobe.tasks.EligibilityGroupedAddressInfoTask_Factory;
import com.amazon.cosmos.ui.settings.tasks.RefreshDevicesAndAddressesTask;
import com.amazon.cosmos.ui.settings.tasks.RefreshDevicesAndAddressesTask_Factory;
import com.amazon.cosmos.ui.settings.tasks.UpdateAccessActivationTask_Factory;
import com.amazon.cosmos.ui.settings.views.fragments.AddressInfoFragmentViewModel;
import com.amazon.cosmos.ui.settings.views.fragments.AddressInfoFragmentViewModel_Factory;
import com.amazon.cosmos.ui.tps.data.TPSDataGetter;
import com.amazon.cosmos.ui.tps.data.TPSDataGetter_Factory;
import com.amazon.cosmos.utils.DeepLinkUtils_Factory;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.MediaUtils;
import com.amazon.cosmos.utils.MediaUtils_Factory;
import com.amazon.cosmos.utils.NudgeUtils_Factory;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.ObjectCloner;
import com.amazon.cosmos.utils.ObjectCloner_Factory;
import com.amazon.cosmos.utils.ResidencePhotoHelper;
import com.amazon.cosmos.utils.ResidencePhotoHelper_Factory;
import com.amazon.cosmos.utils.UIUtils_Factory;
import com.amazon.cosmos.utils.VolumeManager;
import com.amazon.cosmos.utils.VolumeManager_Factory;
import com.amazon.cosmos.videoclips.VideoClipMetrics;
import com.amazon.cosmos.videoclips.VideoClipMetrics_Factory;
import com.amazon.cosmos.videoclips.VideoClipsModule;
import com.amazon.cosmos.videoclips.VideoClipsModule_ProvideVideoCacheFactory;
import com.amazon.cosmos.videoclips.VideoClipsModule_ProvideVideoClipDataSourceFactory;
import com.amazon.cosmos.videoclips.VideoClipsModule_ProvideVideoClipPlayerFactoryFactory;
import com.amazon.cosmos.videoclips.VideoPlayer;
import com.amazon.cosmos.videoclips.exoplayer.cache.Cache;
import com.amazon.cosmos.videoclips.persistence.VideoClipDao;
import com.amazon.cosmos.videoclips.persistence.VideoClipRepository;
import com.amazon.cosmos.videoclips.persistence.VideoClipRepository_Factory;
import com.amazon.livestream.client.ClientConfiguration;
import com.amazon.livestream.client.LiveStreamClientFactory;
import com.amazon.livestream.utils.AudioFocusManager;
import com.amazon.whisperjoin.provisioning.EndpointDiscoveryManager;
import com.amazon.whisperjoin.provisioning.EndpointResolver;
import com.google.android.exoplayer.upstream.DataSource;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Outer holder for the component implementation. Callers reach the object graph only through the
 * CosmosAppComponent interface that the nested class implements.
 */
public final class DaggerCosmosAppComponent {

    /**
     * Keeps one Provider per binding. A field wrapped in DoubleCheck.provider returns the same
     * instance for the life of this component. A bare factory builds a new object on every get().
     * Wiring itself constructs nothing; each object is created on the first get() that reaches it.
     */
    private static final class CosmosAppComponentImpl implements CosmosAppComponent {
        private Provider<ResidenceSetupInfoProvider> residenceSetupInfoProvider;
        private Provider<DoorNotificationSettingsStorage> doorNotificationSettingsStorage;
        private Provider<AdmsClient> admsClient;
        private Provider<EndpointResolver> endpointResolver;
        private Provider<DeliveryDetailsDataGetter> deliveryDetailsDataGetter;
        private Provider<SchedulerProvider> schedulerProvider;
        private Provider<StaticVendorInfoRepository> staticVendorInfoRepository;
        private Provider<ProvisioningEndpointConnectionHelper> provisioningEndpointConnectionHelper;
        private Provider<VideoClipDao> videoClipDao;
        private Provider<ServiceConfigurations> serviceConfigurations;
        private Provider<BluetoothHelper> bluetoothHelper;
        private Provider<VideoClipRepository> videoClipRepository;
        private Provider<PieProvisioningManager> pieProvisioningManager;
        private Provider<TPSDataGetter> tpsDataGetter;
        private Provider<ResidencePhotoHelper> residencePhotoHelper;
        private Provider<AccessProvisioningServiceClientImp> accessProvisioningServiceClient;
        private Provider<AccessPointFilter> accessPointFilter;
        private Provider<UserProfileCache> userProfileCache;
        private Provider<ApsClient> apsClient;
        private Provider<DeviceSyncManager> deviceSyncManager;
        private Provider<ObjectCloner> objectCloner;
        private Provider<VideoClipMetrics> videoClipMetrics;
        private Provider<KinesisHelper> kinesisHelper;
        private Provider<UserProfileRepositoryMetricsHelper> userProfileRepositoryMetricsHelper;
        private Provider<Cache> exoPlayerCache;
        private Provider<MetricsHelper> metricsHelper;
        private Provider<AppMetrics> appMetrics;
        private Provider<GetProfileHandler> getProfileHandler;
        private Provider<DataSource> dataSource;
        private Provider<MetricsService> metricsService;
        private Provider<AudioManager> audioManager;
        private Provider<PendingProfileSubjectWrapper> pendingProfileSubjectWrapper;
        private Provider<VideoPlayer.VideoPlayerFactory> videoPlayerFactory;
        private Provider<OSUtils> osUtils;
        private Provider<UserProfilePinChangeHandler> userProfilePinChangeHandler;
        private Provider<SessionStore> sessionStore;
        private Provider<UserProfileRepository> userProfileRepository;
        private Provider<MediaUtils> mediaUtils;
        private Provider<EndpointDiscoveryManager> endpointDiscoveryManager;
        private Provider<DETService> detService;
        private Provider<DeviceActionMetrics> deviceActionMetrics;
        private Provider<SettingsMetrics> settingsMetrics;
        private Provider<DETServiceClient> detServiceClient;
        private Provider<AfsClient> afsClient;
        private Provider<PolarisSetupAPRepository> polarisSetupAPRepository;
        private Provider<NotificationMetrics> notificationMetrics;
        private Provider<ActivityCoralClient> activityCoralClient;
        private Provider<RegisterVehicleTask> registerVehicleTask;
        private Provider<RefreshDevicesAndAddressesTask> refreshDevicesAndAddressesTask;
        private Provider<AppDatabase> appDatabase;
        private Provider<ClientConfiguration> clientConfiguration;
        private Provider<LinkedAccountFilter> linkedAccountFilter;
        private Provider<GcmNotificationHandlerFactory> gcmNotificationHandlerFactory;
        private Provider<AudioFocusManager> audioFocusManager;
        private Provider<LinkedAccountsRepository> linkedAccountsRepository;
        private Provider<AdmsUtils> admsUtils;
        private Provider<VolumeManager> volumeManager;
        /**
         * One of two Provider<Integer> bindings; the other is versionCode. They share a type and
         * differ only in which AppModule method backs them, so swapping the two assignments would
         * still compile but hand every consumer the other number.
         */
        private Provider<Integer> notificationId;
        private Provider<PieFSClient> pieFSClient;
        private Provider<OkHttpClient> okHttpClient;
        private Provider<LogUtils> logUtils;
        private Provider<LiveStreamClientFactory> liveStreamClientFactory;
        private Provider<OTALogPullService> otaLogPullService;
        private Provider<ActivityEventRepository> activityEventRepository;
        private Provider<PieDeviceLiveData> pieDeviceLiveData;
        private Provider<ContactsRepository> contactsRepository;
        private Provider<AddressCache> addressCache;
        private Provider<NetworkChangeReceiver> networkChangeReceiver;
        private Provider<SharingHelper> sharingHelper;
        private Provider<PieLiveStreamViewModel> pieLiveStreamViewModel;
        /**
         * There are two PersistentStorageManager providers, this one and
         * deliveryOnlyFilteringStorageManager, each backed by its own AppModule method. A factory
         * given the wrong field still compiles, but it works against the other store.
         */
        private Provider<PersistentStorageManager> bannerStorageManager;
        private Provider<AcisClient> acisClient;
        private Provider<AddressInfoFragmentViewModel> addressInfoFragmentViewModel;
        private Provider<BannerStateStorage> bannerStateStorage;
        private Provider<EligibilityStateRepository> eligibilityStateRepository;
        private Provider<UserRowStatusDao> userRowStatusDao;
        private Provider<AddressRepository> addressRepository;
        private Provider<UserModelRepository> userModelRepository;
        private Provider<UserListViewModel> userListViewModel;
        private Provider<DneSettingStorage> dneSettingStorage;
        private Provider<QueryLockForStatusChangeTask> queryLockForStatusChangeTask;
        private Provider<EligibilityGroupedAddressInfoTask> eligibilityGroupedAddressInfoTask;
        private Provider<LockQueryManager> lockQueryManager;
        private Provider<RegisterGarageAddressTask> registerGarageAddressTask;
        private Provider<CameraDeviceStorage> cameraDeviceStorage;
        private Provider<GarageDoorQueryManager> garageDoorQueryManager;
        private Provider<DeliveryRequirements> deliveryRequirements;
        private Provider<Integer> versionCode;
        private Provider<GarageSelectAddressViewModel> garageSelectAddressViewModel;
        private Provider<SecurityPanelRepository> securityPanelRepository;
        private Provider<OtaRepository> otaRepository;
        private Provider<PrimeUpsellViewModel> primeUpsellViewModel;
        private Provider<EventBus> eventBus;
        private Provider<VehicleLocationRepository> vehicleLocationRepository;
        private Provider<AddressSetupConflictViewModel> addressSetupConflictViewModel;
        private Provider<LockDeviceStorage> lockDeviceStorage;
        private Provider<FingerprintMetrics> fingerprintMetrics;
        private Provider<SetupHelper> setupHelper;
        private Provider<Context> context;
        private Provider<PersistentStorageManager> deliveryOnlyFilteringStorageManager;
        private Provider<DneUtils> dneUtils;

        /**
         * Assigns the provider fields in dependency order. Each Factory.create receives the
         * Provider object a field holds at that moment. A field read here must therefore already
         * be set, either earlier in this method or before the method runs (schedulerProvider,
         * admsClient, eventBus, context, gson, storageCleaner, accessPointUtils and others). A
         * field passed while still null stays null inside that factory even if it is assigned
         * later, and the failure only surfaces when a get() reaches it. Moving a line above the
         * assignment of something it reads breaks at runtime, not at compile time.
         */
        private void wireProviders(AppModule appModule, ProdModule prodModule, VideoClipsModule videoClipsModule, PieFrontServiceModule pieFrontServiceModule, PieLiveStreamModule pieLiveStreamModule, WhisperJoinModule whisperJoinModule, BorealisPushNotificationModule borealisPushNotificationModule, AdmsModule admsModule, AdmsServiceModule admsServiceModule, ApsServiceModule apsServiceModule, AcisModule acisModule, AfsModule afsModule, DatabaseModule databaseModule, CosmosApplication cosmosApplication) {
            // Scoped, so every consumer shares one LockQueryManager. The same holds for every
            // DoubleCheck-wrapped field below.
            this.lockQueryManager = DoubleCheck.provider(LockQueryManager_Factory.create(this.schedulerProvider, this.admsClient, this.deviceActionMetrics, this.queryLockForStatusChangeTask, this.eventBus));
            this.garageDoorQueryManager = DoubleCheck.provider(GarageDoorQueryManager_Factory.create(this.admsClient, this.schedulerProvider, this.deviceActionMetrics));
            // Unscoped: every get() calls the AppModule method again. It must be assigned before
            // otaRepository on the next line, which takes this provider.
            this.versionCode = AppModule_ProvidesVersionCodeFactory.create(appModule);
            this.otaRepository = DoubleCheck.provider(OtaRepository_Factory.create(this.generalAppStorageManager, this.serviceConfigurations, this.versionCode));
            this.vehicleLocationRepository = DoubleCheck.provider(VehicleLocationRepository_Factory.create(this.admsClient, this.storageCleaner, this.metricsHelper, this.deviceActionMetrics));
            this.fingerprintMetrics = DoubleCheck.provider(FingerprintMetrics_Factory.create(this.metricsHelper, this.kinesisHelper));
            // Scoped wrapper around an AppModule method. This is the second
            // PersistentStorageManager binding described at the field declarations.
            this.deliveryOnlyFilteringStorageManager = DoubleCheck.provider(AppModule_ProvideDeliveryOnlyFilteringStorageManagerFactory.create(appModule));
            // Must precede serviceEventUtil, which takes dneUtils.
            this.dneUtils = DoubleCheck.provider(DneUtils_Factory.create(this.dneSettingStorage));
            this.serviceEventUtil = DoubleCheck.provider(ServiceEventUtil_Factory.create(this.accessPointUtils, this.dneUtils));
            // Neither the manager nor deliveryTipsDismissedStorage is scoped, so each get() builds
            // a new object. Shared state comes only through the scoped deliveryTipsNudgeRepository
            // built from them.
            this.dismissedDeliveryTipsStorageManager = AppModule_ProvideDismissedDeliveryTipsStorageManagerFactory.create(appModule);
            this.deliveryTipsDismissedStorage = DeliveryTipsDismissedStorage_Factory.create(this.dismissedDeliveryTipsStorageManager, this.eventBus, this.gson, this.storageCleaner);
            // Unscoped metrics object. It is assigned this early because
            // deliveryTipsNudgeRepository, nudgeUtils and setupHelper all take it.
            this.oobeMetrics = OOBEMetrics_Factory.create(this.metricsHelper, this.kinesisHelper, this.accessPointUtils);
            this.deliveryTipsNudgeRepository = DoubleCheck.provider(DeliveryTipsNudgeRepository_Factory.create(this.accessPointUtils, this.deliveryTipsDismissedStorage, this.addressCache, this.accountManager, this.oobeMetrics, this.serviceConfigurations, this.eventBus, this.storageCleaner, this.eligibilityStateRepository));
            // Same pattern as the delivery-tips pair: an unscoped manager and storage feeding a
            // scoped repository.
            this.userNudgesStorageManager = AppModule_ProvideUserNudgesPersistentStorageManagerFactory.create(appModule);
            this.userNudgeStorage = UserNudgeStorage_Factory.create(this.userNudgesStorageManager, this.eventBus, this.gson, this.storageCleaner);
            // Takes deliveryTipsNudgeRepository, so it has to follow that assignment.
            this.userNudgeRepository = DoubleCheck.provider(UserNudgeRepository_Factory.create(this.afsClient, this.deliveryTipsNudgeRepository, this.userNudgeStorage, this.storageCleaner));
            // DeepLinkUtils_Factory.create() takes no inputs, so its provider is made inline here
            // rather than kept in a field.
            this.nudgeUtils = DoubleCheck.provider(NudgeUtils_Factory.create(DeepLinkUtils_Factory.create(), UIUtils_Factory.getInstance(), this.accessPointUtils, this.osUtils, this.metricsService, this.eventBus, this.oobeMetrics, this.serviceConfigurations));
            this.wifiLockerClient = DoubleCheck.provider(WifiLockerClient_Factory.create(this.eventBus));
            // Unscoped, and assigned before pieDeviceSyncManager, which takes it.
            this.pollingManager = PollingManager_Factory.create(this.accountManager);
            this.pieDeviceSyncManager = DoubleCheck.provider(PieDeviceSyncManager_Factory.create(this.cameraDeviceStorage, this.eventBus, this.accountManager, this.pieFSClient, this.metricsHelper, this.debugPreferences, this.pollingManager, this.generalAppStorageManager));
            this.lockOOBEStateManager = DoubleCheck.provider(LockOOBEStateManager_Factory.create(this.accessPointUtils, this.residenceSetupRepository));
            this.supportedDeviceRepository = DoubleCheck.provider(SupportedDeviceRepository_Factory.create(this.admsClient));
            // Has no inputs and is scoped, so registerResidenceDevice, further down, shares one
            // instance through this field.
            this.residenceSetupInfoProvider = DoubleCheck.provider(ResidenceSetupInfoProvider_Factory.getInstance());
            // Must precede provisioningEndpointConnectionHelper. The module method needs context,
            // which has to be set before wiring starts.
            this.endpointResolver = DoubleCheck.provider(WhisperJoinModule_ProvidesEndpointResolverFactory.create(whisperJoinModule, this.context));
            this.provisioningEndpointConnectionHelper = DoubleCheck.provider(ProvisioningEndpointConnectionHelper_Factory.create(this.eventBus, this.endpointResolver));
            // Unscoped, so every get() creates a new helper. It must be assigned before
            // pieProvisioningManager, which takes it.
            this.bluetoothHelper = BluetoothHelper_Factory.create(this.context, this.eventBus);
            this.pieProvisioningManager = DoubleCheck.provider(PieProvisioningManager_Factory.create(this.mapAccountManager, this.provisioningEndpointConnectionHelper, this.eventBus, this.accountManager, this.debugPreferences, this.bluetoothHelper));
            this.residencePhotoHelper = DoubleCheck.provider(ResidencePhotoHelper_Factory.create(this.admsClient, this.accessPointStorage, this.eventBus));
            // Scoped, so getProfileHandler and userProfileRepository below receive the same cache
            // instance rather than two separate caches.
            this.userProfileCache = DoubleCheck.provider(UserProfileCache_Factory.create(this.eventBus, this.storageCleaner));
            // Unscoped. pendingProfileSubjectWrapper and userProfileRepository both take this
            // provider, and each get() yields a new cloner.
            this.objectCloner = ObjectCloner_Factory.create(this.gson);
            // Unscoped. It is assigned before the three profile classes that take it.
            this.userProfileRepositoryMetricsHelper = UserProfileRepositoryMetricsHelper_Factory.create(this.metricsHelper, this.kinesisHelper);
            this.getProfileHandler = DoubleCheck.provider(GetProfileHandler_Factory.create(this.userProfileCache, this.acisClient, this.accountManager, this.accessPointUtils, this.userProfileRepositoryMetricsHelper));
            this.pendingProfileSubjectWrapper = DoubleCheck.provider(PendingProfileSubjectWrapper_Factory.create(this.acisClient, this.accessPointUtils, this.userProfileRepositoryMetricsHelper, this.objectCloner));
            // Has no inputs and is scoped, so one pin-change handler serves the whole component.
            this.userProfilePinChangeHandler = DoubleCheck.provider(UserProfilePinChangeHandler_Factory.getInstance());
            // Comes last in the profile group because it takes the cache, the cloner, the metrics
            // helper and all three handlers assigned just above.
            this.userProfileRepository = DoubleCheck.provider(UserProfileRepository_Factory.create(this.acisClient, this.userProfileCache, this.objectCloner, this.userProfileRepositoryMetricsHelper, this.getProfileHandler, this.pendingProfileSubjectWrapper, this.userProfilePinChangeHandler));
            // Built from whisperJoinModule and context, like endpointResolver, but scoped under
            // its own field.
            this.endpointDiscoveryManager = DoubleCheck.provider(WhisperJoinModule_ProvidesEndpointDiscoveryManagerFactory.create(whisperJoinModule, this.context));
            this.settingsMetrics = DoubleCheck.provider(SettingsMetrics_Factory.create(this.metricsHelper, this.kinesisHelper));
            this.polarisSetupAPRepository = DoubleCheck.provider(PolarisSetupAPRepository_Factory.create(this.admsClient, this.accessPointFilter));
            this.registerVehicleTask = DoubleCheck.provider(RegisterVehicleTask_Factory.create(this.admsClient, this.eventBus, this.vehiclesStorage));
            this.linkedAccountFilter = LinkedAccountFilter_Factory.create(this.serviceConfigurations);
            // Takes the unscoped linkedAccountFilter, so that line must stay above this one.
            this.linkedAccountsRepository = DoubleCheck.provider(LinkedAccountsRepository_Factory.create(this.afsClient, this.linkedAccountFilter));
            this.volumeManager = DoubleCheck.provider(VolumeManager_Factory.create(this.audioManager, this.eventBus, this.context));
            // Scoped, so the live stream client factory, the video data source, the DET service
            // and the OTA log pull service all receive this one provider and share one client. It
            // must stay above all four of those assignments.
            this.okHttpClient = DoubleCheck.provider(AppModule_ProvideOKHttpClientFactory.create(appModule));
            this.liveStreamClientFactory = DoubleCheck.provider(PieLiveStreamModule_ProvideLiveStreamClientFactoryFactory.create(pieLiveStreamModule, this.clientConfiguration, this.okHttpClient));
            this.pieDeviceLiveData = PieDeviceLiveData_Factory.create(this.eventBus, this.cameraDeviceStorage);
            this.networkChangeReceiver = NetworkChangeReceiver_Factory.create(this.context, this.eventBus);
            // Unscoped: each request builds a new view model. volumeManager and
            // liveStreamClientFactory are scoped and shared between those view models.
            // pieDeviceLiveData and networkChangeReceiver are unscoped, so each view model gets
            // its own.
            this.pieLiveStreamViewModel = PieLiveStreamViewModel_Factory.create(this.volumeManager, this.audioFocusManager, this.liveStreamClientFactory, this.pieFSClient, this.application, this.appMetrics, this.pieDeviceLiveData, this.networkChangeReceiver, this.eventBus);
            this.addressInfoFragmentViewModel = AddressInfoFragmentViewModel_Factory.create(this.eventBus, this.accessPointStorage, this.addressCache, this.accessPointUtils);
            // Unscoped: each get() asks DatabaseModule for the DAO again, using the appDatabase
            // provider. The repository and view model that follow are unscoped too.
            this.userRowStatusDao = DatabaseModule_ProvideUserRowStatusDaoFactory.create(databaseModule, this.appDatabase);
            this.userModelRepository = UserModelRepository_Factory.create(this.userProfileRepository, this.userRowStatusDao, this.schedulerProvider);
            this.userListViewModel = UserListViewModel_Factory.create(this.userModelRepository, this.schedulerProvider, this.eventBus);
            // The three providers from here to deliveryRequirements all feed
            // garageSelectAddressViewModel, so they must precede it.
            this.eligibilityGroupedAddressInfoTask = EligibilityGroupedAddressInfoTask_Factory.create(this.addressRepository);
            this.registerGarageAddressTask = RegisterGarageAddressTask_Factory.create(this.admsClient, this.accessPointUtils, this.accessPointStorage);
            this.deliveryRequirements = DeliveryRequirements_Factory.create(this.eligibilityStateRepository, this.accessPointUtils);
            this.garageSelectAddressViewModel = GarageSelectAddressViewModel_Factory.create(this.eligibilityGroupedAddressInfoTask, this.registerGarageAddressTask, this.schedulerProvider, this.metricsService, this.deliveryRequirements);
            this.primeUpsellViewModel = PrimeUpsellViewModel_Factory.create(UIUtils_Factory.getInstance());
            this.addressSetupConflictViewModel = AddressSetupConflictViewModel_Factory.create(this.accessPointUtils);
            // Unscoped. It must precede setupDashboardViewModel and selectDeviceSetupViewModel,
            // which both take it.
            this.setupHelper = SetupHelper_Factory.create(this.residenceSetupRepository, this.eligibilityStateRepository, this.oobeMetrics);
            this.setupDashboardViewModel = SetupDashboardViewModel_Factory.create(this.accountManager, this.accessPointUtils, this.setupHelper, this.schedulerProvider, this.metricsService, this.eligibilityStateRepository, this.serviceConfigurations);
            this.selectDeviceSetupViewModel = SelectDeviceSetupViewModel_Factory.create(this.setupHelper, this.schedulerProvider, this.serviceConfigurations, this.eligibilityStateRepository);
            this.checkGarageAccountLinkViewModel = CheckGarageAccountLinkViewModel_Factory.create(this.admsClient, this.staticVendorInfoRepository, this.schedulerProvider, this.debugPreferences);
            this.connectedDeviceSelectionModelFactory = ConnectedDeviceSelectionModelFactory_Factory.create(UIUtils_Factory.getInstance());
            // Starts a chain that must keep this order: registerResidenceDevice feeds
            // connectedDeviceRegistrationHandler, which feeds postConnectedDeviceSelectedTask,
            // then connectedDeviceSelectionHelper, then connectedDeviceSelectionViewModel.
            this.registerResidenceDevice = RegisterResidenceDevice_Factory.create(this.admsClient, this.accessPointStorage, this.addressRepository, this.deviceSyncManager, this.residenceSetupInfoProvider, this.eligibilityStateRepository);
            this.connectedDeviceRegistrationHandler = ConnectedDeviceRegistrationHandler_Factory.create(this.lockDeviceStorage, this.garageDoorStorage, this.cameraDeviceStorage, this.securityPanelRepository, this.registerResidenceDevice, this.admsClient, this.afsClient, this.userProfileRepository);
            // Also taken by winbackGarageDeliveryViewModel further down, so it has to stay above
            // that line as well.
            this.updateAccessActivationTask = UpdateAccessActivationTask_Factory.create(this.admsClient, this.accessPointStorage, this.addressRepository, this.deviceSyncManager, this.eventBus, this.schedulerProvider);
            this.postConnectedDeviceSelectedTask = PostConnectedDeviceSelectedTask_Factory.create(this.connectedDeviceRegistrationHandler, this.admsClient, this.updateAccessActivationTask, this.accessPointStorage, this.accessPointUtils, this.addressCache, this.eventBus);
            this.connectedDeviceSelectionHelper = ConnectedDeviceSelectionHelper_Factory.create(this.admsClient, this.linkedAccountsRepository, this.addressRepository, this.postConnectedDeviceSelectedTask, this.accessPointUtils, this.eventBus);
            this.connectedDeviceSelectionViewModel = ConnectedDeviceSelectionViewModel_Factory.create(this.connectedDeviceSelectionModelFactory, this.connectedDeviceSelectionHelper, this.schedulerProvider, this.accessPointUtils);
            this.setupAccessControllerActivationCodeViewModel = SetupAccessControllerActivationCodeViewModel_Factory.create(UIUtils_Factory.getInstance(), this.accountManager);
            this.boxPrimeRequiredViewModel = BoxPrimeRequiredViewModel_Factory.create(UIUtils_Factory.getInstance(), this.osUtils);
            this.winbackGarageDeliveryViewModel = WinbackGarageDeliveryViewModel_Factory.create(this.deviceSyncManager, this.accessPointUtils, this.updateAccessActivationTask, this.schedulerProvider, UIUtils_Factory.getInstance());
            // Each settings storage below pairs an unscoped AppModule manager with a scoped
            // storage. The storage is shared component-wide; the manager binding is not.
            this.deliverySettingStorageManager = AppModule_ProvideDeliverySettingStorageManagerFactory.create(appModule);
            this.deliverySettingStorageProvider = DoubleCheck.provider(DeliverySettingStorage_Factory.create(this.deliverySettingStorageManager, this.eventBus, this.gson, this.storageCleaner));
            this.doorSettingsStorageManager = AppModule_ProvideDoorSettingsStorageManagerFactory.create(appModule);
            this.doorNotificationSettingsStorage = DoubleCheck.provider(DoorNotificationSettingsStorage_Factory.create(this.doorSettingsStorageManager, this.eventBus, this.gson, this.storageCleaner));
            this.deliveryDetailsDataGetter = DoubleCheck.provider(DeliveryDetailsDataGetter_Factory.create(this.activityEventRepository, this.schedulerProvider, this.addressRepository, this.activityCoralClient));
            // Unscoped DAO feeding the scoped videoClipRepository on the next line.
            this.videoClipDao = DatabaseModule_ProvideVideoClipDaoFactory.create(databaseModule, this.appDatabase);
            this.videoClipRepository = DoubleCheck.provider(VideoClipRepository_Factory.create(this.videoClipDao, this.schedulerProvider, this.storageCleaner));
            this.tpsDataGetter = DoubleCheck.provider(TPSDataGetter_Factory.create(this.activityEventRepository, this.schedulerProvider));
            // Scoped service client. It must precede apsClient, which wraps it.
            this.accessProvisioningServiceClient = DoubleCheck.provider(ApsServiceModule_ProvideApsServiceFactory.create(apsServiceModule, this.apsServiceDependency, this.gson, this.debugPreferences));
            this.apsClient = DoubleCheck.provider(ApsClient_Factory.create(this.accessProvisioningServiceClient));
            this.videoClipMetrics = DoubleCheck.provider(VideoClipMetrics_Factory.create(this.metricsHelper, this.kinesisHelper));
            // Scoped, so every data source produced by the unscoped dataSource provider works
            // against one cache. The order must stay cache, then dataSource, then
            // videoPlayerFactory.
            this.exoPlayerCache = DoubleCheck.provider(VideoClipsModule_ProvideVideoCacheFactory.create(videoClipsModule, this.context));
            this.dataSource = VideoClipsModule_ProvideVideoClipDataSourceFactory.create(videoClipsModule, this.context, this.okHttpClient, this.exoPlayerCache);
            // Scoped, so a single player factory holds the dataSource provider. Whether players
            // share a data source depends on how often that provider's get() is called.
            this.videoPlayerFactory = DoubleCheck.provider(VideoClipsModule_ProvideVideoClipPlayerFactoryFactory.create(videoClipsModule, this.context, this.dataSource));
            this.sessionStore = DoubleCheck.provider(AppModule_ProvideSessionStoreFactory.create(appModule));
            this.mediaUtils = DoubleCheck.provider(MediaUtils_Factory.create(this.context, this.eventBus));
            // Must precede detServiceClient, which wraps it.
            this.detService = DoubleCheck.provider(AppModule_ProvideDETServiceFactory.create(appModule, this.okHttpClient));
            this.detServiceClient = DoubleCheck.provider(DETServiceClient_Factory.create(this.detService, this.eventBus));
            this.notificationMetrics = DoubleCheck.provider(NotificationMetrics_Factory.create(this.metricsHelper));
            // Unscoped task. gcmNotificationHandlerFactory on the next line takes it, so the two
            // lines must keep their order.
            this.refreshDevicesAndAddressesTask = RefreshDevicesAndAddressesTask_Factory.create(this.deviceSyncManager, this.addressRepository, this.schedulerProvider);
            this.gcmNotificationHandlerFactory = DoubleCheck.provider(AppModule_ProvideGcmNotificationHandlerFactoryFactory.create(appModule, this.notificationMetrics, this.refreshDevicesAndAddressesTask));
            this.admsUtils = DoubleCheck.provider(AdmsModule_ProvideAdmsUtilsFactory.create(admsModule));
            // Unscoped, so every get() calls the AppModule method again; nothing caches the
            // integer here.
            this.notificationId = AppModule_ProvideNotificationIdFactory.create(appModule);
            this.logUtils = DoubleCheck.provider(AppModule_ProvideLogUtilsFactory.create(appModule));
            this.otaLogPullService = DoubleCheck.provider(AppModule_ProvideOTALogServiceFactory.create(appModule, this.okHttpClient));
            this.contactsRepository = DoubleCheck.provider(ContactsRepository_Factory.create(this.context));
            this.sharingHelper = DoubleCheck.provider(SharingHelper_Factory.create(this.context, this.serviceConfigurations, this.kinesisHelper));
            // Unscoped manager for the scoped bannerStateStorage that follows. It is the other
            // PersistentStorageManager binding, distinct from deliveryOnlyFilteringStorageManager.
            this.bannerStorageManager = AppModule_ProvideBannerStorageManagerFactory.create(appModule);
            this.bannerStateStorage = DoubleCheck.provider(BannerStateStorage_Factory.create(this.bannerStorageManager, this.eventBus, this.gson, this.storageCleaner));
        }
    }
}
