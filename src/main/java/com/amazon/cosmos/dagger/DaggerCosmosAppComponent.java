package com.amazon.cosmos.dagger;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.media.AudioManager;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.amazon.accessdevicemanagementservice.api.AccessDeviceManagementServiceClientImp;
import com.amazon.accessfrontendservice.api.AccessFrontendServiceClientImp;
import com.amazon.acis.api.AccessCustomerInfoServiceClientImp;
import com.amazon.aps.api.AccessProvisioningServiceClientImp;
import com.amazon.client.metrics.thirdparty.MetricsFactory;
import com.amazon.clouddrive.extended.AmazonCloudDriveExtendedClient;
import com.amazon.comppai.storage.SessionStore;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.CosmosLifecycleHandler;
import com.amazon.cosmos.authentication.AccountInfoStorage;
import com.amazon.cosmos.banners.persistence.BannerStateStorage;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.ActivityEventStorage;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.BarrierControllerRepository;
import com.amazon.cosmos.data.BoxRepository;
import com.amazon.cosmos.data.ContactsRepository;
import com.amazon.cosmos.data.LinkedAccountFilter;
import com.amazon.cosmos.data.LinkedAccountsRepository;
import com.amazon.cosmos.data.OtaRepository;
import com.amazon.cosmos.data.PolarisSetupAPRepository;
import com.amazon.cosmos.data.ResidenceSetupRepository;
import com.amazon.cosmos.data.SecurityPanelRepository;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.StaticVendorInfoRepository;
import com.amazon.cosmos.data.UserNudgeRepository;
import com.amazon.cosmos.data.VehicleLocationRepository;
import com.amazon.cosmos.data.dao.AppStorageDao;
import com.amazon.cosmos.data.dao.BarrierControllerDao;
import com.amazon.cosmos.data.dao.BoxDao;
import com.amazon.cosmos.data.dao.ModelInfoDao;
import com.amazon.cosmos.data.dao.SecurityPanelDao;
import com.amazon.cosmos.data.dao.VendorInfoDao;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.data.memory.UserProfileCache;
import com.amazon.cosmos.data.userprofile.GetProfileHandler;
import com.amazon.cosmos.data.userprofile.PendingProfileSubjectWrapper;
import com.amazon.cosmos.data.userprofile.UserProfilePinChangeHandler;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.data.userprofile.UserProfileRepositoryMetricsHelper;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.devices.PollingManager;
import com.amazon.cosmos.devices.model.PieDeviceLiveData;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.devices.persistence.DneSettingStorage;
import com.amazon.cosmos.devices.persistence.DoorNotificationSettingsStorage;
import com.amazon.cosmos.devices.persistence.GarageDoorStorage;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.devices.persistence.UserNudgeStorage;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.features.barrier.viewmodels.SetupAccessControllerActivationCodeViewModel;
import com.amazon.cosmos.features.box.data.BoxStatusRepository;
import com.amazon.cosmos.features.box.oobe.steps.primeRequired.BoxPrimeRequiredViewModel;
import com.amazon.cosmos.features.delivery.DeliveryRequirements;
import com.amazon.cosmos.features.nudges.data.DeliveryTipsDismissedStorage;
import com.amazon.cosmos.features.nudges.data.DeliveryTipsNudgeRepository;
import com.amazon.cosmos.features.nudges.views.PromoNudgeItem;
import com.amazon.cosmos.features.oobe.common.tasks.PostConnectedDeviceSelectedTask;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.AddressSetupConflictViewModel;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.ConnectedDeviceSelectionHelper;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.ConnectedDeviceSelectionModelFactory;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.ConnectedDeviceSelectionViewModel;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.PrimeUpsellViewModel;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.viewmodels.SelectDeviceSetupViewModel;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupDashboardViewModel;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupHelper;
import com.amazon.cosmos.features.oobe.garage.tasks.RegisterGarageAddressTask;
import com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels.CheckGarageAccountLinkViewModel;
import com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels.GarageSelectAddressViewModel;
import com.amazon.cosmos.features.winback.WinbackGarageDeliveryViewModel;
import com.amazon.cosmos.feeds.ZombieAddressFetcher;
import com.amazon.cosmos.feeds.persistence.ActivityEventDao;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil;
import com.amazon.cosmos.fingerprint.FingerprintMetrics;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.lockstates.DeviceActionMetrics;
import com.amazon.cosmos.lockstates.GarageDoorQueryManager;
import com.amazon.cosmos.lockstates.LockQueryManager;
import com.amazon.cosmos.metrics.AppMetrics;
import com.amazon.cosmos.metrics.DeviceMetricsOAuthHelper;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.NotificationMetrics;
import com.amazon.cosmos.metrics.SettingsMetrics;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.metrics.kinesis.event.AppUsageMetrics;
import com.amazon.cosmos.networking.NetworkChangeReceiver;
import com.amazon.cosmos.networking.acis.AcisClient;
import com.amazon.cosmos.networking.adms.AccessPointFilter;
import com.amazon.cosmos.networking.adms.ActivityCoralClient;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.AdmsUtils;
import com.amazon.cosmos.networking.adms.DneUtils;
import com.amazon.cosmos.networking.adms.tasks.ConnectedDeviceRegistrationHandler;
import com.amazon.cosmos.networking.adms.tasks.DneSettingsLoader;
import com.amazon.cosmos.networking.adms.tasks.QueryLockForStatusChangeTask;
import com.amazon.cosmos.networking.adms.tasks.RegisterResidenceDevice;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.networking.aps.ApsClient;
import com.amazon.cosmos.networking.detservice.DETService;
import com.amazon.cosmos.networking.detservice.DETServiceClient;
import com.amazon.cosmos.networking.notification.BorealisPushNotificationManager;
import com.amazon.cosmos.networking.notification.PfeClient;
import com.amazon.cosmos.networking.otalogpull.OTALogPullService;
import com.amazon.cosmos.networking.pandaservice.PandaServiceClient;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.networking.whisperjoin.ProvisioningEndpointConnectionHelper;
import com.amazon.cosmos.networking.whisperjoin.WifiLockerClient;
import com.amazon.cosmos.networking.whisperjoin.helpers.BluetoothHelper;
import com.amazon.cosmos.networking.whisperjoin.tasks.RegisterVehicleTask;
import com.amazon.cosmos.notification.NotificationRegistrationManager;
import com.amazon.cosmos.notification.fcm.handlers.GcmNotificationHandlerFactory;
import com.amazon.cosmos.storage.AppDatabase;
import com.amazon.cosmos.storage.AppStorageAccessor;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.deliveryDetails.DeliveryDetailsDataGetter;
import com.amazon.cosmos.ui.guestaccess.data.UserModelRepository;
import com.amazon.cosmos.ui.guestaccess.data.UserRowStatusDao;
import com.amazon.cosmos.ui.guestaccess.data.schedules.OrderedWeek;
import com.amazon.cosmos.ui.guestaccess.sharing.SharingHelper;
import com.amazon.cosmos.ui.guestaccess.viewModels.UserListViewModel;
import com.amazon.cosmos.ui.live.views.metrics.LiveStreamMetrics;
import com.amazon.cosmos.ui.live.views.widgets.livestream.PieLiveStreamViewModel;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowStateStorage;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.ResidenceSetupInfoProvider;
import com.amazon.cosmos.ui.oobe.tasks.EligibilityGroupedAddressInfoTask;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.ui.settings.models.AppSettings;
import com.amazon.cosmos.ui.settings.tasks.FetchActivationStateTask;
import com.amazon.cosmos.ui.settings.tasks.RefreshDevicesAndAddressesTask;
import com.amazon.cosmos.ui.settings.tasks.UpdateAccessActivationTask;
import com.amazon.cosmos.ui.settings.views.fragments.AddressInfoFragmentViewModel;
import com.amazon.cosmos.ui.tps.data.TPSDataGetter;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.MediaUtils;
import com.amazon.cosmos.utils.NudgeUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.ObjectCloner;
import com.amazon.cosmos.utils.ResidencePhotoHelper;
import com.amazon.cosmos.utils.StorageCleaner;
import com.amazon.cosmos.utils.VolumeManager;
import com.amazon.cosmos.utils.VolumeMuteStateObserver;
import com.amazon.cosmos.videoclips.VideoClipMetrics;
import com.amazon.cosmos.videoclips.VideoPlayer;
import com.amazon.cosmos.videoclips.exoplayer.cache.Cache;
import com.amazon.cosmos.videoclips.persistence.VideoClipDao;
import com.amazon.cosmos.videoclips.persistence.VideoClipRepository;
import com.amazon.identity.auth.device.api.CustomerAttributeStore;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.livestream.client.ClientConfiguration;
import com.amazon.livestream.client.LiveStreamClientFactory;
import com.amazon.livestream.logging.Logger;
import com.amazon.livestream.metrics.MetricsReporter;
import com.amazon.livestream.utils.AudioFocusManager;
import com.amazon.mobilepushfrontend.appstate.external.api.MobilePushFrontendExternalAppStateService;
import com.amazon.mobilepushfrontend.external.api.MobilePushFrontendExternalService;
import com.amazon.piefrontservice.api.PieFrontServiceClientImp;
import com.amazon.whisperjoin.provisioning.EndpointDiscoveryManager;
import com.amazon.whisperjoin.provisioning.EndpointResolver;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.gson.Gson;

import java.util.Calendar;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * This is the holder class for the app's dependency graph. builder() is the only method it
 * declares.
 */
public final class DaggerCosmosAppComponent {

    /**
     * Each call returns a new Builder. The return type is the CosmosAppComponent.Builder
     * interface, so callers never name the concrete builder class.
     */
    public static CosmosAppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * This class is private and static, so it keeps no reference to an outer instance. Code
     * outside DaggerCosmosAppComponent can only see it through the CosmosAppComponent interface.
     */
    private static final class CosmosAppComponentImpl implements CosmosAppComponent {

    /**
     * Every field is a javax.inject.Provider, so nothing behind it is built until get() is called.
     * Whether get() hands back a new object or the same one each time depends on how the field is
     * assigned, not on its declared type. None of the fields is final, so each stays null until
     * assigned. Calling get() on one that is still null throws NullPointerException, so a provider
     * that depends on another must be assigned after that other one.
     */
    private Provider<AccessDeviceManagementServiceClientImp> accessDeviceManagementServiceClient;
    private Provider<ModelInfoDao> modelInfoDao;
    private Provider<ResidenceSetupInfoProvider> residenceSetupInfoProvider;
    private Provider<DoorNotificationSettingsStorage> doorNotificationSettingsStorage;
    private Provider<AdmsClient> admsClient;
    private Provider<VendorInfoDao> vendorInfoDao;
    private Provider<EndpointResolver> endpointResolver;
    private Provider<DeliveryDetailsDataGetter> deliveryDetailsDataGetter;
    /**
     * SchedulerProvider has no import, so it resolves from this same package,
     * com.amazon.cosmos.dagger. Moving either type to another package needs an import here.
     */
    private Provider<SchedulerProvider> schedulerProvider;
    private Provider<StaticVendorInfoRepository> staticVendorInfoRepository;
    private Provider<ProvisioningEndpointConnectionHelper>
            provisioningEndpointConnectionHelper;
    private Provider<VideoClipDao> videoClipDao;
    private Provider<ServiceConfigurations> serviceConfigurations;
    private Provider<FetchActivationStateTask> fetchActivationStateTask;
    private Provider<BluetoothHelper> bluetoothHelper;
    private Provider<VideoClipRepository> videoClipRepository;
    private Provider<DeviceMetricsOAuthHelper> deviceMetricsOAuthHelper;
    private Provider<BarrierControllerDao> barrierControllerDao;
    private Provider<PieProvisioningManager> pieProvisioningManager;
    private Provider<TPSDataGetter> tPSDataGetter;
    private Provider<MetricsFactory> metricsFactory;
    private Provider<BarrierControllerRepository> barrierControllerRepository;
    private Provider<ResidencePhotoHelper> residencePhotoHelper;
    /**
     * The raw AccessProvisioningServiceClientImp and the ApsClient below are separate providers.
     * The same split holds for the device management, frontend, customer info and PieFrontService
     * clients against AdmsClient, AfsClient, AcisClient and PieFSClient. Code can inject either
     * the raw client or the wrapper.
     */
    private Provider<AccessProvisioningServiceClientImp>
            accessProvisioningServiceClient;
    /**
     * CognitoCachingCredentialsProvider keeps Cognito identity and credentials cached on the
     * device between runs. KinesisRecorder, below, stores records locally until they are
     * submitted. Both therefore hold state that outlives a single get().
     */
    private Provider<CognitoCachingCredentialsProvider> cognitoCredentialsProvider;
    private Provider<AccessPointFilter> accessPointFilter;
    private Provider<UserProfileCache> userProfileCache;
    private Provider<ApsClient> apsClient;
    private Provider<KinesisRecorder> kinesisRecorder;
    private Provider<DeviceSyncManager> deviceSyncManager;
    private Provider<ObjectCloner> objectCloner;
    private Provider<VideoClipMetrics> videoClipMetrics;
    private Provider<KinesisHelper> kinesisHelper;
    private Provider<AppUsageMetrics> appUsageMetrics;
    private Provider<UserProfileRepositoryMetricsHelper>
            userProfileRepositoryMetricsHelper;
    /**
     * This Cache is the app's own com.amazon.cosmos.videoclips.exoplayer.cache.Cache, not a
     * library type. The DataSource below is the ExoPlayer upstream interface. The two come from
     * different packages and are separate bindings.
     */
    private Provider<Cache>
            exoPlayerCache;
    private Provider<MetricsHelper> metricsHelper;
    private Provider<AppMetrics> appMetrics;
    private Provider<GetProfileHandler> getProfileHandler;
    private Provider<DataSource> dataSource;
    private Provider<MetricsService> metricsService;
    private Provider<AudioManager> audioManager;
    private Provider<PendingProfileSubjectWrapper> pendingProfileSubjectWrapper;
    /**
     * get() yields a VideoPlayer.VideoPlayerFactory, not a player. Players come from calls on that
     * factory.
     */
    private Provider<VideoPlayer.VideoPlayerFactory> videoPlayerFactory;
    private Provider<VolumeMuteStateObserver> volumeMuteStateObserver;
    private Provider<UserProfilePinChangeHandler> userProfilePinChangeHandler;
    private Provider<SessionStore> sessionStore;
    private Provider<OSUtils> oSUtils;
    private Provider<FingerprintService> fingerprintService;
    /**
     * This is the only Provider<String>. The field type shows no qualifier, so the field name is
     * all that marks which string it supplies.
     */
    private Provider<String> appStringProvider;
    private Provider<UserProfileRepository> userProfileRepository;
    private Provider<MediaUtils> mediaUtils;
    private Provider<CosmosLifecycleHandler> cosmosLifecycleHandler;
    private Provider<Logger> liveStreamLogger;
    private Provider<EndpointDiscoveryManager> endpointDiscoveryManager;
    private Provider<DETService> dETService;
    private Provider<AccessFrontendServiceClientImp> accessFrontendServiceClient;
    private Provider<DeviceActionMetrics> deviceActionMetrics;
    private Provider<SettingsMetrics> settingsMetrics;
    private Provider<DETServiceClient> dETServiceClient;
    private Provider<AfsClient> afsClient;
    private Provider<LiveStreamMetrics> liveStreamMetrics;
    private Provider<PolarisSetupAPRepository> polarisSetupAPRepository;
    private Provider<NotificationMetrics> notificationMetrics;
    private Provider<ActivityCoralClient> activityCoralClient;
    private Provider<MetricsReporter> metricsReporter;
    private Provider<RegisterVehicleTask> registerVehicleTask;
    private Provider<RefreshDevicesAndAddressesTask>
            refreshDevicesAndAddressesTask;
    private Provider<AppDatabase> appDatabase;
    private Provider<ClientConfiguration> clientConfiguration;
    private Provider<LinkedAccountFilter> linkedAccountFilter;
    private Provider<GcmNotificationHandlerFactory> gcmNotificationHandlerFactory;
    private Provider<AppStorageDao> appStorageDao;
    private Provider<AudioFocusManager> audioFocusManager;
    private Provider<LinkedAccountsRepository> linkedAccountsRepository;
    private Provider<AdmsUtils> admsUtils;
    private Provider<AppStorageAccessor> appStorageAccessor;
    private Provider<PieFrontServiceClientImp> pieFrontServiceClient;
    private Provider<VolumeManager> volumeManager;
    /**
     * This field and providesAccessTimeoutInMinutes are both Provider<Integer>. Swapping them
     * compiles without complaint. The only checks on which number goes where are the names and
     * whatever sets them.
     */
    private Provider<Integer> providesTimeoutPromptPeriod;
    private Provider<ActivityEventDao> activityEventDao;
    private Provider<PieFSClient> pieFSClient;
    private Provider<OkHttpClient> oKHttpClient;
    private Provider<LogUtils> logUtils;
    private Provider<ActivityEventStorage> activityEventStorage;
    /**
     * Sixteen fields in this class share the type Provider<PersistentStorageManager>:
     * homeSettings, cloud, notificationConfig, dneSetting, cameraDevice, lockDevice, deviceImage,
     * deliveryOnlyFiltering, generalApp, garageDoor, debug, persistentStorageManager, accessPoint,
     * flowState, setup and customer. Only the field name tells them apart. Assigning one where
     * another belongs still compiles, and the mistake shows only when data lands in the wrong
     * store.
     */
    private Provider<PersistentStorageManager> homeSettingsStorageManager;
    private Provider<LiveStreamClientFactory> liveStreamClientFactory;
    private Provider<OTALogPullService> oTALogPullService;
    private Provider<ActivityEventRepository> activityEventRepository;
    private Provider<AppSettings> appSettings;
    private Provider<PieDeviceLiveData> pieDeviceLiveData;
    private Provider<ContactsRepository> contactsRepository;
    private Provider<AddressCache> addressCache;
    private Provider<MobilePushFrontendExternalAppStateService> mobilePushAppStateService;
    private Provider<NetworkChangeReceiver> networkChangeReceiver;
    private Provider<SharingHelper> sharingHelper;
    private Provider<AccessCustomerInfoServiceClientImp> accessCustomerInfoServiceClient;
    private Provider<MobilePushFrontendExternalService> mobilePushExternalService;
    private Provider<PieLiveStreamViewModel> pieLiveStreamViewModel;
    private Provider<PersistentStorageManager> cloudStorageManager;
    private Provider<AcisClient> acisClient;
    private Provider<PfeClient> pfeClient;
    private Provider<AddressInfoFragmentViewModel> addressInfoFragmentViewModel;
    private Provider<BannerStateStorage> bannerStateStorage;
    private Provider<EligibilityStateRepository> eligibilityStateRepository;
    private Provider<PersistentStorageManager> notificationConfigStorageManager;
    private Provider<UserRowStatusDao> userRowStatusDao;
    /**
     * A java.util.Calendar is mutable and keeps the instant it was last set to. If get() returns a
     * shared instance, it will not advance with the clock, and one caller's edits are seen by the
     * next.
     */
    private Provider<Calendar> provideSystemCalendar;
    private Provider<AddressRepository> addressRepository;
    private Provider<BorealisPushNotificationManager> borealisPushNotificationManager;
    private Provider<UserModelRepository> userModelRepository;
    private Provider<OrderedWeek> orderedWeek;
    private Provider<PersistentStorageManager> dneSettingStorageManager;
    private Provider<NotificationRegistrationManager>
            notificationRegistrationManager;
    private Provider<UserListViewModel> userListViewModel;
    private Provider<BoxStatusRepository> boxStatusRepository;
    private Provider<DneSettingStorage> dneSettingStorage;
    private Provider<QueryLockForStatusChangeTask> queryLockForStatusChangeTask;
    private Provider<EligibilityGroupedAddressInfoTask>
            eligibilityGroupedAddressInfoTask;
    private Provider<AmazonCloudDriveExtendedClient>
            amazonCloudDriveExtendedClient;
    private Provider<PersistentStorageManager> cameraDeviceStorageManager;
    private Provider<LockQueryManager> lockQueryManager;
    private Provider<RegisterGarageAddressTask> registerGarageAddressTask;
    /**
     * The type here is the nested PromoNudgeItem.PromoVisibilityRecordings, not PromoNudgeItem
     * itself.
     */
    private Provider<PromoNudgeItem.PromoVisibilityRecordings>
            promoVisibilityRecordings;
    private Provider<CameraDeviceStorage> cameraDeviceStorage;
    private Provider<GarageDoorQueryManager> garageDoorQueryManager;
    private Provider<DeliveryRequirements> deliveryRequirements;
    private Provider<SecurityPanelDao> securityPanelDao;
    /**
     * This is the second Provider<Integer>, next to providesTimeoutPromptPeriod. The type carries
     * no unit and no range, so keep the two apart by name alone.
     */
    private Provider<Integer> providesAccessTimeoutInMinutes;
    private Provider<GarageSelectAddressViewModel>
            garageSelectAddressViewModel;
    private Provider<SecurityPanelRepository> securityPanelRepository;
    private Provider<OtaRepository> otaRepository;
    private Provider<PrimeUpsellViewModel> primeUpsellViewModel;
    /**
     * This is the greenrobot EventBus. Only objects registered with it receive posted events, so
     * who posts and who subscribes is decided elsewhere, not by this field.
     */
    private Provider<EventBus> eventBusProvider;
    private Provider<PersistentStorageManager> lockDeviceStorageManager;
    private Provider<VehicleLocationRepository> vehicleLocationRepository;
    private Provider<AddressSetupConflictViewModel> addressSetupConflictViewModel;
    /**
     * Context, Application and CosmosApplication each have their own provider field. A consumer
     * asking for one of these types is wired only to that field, so each must be assigned on its
     * own.
     */
    private Provider<CosmosApplication> cosmosApplication;
    private Provider<LockDeviceStorage> lockDeviceStorage;
    private Provider<FingerprintMetrics> fingerprintMetrics;
    private Provider<SetupHelper> setupHelper;
    private Provider<Context> provideApplicationContext;
    private Provider<PersistentStorageManager> deviceImageStorageManager;
    private Provider<PersistentStorageManager> deliveryOnlyFilteringStorageManager;
    private Provider<SetupDashboardViewModel> setupDashboardViewModel;
    /**
     * FingerprintManagerCompat and the KeyguardManager provider below supply the Android
     * fingerprint and lock-screen services. FingerprintService and FingerprintMetrics have
     * providers of their own.
     */
    private Provider<FingerprintManagerCompat> fingerprintManagerCompat;
    private Provider<VehiclesStorage> vehiclesStorage;
    private Provider<DneUtils> dneUtils;
    private Provider<SelectDeviceSetupViewModel> selectDeviceSetupViewModel;
    private Provider<PersistentStorageManager> generalAppStorageManager;
    private Provider<PersistentStorageManager> garageDoorStorageManager;
    private Provider<ServiceEventUtil> serviceEventUtil;
    private Provider<CheckGarageAccountLinkViewModel>
            checkGarageAccountLinkViewModel;
    private Provider<PersistentStorageManager> debugStorageManager;
    private Provider<GarageDoorStorage> garageDoorStorage;
    /**
     * This field has the plainest name of the sixteen PersistentStorageManager providers. It is
     * still just one of them; nothing in the type makes it a fallback for the others.
     */
    private Provider<PersistentStorageManager> persistentStorageManager;
    /**
     * This provides the factory type itself. The ConnectedDeviceSelectionViewModel and
     * ConnectedDeviceSelectionHelper further down have providers of their own.
     */
    private Provider<ConnectedDeviceSelectionModelFactory> connectedDeviceSelectionModelFactory;
    private Provider<DebugPreferences> debugPreferences;
    private Provider<PersistentStorageManager> accessPointStorageManager;
    private Provider<DeliveryTipsDismissedStorage> deliveryTipsDismissedStorage;
    private Provider<RegisterResidenceDevice> registerResidenceDevice;
    private Provider<Application> applicationProvider;
    private Provider<AccessPointStorage> accessPointStorage;
    private Provider<OOBEMetrics> oOBEMetrics;
    private Provider<ConnectedDeviceRegistrationHandler>
            connectedDeviceRegistrationHandler;
    private Provider<KeyguardManager> keyguardManagerProvider;
    private Provider<PersistentStorageManager> flowStateStorageManager;
    private Provider<DeliveryTipsNudgeRepository> deliveryTipsNudgeRepository;
    private Provider<UpdateAccessActivationTask> updateAccessActivationTask;
    private Provider<CustomerAttributeStore> customerAttributeStore;
    private Provider<FlowStateStorage> flowStateStorage;
    private Provider<PersistentStorageManager> setupStorageManager;
    private Provider<PostConnectedDeviceSelectedTask>
            postConnectedDeviceSelectedTask;
    private Provider<MAPAccountManager> mAPAccountManager;
    private Provider<ResidenceSetupRepository> residenceSetupRepository;
    private Provider<UserNudgeStorage> userNudgeStorage;
    private Provider<ConnectedDeviceSelectionHelper>
            connectedDeviceSelectionHelper;
    private Provider<PersistentStorageManager> customerStorageManager;
    private Provider<BoxDao> boxDao;
    private Provider<UserNudgeRepository> userNudgeRepository;
    private Provider<ConnectedDeviceSelectionViewModel>
            connectedDeviceSelectionViewModel;
    private Provider<Gson> gson;
    private Provider<BoxRepository> boxRepository;
    private Provider<NudgeUtils> nudgeUtils;
    private Provider<SetupAccessControllerActivationCodeViewModel>
            setupAccessControllerActivationCodeViewModel;
    private Provider<StorageCleaner> storageCleaner;
    private Provider<AccessPointUtils> accessPointUtils;
    private Provider<WifiLockerClient> wifiLockerClient;
    private Provider<BoxPrimeRequiredViewModel> boxPrimeRequiredViewModel;
    private Provider<AccountInfoStorage> accountInfoStorage;
    private Provider<DneSettingsLoader> dneSettingsLoader;
    private Provider<PollingManager> pollingManager;
    private Provider<WinbackGarageDeliveryViewModel>
            winbackGarageDeliveryViewModel;
    private Provider<PandaServiceClient> pandaServiceClient;
    private Provider<ZombieAddressFetcher> zombieAddressFetcher;
    }
}
