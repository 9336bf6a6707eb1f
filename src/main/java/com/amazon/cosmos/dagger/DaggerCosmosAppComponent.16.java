package com.amazon.cosmos.dagger;
import android.app.KeyguardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Vibrator;
import com.amazon.clouddrive.extended.AmazonCloudDriveExtendedClient;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.ActivityEventStorage;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.LinkedAccountsRepository;
import com.amazon.cosmos.data.OtaRepository;
import com.amazon.cosmos.data.SecurityPanelRepository;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.StaticVendorInfoRepository;
import com.amazon.cosmos.data.VendorAccounts;
import com.amazon.cosmos.data.dao.AppStorageDao;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.deeplink.ConnectedDeviceDeepLinkHandler;
import com.amazon.cosmos.deeplink.OutgoingDeepLinkHandler;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.CameraLiveViewStatusUpdater;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.devices.persistence.DoorNotificationSettingsStorage;
import com.amazon.cosmos.devices.persistence.GarageDoorStorage;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.features.box.oobe.steps.switchDelivery.BoxSwitchDeliveryViewModel;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.BoxVendorLinkingViewModel;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.VendorLinkWebViewModel;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.VendorUnlinkViewModel;
import com.amazon.cosmos.features.box.oobe.steps.vendorselect.BoxVendorSelectionViewModel;
import com.amazon.cosmos.features.oobe.common.views.fragments.AddressSetupConflictDialog;
import com.amazon.cosmos.features.oobe.common.views.fragments.AddressSetupConflictDialog_MembersInjector;
import com.amazon.cosmos.features.oobe.garage.views.activities.statemanagers.LinkGarageStateManager;
import com.amazon.cosmos.feeds.DeliveryDetailsMessagingUtils;
import com.amazon.cosmos.feeds.model.PastEventSectionProvider;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil;
import com.amazon.cosmos.lockstates.LockQueryManager;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.SettingsMetrics;
import com.amazon.cosmos.networking.acis.AcisClient;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.CameraSettingsClient;
import com.amazon.cosmos.networking.adms.tasks.ConnectedDeviceRegistrationHandler;
import com.amazon.cosmos.networking.adms.tasks.PieDeviceRegistrationHandler;
import com.amazon.cosmos.networking.adms.tasks.RegisterResidenceDevice;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.networking.notification.BorealisPushNotificationManager;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.networking.whisperjoin.PieBleScanner;
import com.amazon.cosmos.networking.whisperjoin.tasks.SaveWifiNetworkAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.SaveWifiNetworkAsyncTask_MembersInjector;
import com.amazon.cosmos.networking.whisperjoin.tasks.SetupConnectionParamsAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.SetupConnectionParamsAsyncTask_MembersInjector;
import com.amazon.cosmos.notification.fcm.handlers.borealis.DeviceNotificationHandler;
import com.amazon.cosmos.notification.fcm.handlers.borealis.DeviceNotificationHandler_MembersInjector;
import com.amazon.cosmos.ota.OtaViewModel;
import com.amazon.cosmos.ota.PieOtaChecker;
import com.amazon.cosmos.ui.common.viewModels.FieldLoadingMessageViewModel;
import com.amazon.cosmos.ui.common.views.widgets.MapImageView;
import com.amazon.cosmos.ui.common.views.widgets.MapImageView_MembersInjector;
import com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationController;
import com.amazon.cosmos.ui.deliveryDetails.data.PlayStoreRatingRepository;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;
import com.amazon.cosmos.ui.live.views.metrics.LiveStreamMetrics;
import com.amazon.cosmos.ui.live.views.metrics.LiveStreamMetrics_Factory;
import com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.UpdateKeyHeaderViewBuilder;
import com.amazon.cosmos.ui.main.viewModels.PolarisBackupDeliveryViewModel;
import com.amazon.cosmos.ui.main.viewModels.VehicleSignUpViewModel;
import com.amazon.cosmos.ui.main.viewModels.ZipCodeEligibilityViewModel;
import com.amazon.cosmos.ui.main.views.adapters.MainViewPagerAdapter;
import com.amazon.cosmos.ui.main.views.adapters.MainViewPagerAdapter_MembersInjector;
import com.amazon.cosmos.ui.oobe.CameraOOBEStateManager;
import com.amazon.cosmos.ui.oobe.LockSelectionOOBEStateManager;
import com.amazon.cosmos.ui.oobe.accountLink.viewModel.VendorLinkViewModel;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.ResidenceSetupInfoProvider;
import com.amazon.cosmos.ui.oobe.tasks.LockOfflineHandler;
import com.amazon.cosmos.ui.oobe.tasks.LockOfflineHandler_Factory;
import com.amazon.cosmos.ui.oobe.tasks.LockOfflineHandler_OfflineDialogFactory_Factory;
import com.amazon.cosmos.ui.oobe.viewModels.PrimeRequiredViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.VideoUnavailableDeliveryViewModel;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisEnableLiveViewFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.ResidenceStepCompleteFragment;
import com.amazon.cosmos.ui.oobe.views.services.LockPairingServiceWorker;
import com.amazon.cosmos.ui.packagePlacement.viewmodels.CameraOverlayViewModel;
import com.amazon.cosmos.ui.packagePlacement.viewmodels.PackagePlacementIntroViewModel;
import com.amazon.cosmos.ui.packagePlacement.viewmodels.PackagePlacementNudgeViewModel;
import com.amazon.cosmos.ui.settings.tasks.RemoveAccessPointTask;
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask;
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask_CameraDeviceCleaner_Factory;
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask_Factory;
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask_LockDeviceCleaner_Factory;
import com.amazon.cosmos.ui.settings.viewModels.LinkedAccountsViewModel;
import com.amazon.cosmos.ui.settings.viewModels.LinkedAccountsViewModel_Factory;
import com.amazon.cosmos.ui.settings.viewModels.LockAutoRelockViewModel;
import com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsViewModel;
import com.amazon.cosmos.ui.settings.views.activities.VendorRelinkingActivity;
import com.amazon.cosmos.ui.settings.views.adapters.KitSettingsItemFactory;
import com.amazon.cosmos.ui.settings.views.adapters.RemoveSettingViewModelFactory;
import com.amazon.cosmos.ui.settings.views.adapters.camera.CameraSettingsItemFactory;
import com.amazon.cosmos.ui.settings.views.adapters.camera.CommonCameraSettingsFactory;
import com.amazon.cosmos.ui.settings.views.adapters.camera.ConnectedCameraSettingsFactory;
import com.amazon.cosmos.ui.settings.views.adapters.camera.PieSettingsItemFactory;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.InjectableDateTimeUtils;
import com.amazon.cosmos.utils.ResidencePhotoHelper;
import com.amazon.cosmos.utils.StorageCleaner;
import com.amazon.cosmos.utils.UIUtils;
import com.amazon.cosmos.videoclips.VideoClipRemoteClientAFS;
import com.amazon.cosmos.videoclips.VideoClipRemoteClientCloudDrive;
import com.amazon.cosmos.videoclips.ui.viewmodels.VideoClipViewModel;
import com.amazon.whisperjoin.credentiallocker.CredentialLockerClient;
import com.amazon.whisperjoin.provisioning.EndpointDiscoveryManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the object graph for the whole application. All wiring lives in the nested implementation,
 * which is the only type that implements CosmosAppComponent here.
 */
public final class DaggerCosmosAppComponent {

  /**
   * Implements CosmosAppComponent by building each dependency from the modules and the application
   * instance. Methods named create* or build* construct a new object on every call. Methods named
   * provide* go through a module method. Methods named inject*2 fill fields on an object that
   * already exists. Only the Provider fields can hand back shared instances, and that depends on
   * how each binding is scoped.
   */
  private static final class CosmosAppComponentImpl implements CosmosAppComponent {
    /**
     * Passed to every AppModule_* factory call below, so module methods run against this one
     * module instance.
     */
    private final AppModule appModule;

    private final WhisperJoinModule whisperJoinModule;

    /**
     * Root object for Context lookups. provideContext derives the Context from it, and the system
     * services (vibrator, connectivity, credential locker) are built from that Context.
     */
    private final CosmosApplication cosmosApplication;

    /**
     * These Provider fields are not final and have no initializer. They must all be assigned
     * before any create or inject method runs, because calling get() on a null field throws
     * NullPointerException.
     */
    private Provider<ResidenceSetupInfoProvider> residenceSetupInfoProvider;

    private Provider<DoorNotificationSettingsStorage> doorNotificationSettingsStorage;

    private Provider<AdmsClient> admsClient;

    private Provider<SchedulerProvider> schedulerProvider;

    private Provider<StaticVendorInfoRepository> staticVendorInfoRepository;

    private Provider<ServiceConfigurations> serviceConfigurations;

    private Provider<ResidencePhotoHelper> residencePhotoHelper;

    private Provider<DeviceSyncManager> deviceSyncManager;

    private Provider<MetricsHelper> metricsHelper;

    private Provider<MetricsService> metricsService;

    private Provider<UserProfileRepository> userProfileRepository;

    private Provider<EndpointDiscoveryManager> endpointDiscoveryManager;

    private Provider<SettingsMetrics> settingsMetrics;

    private Provider<AfsClient> afsClient;

    private Provider<AppStorageDao> appStorageDao;

    private Provider<LinkedAccountsRepository> linkedAccountsRepository;

    private Provider<PieFSClient> pieFSClient;

    private Provider<ActivityEventStorage> activityEventStorage;

    private Provider<ActivityEventRepository> activityEventRepository;

    private Provider<AddressCache> addressCache;

    private Provider<AcisClient> acisClient;

    private Provider<EligibilityStateRepository> eligibilityStateRepository;

    private Provider<AddressRepository> addressRepository;

    private Provider<BorealisPushNotificationManager> borealisPushNotificationManager;

    private Provider<AmazonCloudDriveExtendedClient> amazonCloudDriveExtendedClient;

    private Provider<LockQueryManager> lockQueryManager;

    private Provider<CameraDeviceStorage> cameraDeviceStorage;

    private Provider<SecurityPanelRepository> securityPanelRepository;

    private Provider<OtaRepository> otaRepository;

    private Provider<EventBus> eventBus;

    private Provider<LockDeviceStorage> lockDeviceStorage;

    private Provider<VehiclesStorage> vehiclesStorage;

    private Provider<ServiceEventUtil> serviceEventUtil;

    private Provider<GarageDoorStorage> garageDoorStorage;

    private Provider<AccessPointStorage> accessPointStorage;

    private Provider<StorageCleaner> storageCleaner;

    private Provider<AccessPointUtils> accessPointUtils;

    private Provider<AccountManager> accountManager;

    /**
     * Each call returns a new view model with its own OOBEMetrics from createOOBEMetrics().
     * Metrics objects are therefore not shared between view models built here.
     */
    private BoxSwitchDeliveryViewModel createBoxSwitchDeliveryViewModel() {
      return new BoxSwitchDeliveryViewModel(accessPointUtils.get(), addressRepository.get(), schedulerProvider.get(), createOOBEMetrics());
    }

    private OtaViewModel createOtaViewModel() {
      return new OtaViewModel(otaRepository.get(), schedulerProvider.get(), accountManager.get(), getDebugPreferences());
    }

    private VehicleSettingsViewModel createVehicleSettingsViewModel() {
      // Gets a fresh UIUtils rather than a shared one. The same holds for every other "new
      // UIUtils()" in this component.
      return new VehicleSettingsViewModel(admsClient.get(), accessPointStorage.get(), accessPointUtils.get(), eligibilityStateRepository.get(), addressRepository.get(), eventBus.get(), schedulerProvider.get(), new UIUtils());
    }

    private BoxVendorLinkingViewModel createBoxVendorLinkingViewModel() {
      return new BoxVendorLinkingViewModel(linkedAccountsRepository.get(), schedulerProvider.get());
    }

    private OutgoingDeepLinkHandler createOutgoingDeepLinkHandler() {
      // Each handler wraps its own ConnectedDeviceDeepLinkHandler. Callers that build both (for
      // example createOobeBorealisEnableLiveViewViewModel) do not share deep-link state with other
      // consumers.
      return new OutgoingDeepLinkHandler(createConnectedDeviceDeepLinkHandler());
    }

    private VehicleSignUpViewModel createVehicleSignUpViewModel() {
      return new VehicleSignUpViewModel(eventBus.get(), metricsHelper.get(), metricsService.get());
    }

    private BoxVendorSelectionViewModel createBoxVendorSelectionViewModel() {
      return new BoxVendorSelectionViewModel(staticVendorInfoRepository.get(), schedulerProvider.get(), createOOBEMetrics());
    }

    private PackagePlacementIntroViewModel createPackagePlacementIntroViewModel() {
      return new PackagePlacementIntroViewModel(eventBus.get());
    }

    private VendorAccounts createVendorAccounts() {
      return new VendorAccounts(linkedAccountsRepository.get(), eventBus.get());
    }

    /**
     * Declared as Object, so callers see only Object and not the cleaner's own type.
     */
    private Object createCameraDeviceCleaner() {
      return RemoveDeviceTask_CameraDeviceCleaner_Factory.newInstance(accessPointUtils.get(), cameraDeviceStorage.get());
    }

    /**
     * Sets the EventBus on an object created outside the component and returns the same instance
     * so the call can be chained. It must run before the task touches its event bus.
     */
    private SaveWifiNetworkAsyncTask injectSaveWifiNetworkAsyncTask2(
        SaveWifiNetworkAsyncTask instance) {
      SaveWifiNetworkAsyncTask_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }

    private PackagePlacementNudgeViewModel createPackagePlacementNudgeViewModel() {
      return new PackagePlacementNudgeViewModel(eventBus.get(), metricsService.get());
    }

    private VendorLinkViewModel createVendorLinkViewModel() {
      return new VendorLinkViewModel(admsClient.get(), schedulerProvider.get(), eventBus.get());
    }

    private CameraLiveViewStatusUpdater createCameraLiveViewStatusUpdater() {
      return new CameraLiveViewStatusUpdater(cameraDeviceStorage.get(), admsClient.get(), accessPointUtils.get(), schedulerProvider.get());
    }

    private PastEventSectionProvider createPastEventSectionProvider() {
      // Calls the persistent-storage module method directly on each build. Whether consumers share
      // one storage manager depends on what that module method returns, not on a Provider here.
      return new PastEventSectionProvider(createActivitySectionTree(), activityEventRepository.get(), addressCache.get(), createActivityEventItemFactory(), eventBus.get(), AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule), schedulerProvider.get(), createActivityListLoader(), serviceEventUtil.get(), createDeliveryOnlyFilteringStorage());
    }

    private VendorLinkWebViewModel createVendorLinkWebViewModel() {
      return new VendorLinkWebViewModel(linkedAccountsRepository.get(), admsClient.get(), schedulerProvider.get(), createOOBEMetrics());
    }

    private CameraOOBEStateManager createCameraOOBEStateManager() {
      // The Pie sync manager comes from buildPieDeviceSyncManager(), not from the
      // deviceSyncManager Provider. This state manager may therefore not see the same sync manager
      // as RegisterResidenceDevice.
      return new CameraOOBEStateManager(buildPieDeviceSyncManager(), getDebugPreferences());
    }

    private PieBleScanner createPieBleScanner() {
      return new PieBleScanner(endpointDiscoveryManager.get(), buildBluetoothHelper(), eventBus.get());
    }

    private VendorUnlinkViewModel createVendorUnlinkViewModel() {
      return new VendorUnlinkViewModel(new UIUtils(), admsClient.get(), schedulerProvider.get(), createOOBEMetrics());
    }

    private CameraOverlayViewModel createCameraOverlayViewModel() {
      return new CameraOverlayViewModel(schedulerProvider.get(), residencePhotoHelper.get(), accessPointUtils.get());
    }

    private KeyguardManager provideKeyguardManager() {
      // Builds on provideApplication() rather than provideContext(), so the keyguard lookup starts
      // from the application object.
      return AppModule_ProvidesKeyguardFactory.provideKeyguard(appModule, provideApplication());
    }

    private PieDeviceRegistrationHandler createPieDeviceRegistrationHandler() {
      // Gets its own RegisterResidenceDevice. ConnectedDeviceRegistrationHandler builds a separate
      // one, so the two handlers never share that object.
      return new PieDeviceRegistrationHandler(pieFSClient.get(), admsClient.get(), afsClient.get(), cameraDeviceStorage.get(), createRegisterResidenceDevice());
    }

    private Vibrator provideVibrator() {
      // Each call asks the module again. No Vibrator is cached in this component.
      return AppModule_ProvideVibratorFactory.provideVibrator(appModule, provideContext());
    }

    private CameraSettingsClient createCameraSettingsClient() {
      // Gets a newly built LiveStreamMetrics, not a shared one. See createLiveStreamMetrics for
      // its two-step setup.
      return new CameraSettingsClient(afsClient.get(), cameraDeviceStorage.get(), createLiveStreamMetrics(), accessPointUtils.get(), eventBus.get());
    }

    private KitSettingsItemFactory createKitSettingsItemFactory() {
      return new KitSettingsItemFactory(eventBus.get(), accessPointUtils.get(), createCommonCameraSettingsFactory(), new UIUtils(), serviceConfigurations.get());
    }

    private PieOtaChecker createPieOtaChecker() {
      return new PieOtaChecker(pieFSClient.get(), accessPointUtils.get());
    }

    private VideoClipRemoteClientAFS createVideoClipRemoteClientAfs() {
      return new VideoClipRemoteClientAFS(afsClient.get());
    }

    private CameraSettingsItemFactory createCameraSettingsItemFactory() {
      // One call builds two CommonCameraSettingsFactory instances. One comes through
      // createPieSettingsItemFactory and one through createConnectedCameraSettingsFactory, so the
      // two sub-factories post through separate factory objects that share only the EventBus.
      return new CameraSettingsItemFactory(createPieSettingsItemFactory(), createConnectedCameraSettingsFactory(), accessPointUtils.get(), eventBus.get());
    }

    private LinkGarageStateManager createLinkGarageStateManager() {
      return new LinkGarageStateManager(accessPointUtils.get(), getDebugPreferences());
    }

    private PieSettingsItemFactory createPieSettingsItemFactory() {
      // Builds a new CameraSettingsClient and CommonCameraSettingsFactory on every call. Repeated
      // calls allocate a chain of objects, not one shared settings client.
      return new PieSettingsItemFactory(eventBus.get(), accessPointUtils.get(), accessPointStorage.get(), admsClient.get(), createCameraSettingsClient(), createCommonCameraSettingsFactory(), new UIUtils(), new AlertDialogBuilderFactory(), schedulerProvider.get());
    }

    private VideoClipRemoteClientCloudDrive createVideoClipRemoteClientCloudDrive() {
      return new VideoClipRemoteClientCloudDrive(amazonCloudDriveExtendedClient.get());
    }

    private CommonCameraSettingsFactory createCommonCameraSettingsFactory() {
      return new CommonCameraSettingsFactory(eventBus.get());
    }

    private LinkedAccountsViewModel createLinkedAccountsViewModel() {
      // Goes through the class's _Factory create method instead of calling the constructor
      // directly. The arguments match a direct constructor call in order.
      return LinkedAccountsViewModel_Factory.create(linkedAccountsRepository.get(), schedulerProvider.get(), new InjectableDateTimeUtils());
    }

    private PlayStoreRatingRepository createPlayStoreRatingRepository() {
      return new PlayStoreRatingRepository(AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule), storageCleaner.get());
    }

    private VideoClipViewModel createVideoClipViewModel() {
      return new VideoClipViewModel(eventBus.get(), metricsHelper.get(), activityEventStorage.get(), serviceEventUtil.get(), new InjectableDateTimeUtils(), schedulerProvider.get(), accessPointUtils.get(), new UIUtils());
    }

    private ConnectedCameraSettingsFactory createConnectedCameraSettingsFactory() {
      return new ConnectedCameraSettingsFactory(createCommonCameraSettingsFactory(), createOutgoingDeepLinkHandler(), accessPointUtils.get());
    }

    private AddressSetupConflictDialog injectAddressSetupConflictDialog2(
        AddressSetupConflictDialog instance) {
      // Each injected dialog receives its own ViewModelFactory, built over a newly created
      // provider map.
      AddressSetupConflictDialog_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private LiveStreamMetrics createLiveStreamMetrics() {
      // Two steps. newInstance() builds the object, then injectLiveStreamMetrics2 sets its
      // members. Between the two calls the object is not fully set up and must not be handed out.
      return injectLiveStreamMetrics2(LiveStreamMetrics_Factory.newInstance());
    }

    private PolarisBackupDeliveryViewModel createPolarisBackupDeliveryViewModel() {
      return new PolarisBackupDeliveryViewModel(eventBus.get());
    }

    private VideoUnavailableDeliveryViewModel createVideoUnavailableDeliveryViewModel() {
      return new VideoUnavailableDeliveryViewModel(accessPointUtils.get(), buildUpdateVideoUnavailableDeliveryPrefTask(), schedulerProvider.get(), eventBus.get(), new AlertDialogBuilderFactory(), new UIUtils());
    }

    private ConnectedDeviceDeepLinkHandler createConnectedDeviceDeepLinkHandler() {
      // Reads the vendor repository through its Provider on each build. The handler does not keep
      // a reference to the Provider itself.
      return new ConnectedDeviceDeepLinkHandler(staticVendorInfoRepository.get(), schedulerProvider.get(), getOSUtils());
    }

    private LockAutoRelockViewModel createLockAutoRelockViewModel() {
      return new LockAutoRelockViewModel(schedulerProvider.get(), accessPointUtils.get(), lockDeviceStorage.get(), afsClient.get());
    }

    private PrimeRequiredViewModel createPrimeRequiredViewModel() {
      return new PrimeRequiredViewModel(eventBus.get(), metricsService.get(), new UIUtils(), accessPointUtils.get());
    }

    private UpdateKeyHeaderViewBuilder.ViewModel createUpdateKeyHeaderViewModel() {
      return new UpdateKeyHeaderViewBuilder.ViewModel(getOSUtils());
    }

    private ConnectedDeviceRegistrationHandler createConnectedDeviceRegistrationHandler() {
      // Takes repositories and storages for locks, garage doors, cameras and security panels in
      // one object. Registration of these device kinds goes through this single handler.
      return new ConnectedDeviceRegistrationHandler(lockDeviceStorage.get(), garageDoorStorage.get(), cameraDeviceStorage.get(), securityPanelRepository.get(), createRegisterResidenceDevice(), admsClient.get(), afsClient.get(), userProfileRepository.get());
    }

    private Object createLockDeviceCleaner() {
      return RemoveDeviceTask_LockDeviceCleaner_Factory.newInstance(accessPointUtils.get(), lockDeviceStorage.get());
    }

    private RegisterResidenceDevice createRegisterResidenceDevice() {
      // Every registration handler that needs this gets a new instance. The arguments come from
      // Providers, so any sharing happens in those bindings.
      return new RegisterResidenceDevice(admsClient.get(), accessPointStorage.get(), addressRepository.get(), deviceSyncManager.get(), residenceSetupInfoProvider.get(), eligibilityStateRepository.get());
    }

    private ResidenceStepCompleteFragment.ViewModel createResidenceStepCompleteViewModel() {
      return new ResidenceStepCompleteFragment.ViewModel(eventBus.get());
    }

    private ConnectivityManager provideConnectivityManager() {
      return AppModule_ProvideConnectivityManagerFactory.proxyProvideConnectivityManager(appModule, provideContext());
    }

    /**
     * Sets only the AccessPointUtils field. Other members of the adapter are left as the caller
     * set them.
     */
    private MainViewPagerAdapter injectMainViewPagerAdapter2(MainViewPagerAdapter instance) {
      MainViewPagerAdapter_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
      return instance;
    }

    private SetupConnectionParamsAsyncTask injectSetupConnectionParamsAsyncTask2(
        SetupConnectionParamsAsyncTask instance) {
      SetupConnectionParamsAsyncTask_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }

    private LockOfflineHandler createLockOfflineHandler() {
      // Builds a fresh RemoveDeviceTask, including its device cleaners, each time an offline
      // handler is created. The offline dialog factory comes from its own _Factory create().
      return LockOfflineHandler_Factory.create(admsClient.get(), schedulerProvider.get(), createRemoveDeviceTask(), LockOfflineHandler_OfflineDialogFactory_Factory.create(), eventBus.get(), new UIUtils());
    }

    private VendorRelinkingActivity.RelinkStateManager createVendorRelinkStateManager() {
      return new VendorRelinkingActivity.RelinkStateManager(eventBus.get(), buildOemUrlHandler());
    }

    private OOBEBorealisEnableLiveViewFragment.ViewModel createOobeBorealisEnableLiveViewViewModel() {
      // Combines several newly built parts (deep-link handler, access-activation task) with shared
      // Providers. The ViewModel must be rebuilt to pick up new instances of those parts.
      return new OOBEBorealisEnableLiveViewFragment.ViewModel(accessPointUtils.get(), eventBus.get(), schedulerProvider.get(), admsClient.get(), AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule), createOutgoingDeepLinkHandler(), buildUpdateAccessActivationTask());
    }

    private Context provideContext() {
      // Every Context in this component passes through this module call with the same
      // CosmosApplication. This includes the Context used for Vibrator, ConnectivityManager and
      // CredentialLockerClient.
      return AppModule_ProvidesContextFactory.provideContext(appModule, cosmosApplication);
    }

    private LockOperationController createLockOperationController() {
      return new LockOperationController(eventBus.get(), metricsService.get(), lockQueryManager.get());
    }

    private RemoveAccessPointTask createRemoveAccessPointTask() {
      return new RemoveAccessPointTask(admsClient.get(), accessPointUtils.get(), accessPointStorage.get(), garageDoorStorage.get(), lockDeviceStorage.get(), vehiclesStorage.get(), cameraDeviceStorage.get());
    }

    private GuestAccessActivity.ViewModel createGuestAccessViewModel() {
      return new GuestAccessActivity.ViewModel(eventBus.get(), accessPointUtils.get());
    }

    private CredentialLockerClient provideCredentialLockerClient() {
      // Needs both a Context and an account manager from createMapAccountManager(). Each call
      // builds a new account manager for the client.
      return WhisperJoinModule_ProvidesCredentialLockerClientFactory.provideCredentialLockerClient(whisperJoinModule, provideContext(), createMapAccountManager());
    }

    private DeviceNotificationHandler injectDeviceNotificationHandler2(
        DeviceNotificationHandler instance) {
      // Sets the door notification settings storage on a handler built outside the component. It
      // must run before the handler reads its settings.
      DeviceNotificationHandler_MembersInjector.injectSettingsStorage(instance, doorNotificationSettingsStorage.get());
      return instance;
    }

    private LockPairingServiceWorker createLockPairingServiceWorker() {
      // Takes eleven dependencies in a fixed constructor order. Several share a type family
      // (storages, clients), so argument order must match the constructor exactly.
      return new LockPairingServiceWorker(eventBus.get(), admsClient.get(), pieFSClient.get(), cameraDeviceStorage.get(), lockDeviceStorage.get(), accessPointUtils.get(), deviceSyncManager.get(), lockQueryManager.get(), borealisPushNotificationManager.get(), schedulerProvider.get(), createAccessPointFilter());
    }

    private RemoveDeviceTask createRemoveDeviceTask() {
      // The cleaner list comes from createDeviceCleaners(). createCameraDeviceCleaner and
      // createLockDeviceCleaner build the per-type cleaners, each as a new object per task.
      return RemoveDeviceTask_Factory.newInstance(admsClient.get(), accessPointStorage.get(), createDeviceCleaners(), addressRepository.get(), securityPanelRepository.get(), deviceSyncManager.get(), schedulerProvider.get(), settingsMetrics.get());
    }

    private ViewModelFactory createViewModelFactory() {
      // Every factory wraps a newly built provider map, so two callers never share the same map
      // object.
      return new ViewModelFactory(createViewModelProviderMap());
    }

    private DeliveryDetailsMessagingUtils createDeliveryDetailsMessagingUtils() {
      return new DeliveryDetailsMessagingUtils(accessPointUtils.get(), eventBus.get(), new UIUtils(), createAccessPointLanguageUtil());
    }

    private MapImageView injectMapImageView2(MapImageView instance) {
      MapImageView_MembersInjector.injectMetricsHelper(instance, metricsHelper.get());
      return instance;
    }

    private LockSelectionOOBEStateManager createLockSelectionOOBEStateManager() {
      return new LockSelectionOOBEStateManager(accessPointUtils.get());
    }

    private RemoveSettingViewModelFactory createRemoveSettingViewModelFactory() {
      // Gets its own RemoveDeviceTask, separate from the one built for LockOfflineHandler.
      return new RemoveSettingViewModelFactory(eventBus.get(), accessPointUtils.get(), createRemoveDeviceTask(), admsClient.get(), settingsMetrics.get(), new UIUtils());
    }

    private ZipCodeEligibilityViewModel createZipCodeEligibilityViewModel() {
      // The loading-message view model is created here with no arguments and belongs only to this
      // eligibility view model.
      return new ZipCodeEligibilityViewModel(acisClient.get(), afsClient.get(), schedulerProvider.get(), new FieldLoadingMessageViewModel());
    }

  }
}
