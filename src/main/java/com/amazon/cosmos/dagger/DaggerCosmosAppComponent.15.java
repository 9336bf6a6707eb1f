package com.amazon.cosmos.dagger;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.banners.BannerConfigDataProvider;
import com.amazon.cosmos.banners.BannerFactory;
import com.amazon.cosmos.banners.persistence.BannerStateStorage;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.BarrierControllerRepository;
import com.amazon.cosmos.data.BoxRepository;
import com.amazon.cosmos.data.LinkedAccountsRepository;
import com.amazon.cosmos.data.PolarisSetupAPRepository;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.StaticVendorInfoRepository;
import com.amazon.cosmos.data.SupportedDeviceRepository;
import com.amazon.cosmos.data.UserNudgeRepository;
import com.amazon.cosmos.data.UserSettingRepository;
import com.amazon.cosmos.data.dao.AppStorageDao;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.devices.IPieDeviceSyncManager;
import com.amazon.cosmos.devices.PieDeviceSyncManager;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.GarageDoorStorage;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.features.box.data.BoxStatusRepository;
import com.amazon.cosmos.features.box.feed.widget.BoxSectionProvider;
import com.amazon.cosmos.features.box.oobe.steps.location.BoxLocationViewModel;
import com.amazon.cosmos.features.box.settings.location.BoxCustomLocationSettingsViewModel;
import com.amazon.cosmos.features.box.settings.location.BoxLocationSettingsViewModel;
import com.amazon.cosmos.features.feed.barrier.views.BarrierDeviceSectionProvider;
import com.amazon.cosmos.features.settings.barrier.BarrierSettingsMainFragmentViewModel;
import com.amazon.cosmos.feeds.model.UpcomingEventSectionProvider;
import com.amazon.cosmos.feeds.model.UserNudgeSectionProvider;
import com.amazon.cosmos.feeds.model.UserNudgeSectionProvider_Factory;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.SettingsMetrics;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.networking.acis.AcisClient;
import com.amazon.cosmos.networking.acis.AcisModule;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.AdmsModule;
import com.amazon.cosmos.networking.adms.AdmsServiceModule;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.networking.afs.AfsModule;
import com.amazon.cosmos.networking.aps.ApsServiceModule;
import com.amazon.cosmos.networking.notification.BorealisPushNotificationModule;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.networking.piefrontservice.PieFrontServiceModule;
import com.amazon.cosmos.networking.whisperjoin.helpers.BluetoothHelper;
import com.amazon.cosmos.networking.whisperjoin.tasks.RegisterVehicleTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.RegisterWithLinkCodeAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.RegisterWithLinkCodeAsyncTask_MembersInjector;
import com.amazon.cosmos.notification.NotificationRegistrationManager;
import com.amazon.cosmos.notification.fcm.services.RegistrationIntentService;
import com.amazon.cosmos.notification.fcm.services.RegistrationIntentService_MembersInjector;
import com.amazon.cosmos.storage.AppDatabase;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector;
import com.amazon.cosmos.ui.common.views.listitems.InCarDeliveryPreferredItem;
import com.amazon.cosmos.ui.common.views.listitems.InCarDeliveryPreferredItem_MembersInjector;
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerMenu;
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerMenuItemFactory;
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerMenuItemFactory_Factory;
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerMenu_MembersInjector;
import com.amazon.cosmos.ui.guestaccess.data.UserRowStatusDao;
import com.amazon.cosmos.ui.guestaccess.data.schedules.OrderedWeek;
import com.amazon.cosmos.ui.guestaccess.userList.GuestDeletionController;
import com.amazon.cosmos.ui.guestaccess.userList.GuestDeletionNotificationHandler;
import com.amazon.cosmos.ui.guestaccess.userList.GuestDeletionService;
import com.amazon.cosmos.ui.guestaccess.userList.GuestDeletionService_MembersInjector;
import com.amazon.cosmos.ui.guestaccess.viewModels.GuestScheduleViewModel;
import com.amazon.cosmos.ui.guestaccess.viewModels.GuestScheduleViewModel_Factory;
import com.amazon.cosmos.ui.help.model.HelpConfiguration;
import com.amazon.cosmos.ui.oobe.VehicleOOBECheckpointHelper;
import com.amazon.cosmos.ui.oobe.VehicleOOBEStateManager;
import com.amazon.cosmos.ui.oobe.accountLink.view.VendorAuthWebViewFragment;
import com.amazon.cosmos.ui.oobe.accountLink.view.VendorAuthWebViewFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.models.OOBEOverlayDataGetter;
import com.amazon.cosmos.ui.oobe.models.OOBEOverlayDataGetter_MembersInjector;
import com.amazon.cosmos.ui.oobe.models.OemUrlHandler;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerLookUpInvitationViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerVerificationCompleteViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerVerifyAccessViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEPolarisAddressViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEPreLinkViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectCameraVendorViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectLockConnectionViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectLockModelViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectLockVendorViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBESetupSecurityPanelViewModel;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockSetupPairingFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockSetupPairingFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask_BoxDeviceCleaner_Factory;
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask_GarageDeviceCleaner_Factory;
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask_VehicleDeviceCleaner_Factory;
import com.amazon.cosmos.ui.settings.tasks.UpdateAccessActivationTask;
import com.amazon.cosmos.ui.settings.tasks.UpdateDeliveryPreferenceTask;
import com.amazon.cosmos.ui.settings.tasks.UpdateIncarDeliveryPreferenceTask;
import com.amazon.cosmos.ui.settings.tasks.UpdateVideoUnavailableDeliveryPrefTask;
import com.amazon.cosmos.ui.settings.viewModels.BoxInformationDetailSettingsViewModel;
import com.amazon.cosmos.ui.settings.viewModels.GeneralSettingsViewModel;
import com.amazon.cosmos.ui.settings.viewModels.GeneralSettingsViewModel_Factory;
import com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsUnlinkViewModel;
import com.amazon.cosmos.ui.settings.views.adapters.BoxSettingsItemFactory;
import com.amazon.cosmos.ui.settings.views.adapters.GarageSettingsItemFactory;
import com.amazon.cosmos.ui.settings.views.adapters.GeneralSettingsItemFactory;
import com.amazon.cosmos.utils.NudgeUtils;
import com.amazon.cosmos.utils.OrderGroupingUtil;
import com.amazon.cosmos.utils.UIUtils;
import com.amazon.cosmos.utils.UserCapabilityUtils;
import com.amazon.cosmos.videoclips.VideoClipsModule;
import com.amazon.cosmos.videoclips.ui.views.VideoPlaybackControlsView;
import com.amazon.cosmos.videoclips.ui.views.VideoPlaybackControlsView_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the application-wide component implementation. Nothing is built here; instances come from
 * the nested class.
 */
public final class DaggerCosmosAppComponent {
  /**
   * The provider fields are not final because the init methods called from the constructor assign
   * them after the module fields are set. Any provider read before its init method runs is still
   * null.
   */
  private static final class CosmosAppComponentImpl implements CosmosAppComponent {
    private Provider<AdmsClient> admsClientProvider;

    private Provider<SchedulerProvider> schedulerProvider;

    private Provider<StaticVendorInfoRepository> staticVendorInfoRepositoryProvider;

    private Provider<ServiceConfigurations> serviceConfigurationsProvider;

    private Provider<BarrierControllerRepository> barrierControllerRepositoryProvider;

    private Provider<DeviceSyncManager> deviceSyncManagerProvider;

    private Provider<KinesisHelper> kinesisHelperProvider;

    private Provider<MetricsHelper> metricsHelper;

    private Provider<MetricsService> metricsServiceProvider;

    private Provider<FingerprintService> fingerprintService;

    private Provider<UserProfileRepository> userProfileRepository;

    private Provider<SettingsMetrics> settingsMetrics;

    private Provider<AfsClient> afsClientProvider;

    private Provider<PolarisSetupAPRepository> polarisSetupAPRepositoryProvider;

    private Provider<RegisterVehicleTask> registerVehicleTaskProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<AppStorageDao> appStorageDaoProvider;

    private Provider<LinkedAccountsRepository> linkedAccountsRepository;

    private Provider<PieFSClient> pieFSClientProvider;

    private Provider<ActivityEventRepository> activityEventRepositoryProvider;

    private Provider<AddressCache> addressCacheProvider;

    private Provider<AcisClient> acisClientProvider;

    private Provider<BannerStateStorage> bannerStateStorageProvider;

    private Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;

    private Provider<AddressRepository> addressRepository;

    private Provider<OrderedWeek> orderedWeek;

    private Provider<NotificationRegistrationManager> notificationRegistrationManager;

    private Provider<BoxStatusRepository> boxStatusRepositoryProvider;

    private Provider<EventBus> eventBusProvider;

    private Provider<VehiclesStorage> vehiclesStorage;

    private Provider<GarageDoorStorage> garageDoorStorageProvider;

    private Provider<AccessPointStorage> accessPointStorageProvider;

    private Provider<UserNudgeRepository> userNudgeRepositoryProvider;

    private Provider<BoxRepository> boxRepositoryProvider;

    private Provider<NudgeUtils> nudgeUtilsProvider;

    private Provider<AccessPointUtils> accessPointUtilsProvider;

    private Provider<PieDeviceSyncManager> pieDeviceSyncManagerProvider;

    private Provider<AccountManager> accountManagerProvider;

    private Provider<SupportedDeviceRepository> supportedDeviceRepositoryProvider;

    /**
     * A self reference handed to subcomponents, so a fragment component resolves shared bindings
     * through this same set of providers rather than building its own.
     */
    private final CosmosAppComponentImpl cosmosAppComponentImpl = this;

    private final AppModule appModule;

    private final CosmosApplication cosmosApplication;

    private final DatabaseModule databaseModule;

    private final VideoClipsModule videoClipsModule;

    private final PieLiveStreamModule pieLiveStreamModule;

    private final WhisperJoinModule whisperJoinModule;

    private final ProdModule prodModule;

    @Override
    public FragmentLifecycleComponent createFragmentLifecycleComponent(
        FragmentLifecycleModule fragmentModule) {
      // Rejects a null module here with a NullPointerException, before the subcomponent can hold
      // it.
      Preconditions.checkNotNull(fragmentModule);
      // Every call builds a new fragment component. Only what this parent's providers hand out can
      // be shared between them.
      return new FragmentLifecycleComponentImpl(cosmosAppComponentImpl, fragmentModule);
    }

        /**
         * Only the modules that the build and inject methods read later are kept in fields. The
         * rest are used only while the providers are set up.
         */
        private CosmosAppComponentImpl(AppModule appModule, ProdModule prodModule,
            VideoClipsModule videoClipsModule, PieFrontServiceModule pieFrontServiceModule,
            PieLiveStreamModule pieLiveStreamModule, WhisperJoinModule whisperJoinModule,
            BorealisPushNotificationModule borealisPushNotificationModule,
            AdmsModule admsModule, AdmsServiceModule admsServiceModule,
            ApsServiceModule apsServiceModule, AcisModule acisModule, AfsModule afsModule,
            DatabaseModule databaseModule, CosmosApplication cosmosApplication) {
          // The module fields are assigned before any provider setup, so setup code that reaches
          // back into this instance already sees them.
          this.appModule = appModule;
          this.cosmosApplication = cosmosApplication;
          this.databaseModule = databaseModule;
          this.videoClipsModule = videoClipsModule;
          this.pieLiveStreamModule = pieLiveStreamModule;
          this.whisperJoinModule = whisperJoinModule;
          this.prodModule = prodModule;
          // Provider setup is split over three methods
          initProviders(appModule, prodModule, videoClipsModule, pieFrontServiceModule, pieLiveStreamModule, whisperJoinModule, borealisPushNotificationModule, admsModule, admsServiceModule, apsServiceModule, acisModule, afsModule, databaseModule, cosmosApplication);
          // These calls run strictly in this order. A provider assigned in a later call is still
          // null while an earlier call runs, so moving a binding between them can break
          // construction.
          wireProviders(appModule, prodModule, videoClipsModule, pieFrontServiceModule, pieLiveStreamModule, whisperJoinModule, borealisPushNotificationModule, admsModule, admsServiceModule, apsServiceModule, acisModule, afsModule, databaseModule, cosmosApplication);
          initializeProviders(appModule, prodModule, videoClipsModule, pieFrontServiceModule, pieLiveStreamModule, whisperJoinModule, borealisPushNotificationModule, admsModule, admsServiceModule, apsServiceModule, acisModule, afsModule, databaseModule, cosmosApplication);
        }

        /**
         * Builds a new config provider on every call. The marketplace id and the persistent
         * storage manager are asked of appModule each time and are not cached here.
         */
        private BannerConfigDataProvider buildBannerConfigDataProvider() {
          return new BannerConfigDataProvider(eligibilityStateRepositoryProvider.get(), addressRepository.get(), accessPointUtilsProvider.get(), AppModule_ProvidesMarketPlaceIdFactory.providesMarketPlaceId(appModule), AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule), createPieOtaChecker(), afsClientProvider.get(), activityEventRepositoryProvider.get(), staticVendorInfoRepositoryProvider.get());
        }

        /**
         * The cleaner is returned as Object, so a caller that needs its own type has to cast it.
         */
        private Object buildGarageDeviceCleaner() {
          return RemoveDeviceTask_GarageDeviceCleaner_Factory.newInstance(accessPointUtilsProvider.get(), garageDoorStorageProvider.get());
        }

        /**
         * Each factory gets its own freshly built BannerConfigDataProvider and UIUtils. Only the
         * provider-supplied arguments can be shared with other objects.
         */
        private BannerFactory buildBannerFactory() {
          return new BannerFactory(eventBusProvider.get(), metricsServiceProvider.get(), accessPointUtilsProvider.get(), bannerStateStorageProvider.get(), buildBannerConfigDataProvider(), createAccessPointLanguageUtil(), new UIUtils());
        }

        /**
         * The DAO is taken from the database that appDatabaseProvider supplies, so it depends on
         * that provider having been set up.
         */
        private UserRowStatusDao buildUserRowStatusDao() {
          return DatabaseModule_ProvideUserRowStatusDaoFactory.provideUserRowStatusDao(databaseModule, appDatabaseProvider.get());
        }

        private Object buildVehicleDeviceCleaner() {
          return RemoveDeviceTask_VehicleDeviceCleaner_Factory.newInstance(accessPointUtilsProvider.get(), vehiclesStorage.get());
        }

        private UserNudgeSectionProvider buildUserNudgeSectionProvider() {
          return UserNudgeSectionProvider_Factory.newInstance(userNudgeRepositoryProvider.get(), eventBusProvider.get(), nudgeUtilsProvider.get(), metricsHelper.get(), schedulerProvider.get());
        }

        private Object buildBoxDeviceCleaner() {
          return RemoveDeviceTask_BoxDeviceCleaner_Factory.newInstance(accessPointUtilsProvider.get(), boxRepositoryProvider.get());
        }

        private GeneralSettingsItemFactory buildGeneralSettingsItemFactory() {
          return new GeneralSettingsItemFactory(accessPointUtilsProvider.get(), accountManagerProvider.get(), eventBusProvider.get(), fingerprintService.get(), AppModule_ProvidesAppVersionFactory.providesAppVersion(appModule));
        }

        private GarageSettingsItemFactory buildGarageSettingsItemFactory() {
          return new GarageSettingsItemFactory(eventBusProvider.get(), accessPointUtilsProvider.get(), new UserCapabilityUtils());
        }

        private HamburgerMenuItemFactory buildHamburgerMenuItemFactory() {
          return HamburgerMenuItemFactory_Factory.create(accountManagerProvider.get(), accessPointUtilsProvider.get(), vehiclesStorage.get());
        }

        private BoxSectionProvider buildBoxSectionProvider() {
          return new BoxSectionProvider(boxStatusRepositoryProvider.get(), accessPointUtilsProvider.get(), schedulerProvider.get(), serviceConfigurationsProvider.get(), kinesisHelperProvider.get());
        }

        /**
         * The handler is built on the application context. A new handler is made each time this is
         * called.
         */
        private GuestDeletionNotificationHandler buildGuestDeletionNotificationHandler() {
          return new GuestDeletionNotificationHandler(provideContext());
        }

        /**
         * The controller gets its own notification handler and its own DAO, built here rather than
         * taken from a provider.
         */
        private GuestDeletionController buildGuestDeletionController() {
          return new GuestDeletionController(userProfileRepository.get(), buildUserRowStatusDao(), buildGuestDeletionNotificationHandler(), schedulerProvider.get(), eventBusProvider.get());
        }

        private BarrierDeviceSectionProvider buildBarrierDeviceSectionProvider() {
          return new BarrierDeviceSectionProvider(accessPointUtilsProvider.get(), barrierControllerRepositoryProvider.get(), admsClientProvider.get(), schedulerProvider.get(), serviceConfigurationsProvider.get());
        }

        private UpcomingEventSectionProvider buildUpcomingEventSectionProvider() {
          return new UpcomingEventSectionProvider(createActivitySectionTree(), addressCacheProvider.get(), createActivityEventItemFactory(), eventBusProvider.get(), AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule), schedulerProvider.get(), createEmptyFeedHandler(), createActivityListLoader());
        }

        /**
         * Each helper receives a freshly built UpdateAccessActivationTask, not one shared with the
         * barrier settings view model.
         */
        private VehicleOOBECheckpointHelper buildVehicleOOBECheckpointHelper() {
          return new VehicleOOBECheckpointHelper(polarisSetupAPRepositoryProvider.get(), registerVehicleTaskProvider.get(), admsClientProvider.get(), accessPointStorageProvider.get(), AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule), buildUpdateAccessActivationTask(), eventBusProvider.get());
        }

        /**
         * Every state manager wraps its own checkpoint helper, so checkpoint state held by one
         * helper is not seen by another manager.
         */
        private VehicleOOBEStateManager buildVehicleOOBEStateManager() {
          return new VehicleOOBEStateManager(buildVehicleOOBECheckpointHelper());
        }

        /**
         * Fills the fields of a service the platform has already created and returns that same
         * instance. The service and its controller each end up with a separate
         * GuestDeletionNotificationHandler, because buildGuestDeletionNotificationHandler runs
         * twice.
         */
        private GuestDeletionService injectGuestDeletionService2(GuestDeletionService instance) {
          GuestDeletionService_MembersInjector.injectController(instance, buildGuestDeletionController());
          GuestDeletionService_MembersInjector.injectNotificationHandler(instance, buildGuestDeletionNotificationHandler());
          GuestDeletionService_MembersInjector.injectEventBus(instance, eventBusProvider.get());
          return instance;
        }

        /**
         * Only the event bus is injected. Any other field of the getter keeps whatever value it
         * already had.
         */
        private OOBEOverlayDataGetter injectOOBEOverlayDataGetter2(OOBEOverlayDataGetter instance) {
          OOBEOverlayDataGetter_MembersInjector.injectEventBus(instance, eventBusProvider.get());
          return instance;
        }

        private UserSettingRepository buildUserSettingRepository() {
          return new UserSettingRepository(acisClientProvider.get());
        }

        /**
         * Sets the registration manager on a service instance that was created elsewhere, and
         * returns the same object.
         */
        private RegistrationIntentService injectRegistrationIntentService2(
            RegistrationIntentService instance) {
          RegistrationIntentService_MembersInjector.injectRegistrationManager(instance, notificationRegistrationManager.get());
          return instance;
        }

        private UpdateDeliveryPreferenceTask buildUpdateDeliveryPreferenceTask() {
          return new UpdateDeliveryPreferenceTask(admsClientProvider.get(), accessPointStorageProvider.get());
        }

        private BluetoothHelper buildBluetoothHelper() {
          return new BluetoothHelper(provideContext(), eventBusProvider.get());
        }

        private UpdateIncarDeliveryPreferenceTask buildUpdateIncarDeliveryPreferenceTask() {
          return new UpdateIncarDeliveryPreferenceTask(admsClientProvider.get(), addressCacheProvider.get());
        }

        /**
         * Each list item gets a task of its own. Two items never share one
         * UpdateIncarDeliveryPreferenceTask through this method.
         */
        private InCarDeliveryPreferredItem injectInCarDeliveryPreferredItem2(
            InCarDeliveryPreferredItem instance) {
          InCarDeliveryPreferredItem_MembersInjector.injectUpdateIncarDeliveryPreferenceTask(instance, buildUpdateIncarDeliveryPreferenceTask());
          return instance;
        }

        /**
         * The location settings and custom location settings view models take the same four
         * dependencies in the same order.
         */
        private BoxLocationSettingsViewModel buildBoxLocationSettingsViewModel() {
          return new BoxLocationSettingsViewModel(accessPointUtilsProvider.get(), admsClientProvider.get(), eventBusProvider.get(), kinesisHelperProvider.get());
        }

        private BoxInformationDetailSettingsViewModel buildBoxInformationDetailSettingsViewModel() {
          return new BoxInformationDetailSettingsViewModel(accessPointUtilsProvider.get(), eventBusProvider.get());
        }

        /**
         * Builds a new access activation task and a new language util for every view model.
         */
        private BarrierSettingsMainFragmentViewModel buildBarrierSettingsMainFragmentViewModel() {
          return new BarrierSettingsMainFragmentViewModel(accessPointUtilsProvider.get(), createAccessPointLanguageUtil(), buildUpdateAccessActivationTask(), serviceConfigurationsProvider.get(), accountManagerProvider.get(), nudgeUtilsProvider.get(), eligibilityStateRepositoryProvider.get(), schedulerProvider.get());
        }

        /**
         * The verify-access and look-up-invitation view models each get their own multi-owner
         * setup repository from createMultiOwnerSetupRepository.
         */
        private OOBEMultiOwnerVerifyAccessViewModel buildOOBEMultiOwnerVerifyAccessViewModel() {
          return new OOBEMultiOwnerVerifyAccessViewModel(eventBusProvider.get(), afsClientProvider.get(), schedulerProvider.get(), createMultiOwnerSetupRepository());
        }

        private VehicleSettingsUnlinkViewModel buildVehicleSettingsUnlinkViewModel() {
          return new VehicleSettingsUnlinkViewModel(accessPointUtilsProvider.get(), createRemoveDeviceTask(), metricsServiceProvider.get(), schedulerProvider.get());
        }

        private OOBEMultiOwnerLookUpInvitationViewModel buildOOBEMultiOwnerLookUpInvitationViewModel() {
          return new OOBEMultiOwnerLookUpInvitationViewModel(eventBusProvider.get(), afsClientProvider.get(), schedulerProvider.get(), createMultiOwnerSetupRepository());
        }

        private BoxLocationViewModel buildBoxLocationViewModel() {
          return new BoxLocationViewModel(createOOBEMetrics());
        }

        private OOBEPreLinkViewModel buildOOBEPreLinkViewModel() {
          return new OOBEPreLinkViewModel(eventBusProvider.get());
        }

        private OOBEPolarisAddressViewModel buildOOBEPolarisAddressViewModel() {
          return new OOBEPolarisAddressViewModel(eventBusProvider.get(), metricsServiceProvider.get(), new UIUtils());
        }

        private OOBESelectCameraVendorViewModel buildOOBESelectCameraVendorViewModel() {
          return new OOBESelectCameraVendorViewModel(schedulerProvider.get(), eventBusProvider.get(), staticVendorInfoRepositoryProvider.get(), getOSUtils());
        }

        private OOBESelectLockConnectionViewModel buildOOBESelectLockConnectionViewModel() {
          return new OOBESelectLockConnectionViewModel(metricsHelper.get(), eventBusProvider.get(), getOSUtils());
        }

        private OOBESelectLockModelViewModel buildOOBESelectLockModelViewModel() {
          return new OOBESelectLockModelViewModel(schedulerProvider.get(), accessPointUtilsProvider.get(), eventBusProvider.get(), staticVendorInfoRepositoryProvider.get(), supportedDeviceRepositoryProvider.get(), metricsHelper.get());
        }

        private OOBESelectLockVendorViewModel buildOOBESelectLockVendorViewModel() {
          return new OOBESelectLockVendorViewModel(schedulerProvider.get(), eventBusProvider.get(), staticVendorInfoRepositoryProvider.get(), getOSUtils(), accessPointUtilsProvider.get());
        }

        private OOBESetupSecurityPanelViewModel buildOOBESetupSecurityPanelViewModel() {
          return new OOBESetupSecurityPanelViewModel(eventBusProvider.get(), admsClientProvider.get(), staticVendorInfoRepositoryProvider.get(), schedulerProvider.get(), getDebugPreferences());
        }

        private HelpConfiguration buildHelpConfiguration() {
          return new HelpConfiguration(getDebugPreferences(), serviceConfigurationsProvider.get());
        }

        /**
         * The item factory passed in is built new for each view model. The repositories, metrics
         * and scheduler come from providers.
         */
        private GeneralSettingsViewModel buildGeneralSettingsViewModel() {
          return GeneralSettingsViewModel_Factory.newInstance(addressRepository.get(), linkedAccountsRepository.get(), settingsMetrics.get(), buildGeneralSettingsItemFactory(), fingerprintService.get(), schedulerProvider.get(), eventBusProvider.get(), getOSUtils(), accountManagerProvider.get());
        }

        private BoxCustomLocationSettingsViewModel buildBoxCustomLocationSettingsViewModel() {
          return new BoxCustomLocationSettingsViewModel(accessPointUtilsProvider.get(), admsClientProvider.get(), eventBusProvider.get(), kinesisHelperProvider.get());
        }

        /**
         * The appModule method gets the concrete PieDeviceSyncManager and returns it typed as the
         * IPieDeviceSyncManager interface.
         */
        private IPieDeviceSyncManager buildPieDeviceSyncManager() {
          return AppModule_ProvidePieDeviceSyncManagerFactory.providePieDeviceSyncManager(appModule, pieDeviceSyncManagerProvider.get());
        }

        private OOBEMultiOwnerVerificationCompleteViewModel buildOOBEMultiOwnerVerificationCompleteViewModel() {
          return new OOBEMultiOwnerVerificationCompleteViewModel(eventBusProvider.get());
        }

        /**
         * The ordered week comes from its own provider, so all schedule view models get whatever
         * that provider returns.
         */
        private GuestScheduleViewModel buildGuestScheduleViewModel() {
          return GuestScheduleViewModel_Factory.newInstance(userProfileRepository.get(), orderedWeek.get(), schedulerProvider.get(), accessPointUtilsProvider.get());
        }

        private UpdateVideoUnavailableDeliveryPrefTask buildUpdateVideoUnavailableDeliveryPrefTask() {
          return new UpdateVideoUnavailableDeliveryPrefTask(accessPointStorageProvider.get(), admsClientProvider.get());
        }

        /**
         * Several build methods call this, so each of their callers holds a separate task
         * instance.
         */
        private UpdateAccessActivationTask buildUpdateAccessActivationTask() {
          return new UpdateAccessActivationTask(admsClientProvider.get(), accessPointStorageProvider.get(), addressRepository.get(), deviceSyncManagerProvider.get(), eventBusProvider.get(), schedulerProvider.get());
        }

        private BoxSettingsItemFactory buildBoxSettingsItemFactory() {
          return new BoxSettingsItemFactory(new UIUtils(), eventBusProvider.get(), accessPointUtilsProvider.get(), new UserCapabilityUtils());
        }

        private OrderGroupingUtil buildOrderGroupingUtil() {
          return new OrderGroupingUtil(accountManagerProvider.get(), eventBusProvider.get(), new UIUtils());
        }

        /**
         * The metrics service field declared on the base fragment is set first, then the pairing
         * fragment's own fields. The view model is built new on every injection.
         */
        private OOBELockSetupPairingFragment injectOOBELockSetupPairingFragment2(
            OOBELockSetupPairingFragment instance) {
          AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsServiceProvider.get());
          OOBELockSetupPairingFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
          OOBELockSetupPairingFragment_MembersInjector.injectContext(instance, provideContext());
          OOBELockSetupPairingFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtilsProvider.get());
          OOBELockSetupPairingFragment_MembersInjector.injectViewModel(instance, createOOBELockPairViewModel());
          return instance;
        }

        /**
         * As with the pairing fragment, the base-class metrics service is set before the subclass
         * fields. Each injection gets a new screenshot stopper.
         */
        private VendorAuthWebViewFragment injectVendorAuthWebViewFragment2(
            VendorAuthWebViewFragment instance) {
          AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsServiceProvider.get());
          VendorAuthWebViewFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
          VendorAuthWebViewFragment_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
          return instance;
        }

        /**
         * The menu's item factory is built new on each injection, from the account manager, access
         * point utils and vehicles storage.
         */
        private HamburgerMenu injectHamburgerMenu2(HamburgerMenu instance) {
          HamburgerMenu_MembersInjector.injectItemFactory(instance, buildHamburgerMenuItemFactory());
          return instance;
        }

        /**
         * Only the metrics helper is injected. The view's other state is left as the caller set
         * it.
         */
        private VideoPlaybackControlsView injectVideoPlaybackControlsView2(
            VideoPlaybackControlsView instance) {
          VideoPlaybackControlsView_MembersInjector.injectMetricsHelper(instance, metricsHelper.get());
          return instance;
        }

        /**
         * Shares nothing with BoxLocationViewModel apart from what createOOBEMetrics returns on
         * each of its calls.
         */
        private OemUrlHandler buildOemUrlHandler() {
          return new OemUrlHandler(createOOBEMetrics());
        }

    /**
     * Injects the event bus and the front-service client into a task the caller has already
     * constructed, and returns that same task.
     */
    private RegisterWithLinkCodeAsyncTask injectRegisterWithLinkCodeAsyncTask2(
        RegisterWithLinkCodeAsyncTask instance) {
      RegisterWithLinkCodeAsyncTask_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      RegisterWithLinkCodeAsyncTask_MembersInjector.injectPieFSClient(instance, pieFSClientProvider.get());
      return instance;
    }
  }
}
