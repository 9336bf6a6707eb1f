package com.amazon.cosmos.dagger;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModel;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.banners.AccessPointLanguageUtil;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.MessageKeyConfigurations;
import com.amazon.cosmos.data.MultiOwnerSetupRepository;
import com.amazon.cosmos.data.ResidenceSetupRepository;
import com.amazon.cosmos.data.SecurityPanelRepository;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.StaticVendorInfoRepository;
import com.amazon.cosmos.data.VehicleLocationRepository;
import com.amazon.cosmos.data.dao.AppStorageDao;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.features.barrier.viewmodels.SetupAccessControllerActivationCodeViewModel;
import com.amazon.cosmos.features.barrier.viewmodels.SetupAccessControllerTermsOfServiceViewModel;
import com.amazon.cosmos.features.box.oobe.steps.complete.SaveBoxAndCompleteVM;
import com.amazon.cosmos.features.box.oobe.steps.primeRequired.BoxPrimeRequiredViewModel;
import com.amazon.cosmos.features.box.oobe.steps.selectbox.SelectBoxViewModel;
import com.amazon.cosmos.features.delivery.DeliveryRequirements;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.AddressSetupConflictViewModel;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.ConnectedDeviceSelectionViewModel;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.PrimeUpsellViewModel;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.viewmodels.SelectDeviceSetupViewModel;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupDashboardViewModel;
import com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels.CheckGarageAccountLinkViewModel;
import com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels.GarageSelectAddressViewModel;
import com.amazon.cosmos.features.winback.WinbackGarageDeliveryViewModel;
import com.amazon.cosmos.feeds.ZombieAddressFetcher;
import com.amazon.cosmos.feeds.entryexit.MultipleClipsFragment_MultipleClipsViewModel_Factory;
import com.amazon.cosmos.feeds.model.ActivityListLoader;
import com.amazon.cosmos.feeds.model.DeliveryOnlyToggleProvider;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil;
import com.amazon.cosmos.lockstates.DeviceActionMetrics;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.networking.NetworkChangeReceiver;
import com.amazon.cosmos.networking.adms.AccessPointFilter;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.DneUtils;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.networking.aps.ApsClient;
import com.amazon.cosmos.networking.whisperjoin.WifiLockerClient;
import com.amazon.cosmos.networking.whisperjoin.tasks.NetworkListFetcherAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.NetworkListFetcherAsyncTask_MembersInjector;
import com.amazon.cosmos.networking.whisperjoin.tasks.StopProvisioningAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.StopProvisioningAsyncTask_MembersInjector;
import com.amazon.cosmos.notification.fcm.handlers.borealis.SilentNotificationHandler;
import com.amazon.cosmos.notification.fcm.handlers.borealis.SilentNotificationHandler_MembersInjector;
import com.amazon.cosmos.storage.DeliveryOnlyFilteringStorage;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector;
import com.amazon.cosmos.ui.deliveryDetails.DeliveryDetailsDataGetter;
import com.amazon.cosmos.ui.deliveryDetails.viewModels.DeliveryDetailsViewModel;
import com.amazon.cosmos.ui.deliveryRatings.ThanksForRatingFragment;
import com.amazon.cosmos.ui.deliveryRatings.ThanksForRatingFragment_MembersInjector;
import com.amazon.cosmos.ui.error.views.fragments.ErrorFragment;
import com.amazon.cosmos.ui.guestaccess.viewModels.UserListViewModel;
import com.amazon.cosmos.ui.guestaccess.views.fragments.AccessCodeFragment;
import com.amazon.cosmos.ui.live.views.widgets.livestream.PieLiveStreamViewModel;
import com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.ThirdPartyCameraHeaderView;
import com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.ThirdPartyCameraHeaderView_MembersInjector;
import com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.UpdateKeyHeaderViewBuilder;
import com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.UpdateKeyHeaderViewBuilder_MembersInjector;
import com.amazon.cosmos.ui.main.viewModels.ActivityEventItemFactory;
import com.amazon.cosmos.ui.main.viewModels.MainViewModel;
import com.amazon.cosmos.ui.main.viewModels.ResidenceActivityViewModel;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.ResidenceSetupFlowFactory;
import com.amazon.cosmos.ui.oobe.denali.DenaliLockOOBEStateManager;
import com.amazon.cosmos.ui.oobe.denali.DenaliSetupBluetoothManager;
import com.amazon.cosmos.ui.oobe.denali.RalroraEnvironment;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockOOBEWiFiSetupViewModel;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.DenaliOOBEAccountExistsViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.DenaliOOBETOSViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.DeprecationTakeoverViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisAngleCameraViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEWiFiSetupViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEWiFiSetupViewModel_MembersInjector;
import com.amazon.cosmos.ui.oobe.viewModels.UnsupportedDeviceCombinationDialogFragment;
import com.amazon.cosmos.ui.oobe.viewModels.UnsupportedDeviceCombinationDialogFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.viewModels.VehicleColorViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.VehicleColorViewModel_MembersInjector;
import com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryListViewModel;
import com.amazon.cosmos.ui.settings.models.AppSettings;
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask_SecurityPanelDeviceCleaner_Factory;
import com.amazon.cosmos.ui.settings.viewModels.ManageKeyDeviceSettingsViewModel;
import com.amazon.cosmos.ui.settings.viewModels.ResidenceLockNotificationsViewModel;
import com.amazon.cosmos.ui.settings.viewModels.ResidenceSettingsGroupNameViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SecurityPanelSettingsViewModel;
import com.amazon.cosmos.ui.settings.views.adapters.LockSettingsItemFactory;
import com.amazon.cosmos.ui.settings.views.adapters.ManageKeyDeviceSettingsItemFactory;
import com.amazon.cosmos.ui.settings.views.adapters.ResidenceSettingsItemFactory;
import com.amazon.cosmos.ui.settings.views.adapters.SecurityPanelSettingsItemFactory;
import com.amazon.cosmos.ui.settings.views.fragments.AddressInfoFragmentViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.DeliveryListItemsUtil;
import com.amazon.cosmos.utils.InjectableDateTimeUtils;
import com.amazon.cosmos.utils.NotificationManagerUtils;
import com.amazon.cosmos.utils.ScreenshotStopper;
import com.amazon.cosmos.utils.StorageCleaner;
import com.amazon.cosmos.utils.UIUtils;
import com.amazon.cosmos.utils.UserCapabilityUtils;
import com.amazon.cosmos.videoclips.VideoClipsModule;
import com.amazon.cosmos.videoclips.VideoClipsModule_ProvideVideoClipPlayerFactory;
import com.amazon.cosmos.videoclips.VideoPlayer;
import com.amazon.external.ralrora.denali.DenaliDeviceServiceWrapper;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.google.common.collect.ImmutableMap;
import java.util.Map;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * Used to statically generate Dependency Injection graphs at compile time.
 * <p/>
 */
public final class DaggerCosmosAppComponent {

    /**
     * Implementation of the CosmosAppComponent
     */
    private static final class CosmosAppComponentImpl implements CosmosAppComponent {
        /**
         * The modules are kept so that module-backed objects, such as the account manager,
         * notification helpers, storage manager and video player, are produced by calling the
         * module method again on every request instead of being stored here.
         */
        private final VideoClipsModule videoClipsModule;
        private final ProdModule prodModule;
        private final AppModule appModule;

        /**
         * Provider fields are not final, so each one must be assigned before any create or inject
         * method runs. An unassigned field fails with a NullPointerException on its first get().
         * Whether get() hands back a shared or a fresh object is up to the provider, not to the
         * methods below.
         */
        private Provider<BoxPrimeRequiredViewModel> boxPrimeRequiredViewModelProvider;

        private Provider<ConnectedDeviceSelectionViewModel> connectedDeviceSelectionViewModelProvider;

        private Provider<EventBus> eventBusProvider;

        private Provider<SchedulerProvider> schedulerProvider;

        private Provider<CheckGarageAccountLinkViewModel> checkGarageAccountLinkViewModelProvider;

        private Provider<GarageSelectAddressViewModel> garageSelectAddressViewModelProvider;

        private Provider<SelectDeviceSetupViewModel> selectDeviceSetupViewModelProvider;

        private Provider<SetupDashboardViewModel> setupDashboardViewModelProvider;

        private Provider<SetupAccessControllerActivationCodeViewModel> setupAccessControllerActivationCodeViewModelProvider;

        private Provider<AccountManager> accountManagerProvider;

        private Provider<DeliveryDetailsDataGetter> deliveryDetailsDataGetterProvider;

        private Provider<MetricsHelper> metricsHelperProvider;

        private Provider<KinesisHelper> kinesisHelperProvider;

        private Provider<AfsClient> afsClientProvider;

        private Provider<AddressSetupConflictViewModel> addressSetupConflictViewModelProvider;

        private Provider<AdmsClient> admsClientProvider;

        private Provider<ResidenceSetupRepository> residenceSetupRepositoryProvider;

        private Provider<AccessPointUtils> accessPointUtilsProvider;

        private Provider<AppSettings> appSettingsProvider;

        private Provider<VehiclesStorage> vehiclesStorageProvider;

        private Provider<MetricsService> metricsServiceProvider;

        private Provider<StorageCleaner> storageCleanerProvider;

        private Provider<PrimeUpsellViewModel> primeUpsellViewModelProvider;

        private Provider<AddressRepository> addressRepositoryProvider;

        private Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;

        private Provider<DneUtils> dneUtilsProvider;

        private Provider<UserProfileRepository> providesUserProfileRepositoryProvider;

        private Provider<ActivityEventRepository> activityEventRepositoryProvider;

        private Provider<DeviceSyncManager> deviceSyncManagerProvider;

        private Provider<AccessPointStorage> accessPointStorageProvider;

        private Provider<ApsClient> apsClientProvider;

        private Provider<AppStorageDao> providesSettingStorageDaoProvider;

        private Provider<VideoPlayer.VideoPlayerFactory> videoPlayerFactoryProvider;

        private Provider<AddressInfoFragmentViewModel> addressInfoFragmentViewModelProvider;

        private Provider<UserListViewModel> userListViewModelProvider;

        private Provider<PersistentStorageManager> provideDeliveryOnlyFilteringStorageManagerProvider;

        private Provider<SecurityPanelRepository> securityPanelRepositoryProvider;

        private Provider<ServiceEventUtil> serviceEventUtilProvider;

        private Provider<VehicleLocationRepository> vehicleLocationRepositoryProvider;

        private Provider<ServiceConfigurations> providesServiceConfigurationProvider;

        private Provider<WifiLockerClient> providesWifiLockerClientProvider;

        private Provider<PieLiveStreamViewModel> pieLiveStreamViewModelProvider;

        private Provider<WinbackGarageDeliveryViewModel> winbackGarageDeliveryViewModelProvider;

        private Provider<StaticVendorInfoRepository> staticVendorInfoRepositoryProvider;

        /**
         * Builds a new view model on every call. Java evaluates the arguments left to right, so
         * the providers are asked in the order written. The messaging utils, rating repository,
         * order grouping util and UIUtils are new objects that no other consumer shares.
         */
        private DeliveryDetailsViewModel createDeliveryDetailsViewModel() {
            return new DeliveryDetailsViewModel(this.accessPointUtilsProvider.get(), this.eventBusProvider.get(), this.deliveryDetailsDataGetterProvider.get(), this.schedulerProvider.get(), this.metricsHelperProvider.get(), createDeliveryDetailsMessagingUtils(), new UIUtils(), createPlayStoreRatingRepository(), this.accountManagerProvider.get(), buildOrderGroupingUtil(), this.afsClientProvider.get(), this.activityEventRepositoryProvider.get());
        }

        /**
         * Member injection sets fields on an instance that already exists. The instance's
         * constructor therefore cannot rely on the event bus being present. The same instance is
         * returned so the call can be chained.
         */
        private SilentNotificationHandler injectSilentNotificationHandler(SilentNotificationHandler instance) {
            SilentNotificationHandler_MembersInjector.injectEventBus(instance, this.eventBusProvider.get());
            return instance;
        }

        private LockSettingsItemFactory createLockSettingsItemFactory() {
            return new LockSettingsItemFactory(this.accessPointUtilsProvider.get(), this.eventBusProvider.get(), new UserCapabilityUtils());
        }

        private ResidenceActivityViewModel createResidenceActivityViewModel() {
            return new ResidenceActivityViewModel(buildBannerFactory(), this.schedulerProvider.get(), createSubmitDeliveryRatingTask());
        }

        private ZombieAddressFetcher createZombieAddressFetcher() {
            return new ZombieAddressFetcher(this.addressRepositoryProvider.get());
        }

        private DeliveryListItemsUtil createDeliveryListItemsUtil() {
            return new DeliveryListItemsUtil(this.eventBusProvider.get(), new UIUtils(), this.accessPointUtilsProvider.get(), this.dneUtilsProvider.get(), createAccessPointLanguageUtil(), this.accountManagerProvider.get());
        }

        private StopProvisioningAsyncTask injectStopProvisioningAsyncTask(StopProvisioningAsyncTask instance) {
            StopProvisioningAsyncTask_MembersInjector.injectEventBus(instance, this.eventBusProvider.get());
            return instance;
        }

        /**
         * The prod module is asked on every call. Any reuse of the account manager is up to that
         * module method.
         */
        private MAPAccountManager createMAPAccountManager() {
            return ProdModule_ProvideMAPAccountManagerFactory.provideMAPAccountManager(this.prodModule, provideContext());
        }

        private ResidenceLockNotificationsViewModel createResidenceLockNotificationsViewModel() {
            return new ResidenceLockNotificationsViewModel(buildUserSettingRepository(), this.accessPointUtilsProvider.get(), this.schedulerProvider.get(), new UIUtils(), getOSUtils(), createNotificationManagerUtils());
        }

        /**
         * Returns a new storage wrapper on every call. The toggle provider and the activity list
         * loader each build their own wrapper. The two wrappers share only what the storage
         * manager, storage cleaner and access point utils providers hand out.
         */
        private DeliveryOnlyFilteringStorage createDeliveryOnlyFilteringStorage() {
            return new DeliveryOnlyFilteringStorage(this.provideDeliveryOnlyFilteringStorageManagerProvider.get(), this.storageCleanerProvider.get(), this.accessPointUtilsProvider.get());
        }

        private MainViewModel createMainViewModel() {
            return new MainViewModel(this.eventBusProvider.get());
        }

        private ResidenceSettingsGroupNameViewModel createResidenceSettingsGroupNameViewModel() {
            return new ResidenceSettingsGroupNameViewModel(this.accessPointUtilsProvider.get());
        }

        private DeliveryOnlyToggleProvider createDeliveryOnlyToggleProvider() {
            // The toggle provider gets its own storage wrapper, separate from the one given to any
            // ActivityListLoader.
            return new DeliveryOnlyToggleProvider(this.eventBusProvider.get(), createDeliveryOnlyFilteringStorage());
        }

        private NetworkListFetcherAsyncTask injectNetworkListFetcherAsyncTask(NetworkListFetcherAsyncTask instance) {
            NetworkListFetcherAsyncTask_MembersInjector.injectEventBus(instance, this.eventBusProvider.get());
            return instance;
        }

        private ThanksForRatingFragment injectThanksForRatingFragment(ThanksForRatingFragment instance) {
            ThanksForRatingFragment_MembersInjector.injectEventBus(instance, this.eventBusProvider.get());
            return instance;
        }

        private ManageKeyDeviceSettingsItemFactory createManageKeyDeviceSettingsItemFactory() {
            // Each call creates new update-access-activation and delivery-preference tasks, plus
            // new UIUtils, capability and dialog helpers. Only the provider-backed arguments can
            // be shared with other consumers.
            return new ManageKeyDeviceSettingsItemFactory(this.eventBusProvider.get(), this.accessPointUtilsProvider.get(), new UserCapabilityUtils(), createAccessPointLanguageUtil(), new UIUtils(), new AlertDialogBuilderFactory(), this.schedulerProvider.get(), buildUpdateAccessActivationTask(), buildUpdateDeliveryPreferenceTask(), this.kinesisHelperProvider.get());
        }

        private ResidenceSettingsItemFactory createResidenceSettingsItemFactory() {
            // Builds the whole tree of sub-factories anew on every call, including a fresh lock,
            // camera, security panel, garage and box factory. Keeping one
            // ResidenceSettingsItemFactory is cheaper than calling this repeatedly.
            return new ResidenceSettingsItemFactory(this.accessPointUtilsProvider.get(), this.addressRepositoryProvider.get(), createKitSettingsItemFactory(), createLockSettingsItemFactory(), createCameraSettingsItemFactory(), createSecurityPanelSettingsItemFactory(), createCommonCameraSettingsFactory(), buildGarageSettingsItemFactory(), buildBoxSettingsItemFactory());
        }

        private DeliveryRequirements createDeliveryRequirements() {
            return new DeliveryRequirements(this.eligibilityStateRepositoryProvider.get(), this.accessPointUtilsProvider.get());
        }

        private ThirdPartyCameraHeaderView injectThirdPartyCameraHeaderView(ThirdPartyCameraHeaderView instance) {
            // A new header view model is built for every injected view, so two views never share
            // one.
            ThirdPartyCameraHeaderView_MembersInjector.injectViewModel(instance, buildThirdPartyCameraHeaderViewModel());
            return instance;
        }

        private ManageKeyDeviceSettingsViewModel createManageKeyDeviceSettingsViewModel() {
            // The item factory is built here and passed only to this view model. Every new view
            // model therefore carries its own factory and tasks.
            return new ManageKeyDeviceSettingsViewModel(this.eventBusProvider.get(), this.accessPointStorageProvider.get(), createManageKeyDeviceSettingsItemFactory(), this.eligibilityStateRepositoryProvider.get(), this.addressRepositoryProvider.get(), this.schedulerProvider.get());
        }

        private ResidenceSetupFlowFactory createResidenceSetupFlowFactory() {
            return new ResidenceSetupFlowFactory(this.residenceSetupRepositoryProvider.get(), this.accessPointUtilsProvider.get(), createOOBEMetrics(), this.appSettingsProvider.get());
        }

        private DenaliDeviceServiceWrapper createDenaliDeviceServiceWrapper() {
            return new DenaliDeviceServiceWrapper(createVendorAccounts(), this.schedulerProvider.get());
        }

        private ErrorFragment injectErrorFragment(ErrorFragment instance) {
            // Only the metrics service is set, and it goes through the AbstractMetricsFragment
            // injector. That compiles only because ErrorFragment is assignable to that type. No
            // field specific to ErrorFragment is injected here.
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, this.metricsServiceProvider.get());
            return instance;
        }

        private UnsupportedDeviceCombinationDialogFragment injectUnsupportedDeviceCombinationDialogFragment(UnsupportedDeviceCombinationDialogFragment instance) {
            // Each fragment receives its own dialog builder factory.
            UnsupportedDeviceCombinationDialogFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            return instance;
        }

        /**
         * Maps each view model class to its provider, not to an instance, so no view model is
         * built until a lookup calls get(). A class absent from the map gives null from Map.get.
         */
        @SuppressWarnings({"rawtypes", "unchecked"})
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelProviderMap() {
            // The raw Provider casts are needed because a Provider of a subtype is not a
            // Provider<ViewModel> under Java generics. They are sound only while each key class
            // matches the type its provider produces. The size hint of 13 matches the 13 entries;
            // a wrong hint affects only sizing. ImmutableMap's build() throws
            // IllegalArgumentException if a class is put twice.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(13).put(PieLiveStreamViewModel.class, (Provider) this.pieLiveStreamViewModelProvider)
                    .put(AddressInfoFragmentViewModel.class, (Provider) this.addressInfoFragmentViewModelProvider).put(UserListViewModel.class, (Provider) this.userListViewModelProvider)
                    .put(GarageSelectAddressViewModel.class, (Provider) this.garageSelectAddressViewModelProvider).put(PrimeUpsellViewModel.class, (Provider) this.primeUpsellViewModelProvider)
                    .put(AddressSetupConflictViewModel.class, (Provider) this.addressSetupConflictViewModelProvider).put(SetupDashboardViewModel.class, (Provider) this.setupDashboardViewModelProvider)
                    .put(SelectDeviceSetupViewModel.class, (Provider) this.selectDeviceSetupViewModelProvider).put(CheckGarageAccountLinkViewModel.class, (Provider) this.checkGarageAccountLinkViewModelProvider)
                    .put(ConnectedDeviceSelectionViewModel.class, (Provider) this.connectedDeviceSelectionViewModelProvider)
                    .put(SetupAccessControllerActivationCodeViewModel.class, (Provider) this.setupAccessControllerActivationCodeViewModelProvider)
                    .put(BoxPrimeRequiredViewModel.class, (Provider) this.boxPrimeRequiredViewModelProvider).put(WinbackGarageDeliveryViewModel.class, (Provider) this.winbackGarageDeliveryViewModelProvider).build();
        }

        private SaveBoxAndCompleteVM createSaveBoxAndCompleteVM() {
            // Each call creates new OOBE metrics and a new update-access-activation task. The ADMS
            // client, device sync manager and scheduler come from providers.
            return new SaveBoxAndCompleteVM(this.admsClientProvider.get(), this.schedulerProvider.get(), createOOBEMetrics(), this.deviceSyncManagerProvider.get(), buildUpdateAccessActivationTask(), this.accessPointUtilsProvider.get());
        }

        private DenaliLockOOBEStateManager createDenaliLockOOBEStateManager() {
            return new DenaliLockOOBEStateManager(this.accessPointUtilsProvider.get());
        }

        private MessageKeyConfigurations createMessageKeyConfigurations() {
            return new MessageKeyConfigurations(this.providesServiceConfigurationProvider.get());
        }

        private RalroraEnvironment createRalroraEnvironment() {
            return new RalroraEnvironment(getDebugPreferences());
        }

        private DenaliLockOOBEWiFiSetupViewModel createDenaliLockOOBEWiFiSetupViewModel() {
            // Ten arguments are passed, and the registration handler, OOBE metrics, Denali service
            // wrapper and UIUtils are new for every view model. Because the wrapper is built per
            // call, it also builds its own vendor accounts.
            return new DenaliLockOOBEWiFiSetupViewModel(this.eventBusProvider.get(), this.metricsHelperProvider.get(), this.metricsServiceProvider.get(), createOOBEMetrics(), buildConnectedDeviceRegistrationHandler(), this.schedulerProvider.get(), this.providesWifiLockerClientProvider.get(), this.accessPointUtilsProvider.get(), createDenaliDeviceServiceWrapper(), new UIUtils());
        }

        private MultiOwnerSetupRepository createMultiOwnerSetupRepository() {
            // The persistent storage manager is taken straight from the app module on each call,
            // not through a stored provider. Whether two repositories share one storage manager
            // depends on that module method.
            return new MultiOwnerSetupRepository(AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(this.appModule), this.storageCleanerProvider.get());
        }

        private ScreenshotStopper createScreenshotStopper() {
            return new ScreenshotStopper(getDebugPreferences());
        }

        private DenaliLockPairViewModel createDenaliLockPairViewModel() {
            return new DenaliLockPairViewModel(this.eventBusProvider.get(), this.schedulerProvider.get());
        }

        /**
         * Only the metrics helper is injected into this view model. All its other state must come
         * from its own construction.
         */
        private OOBEWiFiSetupViewModel injectOOBEWiFiSetupViewModel(OOBEWiFiSetupViewModel instance) {
            OOBEWiFiSetupViewModel_MembersInjector.injectMetricsHelper(instance, this.metricsHelperProvider.get());
            return instance;
        }

        private UpdateKeyHeaderViewBuilder injectUpdateKeyHeaderViewBuilder(UpdateKeyHeaderViewBuilder instance) {
            UpdateKeyHeaderViewBuilder_MembersInjector.injectViewModel(instance, buildUpdateKeyHeaderViewModel());
            return instance;
        }

        /**
         * The declared type is Object, so callers must cast to the view model type. A wrong cast
         * surfaces only at run time as a ClassCastException.
         */
        private Object createMultipleClipsViewModel() {
            return MultipleClipsFragment_MultipleClipsViewModel_Factory.newInstance(this.eventBusProvider.get(), new InjectableDateTimeUtils(), new UIUtils(), this.accessPointUtilsProvider.get());
        }

        /**
         * Returned as Object like the clips view model, so the caller's cast is not checked at
         * compile time.
         */
        private Object createSecurityPanelDeviceCleaner() {
            return RemoveDeviceTask_SecurityPanelDeviceCleaner_Factory.newInstance(this.accessPointUtilsProvider.get(), this.securityPanelRepositoryProvider.get());
        }

        private AccessCodeFragment.AccessCodeViewModel createAccessCodeViewModel() {
            return new AccessCodeFragment.AccessCodeViewModel(this.providesUserProfileRepositoryProvider.get(), new UIUtils(), this.eventBusProvider.get());
        }

        private DenaliOOBEAccountExistsViewModel createDenaliOOBEAccountExistsViewModel() {
            return new DenaliOOBEAccountExistsViewModel(provideContext(), this.accountManagerProvider.get(), this.eventBusProvider.get());
        }

        private VideoPlayer createVideoPlayer() {
            // The video clips module is asked for a player on every call. It is given the player
            // factory and an audio manager provided for this call.
            return VideoClipsModule_ProvideVideoClipPlayerFactory.provideVideoClipPlayer(this.videoClipsModule, this.videoPlayerFactoryProvider.get(), provideAudioManager());
        }

        private SecurityPanelSettingsItemFactory createSecurityPanelSettingsItemFactory() {
            return new SecurityPanelSettingsItemFactory(this.accessPointUtilsProvider.get(), createOutgoingDeepLinkHandler(), this.admsClientProvider.get());
        }

        private AccessPointFilter createAccessPointFilter() {
            return new AccessPointFilter(this.providesServiceConfigurationProvider.get());
        }

        private DenaliOOBETOSViewModel createDenaliOOBETOSViewModel() {
            return new DenaliOOBETOSViewModel(this.eventBusProvider.get(), this.afsClientProvider.get(), this.accountManagerProvider.get(), this.staticVendorInfoRepositoryProvider.get(), this.schedulerProvider.get(), new UIUtils());
        }

        private NetworkChangeReceiver createNetworkChangeReceiver() {
            return new NetworkChangeReceiver(provideContext(), this.eventBusProvider.get());
        }

        private SecurityPanelSettingsViewModel createSecurityPanelSettingsViewModel() {
            return new SecurityPanelSettingsViewModel(this.eventBusProvider.get(), this.schedulerProvider.get(), this.accessPointUtilsProvider.get(), this.afsClientProvider.get());
        }

        private AccessPointLanguageUtil createAccessPointLanguageUtil() {
            return new AccessPointLanguageUtil(this.accessPointUtilsProvider.get());
        }

        private DenaliSetupBluetoothManager createDenaliSetupBluetoothManager() {
            return new DenaliSetupBluetoothManager(buildBluetoothHelper(), getOSUtils(), new AlertDialogBuilderFactory(), this.eventBusProvider.get());
        }

        private NotificationManagerCompat createNotificationManagerCompat() {
            return AppModule_ProvideNotificationManagerCompatFactory.provideNotificationManagerCompat(this.appModule, provideContext());
        }

        private SelectBoxViewModel createSelectBoxViewModel() {
            return new SelectBoxViewModel(this.schedulerProvider.get(), this.admsClientProvider.get(), this.addressRepositoryProvider.get(), createOOBEMetrics(), this.metricsHelperProvider.get(), new UIUtils(), createOutgoingDeepLinkHandler());
        }

        private ActivityEventItemFactory createActivityEventItemFactory() {
            // Fifteen dependencies are passed in a fixed order. A new DeliveryListItemsUtil is
            // built for each factory, and that util in turn builds its own
            // AccessPointLanguageUtil, so none of these helpers are shared between factories.
            return new ActivityEventItemFactory(this.providesServiceConfigurationProvider.get(), this.eventBusProvider.get(), this.accessPointUtilsProvider.get(), this.metricsServiceProvider.get(), this.vehicleLocationRepositoryProvider.get(), this.schedulerProvider.get(), buildOrderGroupingUtil(), this.dneUtilsProvider.get(), this.serviceEventUtilProvider.get(), new UIUtils(), createDeliveryListItemsUtil(), this.eligibilityStateRepositoryProvider.get(), new AlertDialogBuilderFactory(), this.addressRepositoryProvider.get(), this.accountManagerProvider.get());
        }

        private DeprecationTakeoverViewModel createDeprecationTakeoverViewModel() {
            return new DeprecationTakeoverViewModel(this.eventBusProvider.get());
        }

        private NotificationManagerUtils createNotificationManagerUtils() {
            return AppModule_ProvidesNotificationManagerUtilsFactory.providesNotificationManagerUtils(this.appModule, provideContext());
        }

        private ServiceDiscoveryListViewModel createServiceDiscoveryListViewModel() {
            return new ServiceDiscoveryListViewModel(this.accessPointUtilsProvider.get(), this.apsClientProvider.get(), this.schedulerProvider.get(), this.eventBusProvider.get(), getOSUtils());
        }

        private ActivityListLoader createActivityListLoader() {
            // The marketplace id is read from the app module on each call. Every loader gets its
            // own zombie address fetcher and delivery-only storage wrapper, so their in-memory
            // state is not shared with other loaders or the toggle provider.
            return new ActivityListLoader(this.admsClientProvider.get(), this.activityEventRepositoryProvider.get(), this.addressRepositoryProvider.get(), this.accessPointUtilsProvider.get(), AppModule_ProvidesMarketPlaceIdFactory.providesMarketPlaceId(this.appModule), createZombieAddressFetcher(), createDeliveryOnlyFilteringStorage());
        }

        private DeviceActionMetrics createDeviceActionMetrics() {
            // Metrics are recorded through the shared metrics and Kinesis helpers, but a new
            // DeviceActionMetrics object is made per call.
            return new DeviceActionMetrics(this.accessPointUtilsProvider.get(), this.metricsHelperProvider.get(), this.kinesisHelperProvider.get(), this.vehiclesStorageProvider.get());
        }

        private VehicleColorViewModel injectVehicleColorViewModel(VehicleColorViewModel instance) {
            VehicleColorViewModel_MembersInjector.injectEventBus(instance, this.eventBusProvider.get());
            return instance;
        }

        private OOBEBorealisAngleCameraViewModel createOOBEBorealisAngleCameraViewModel() {
            return new OOBEBorealisAngleCameraViewModel(this.accessPointUtilsProvider.get(), this.eventBusProvider.get());
        }

        private SetupAccessControllerTermsOfServiceViewModel createSetupAccessControllerTermsOfServiceViewModel() {
            return new SetupAccessControllerTermsOfServiceViewModel(this.kinesisHelperProvider.get(), new UIUtils());
        }
    }
}
