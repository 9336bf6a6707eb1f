package com.amazon.cosmos.dagger;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.VehicleLocationRepository;
import com.amazon.cosmos.data.dao.AppStorageDao;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.devices.persistence.DneSettingStorage;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.features.box.data.BoxStatusRepository;
import com.amazon.cosmos.features.box.feed.BoxActivityFragment;
import com.amazon.cosmos.features.box.feed.BoxActivityFragment_MembersInjector;
import com.amazon.cosmos.features.box.settings.location.BoxCustomLocationSettingsFragment;
import com.amazon.cosmos.features.box.settings.location.BoxCustomLocationSettingsFragment_MembersInjector;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.SetupDashboardFragment;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.SetupDashboardFragment_MembersInjector;
import com.amazon.cosmos.features.settings.barrier.BarrierSettingsMainFragment;
import com.amazon.cosmos.features.settings.barrier.BarrierSettingsMainFragment_MembersInjector;
import com.amazon.cosmos.feeds.entryexit.MultipleClipsFragment;
import com.amazon.cosmos.feeds.entryexit.MultipleClipsFragment_MembersInjector;
import com.amazon.cosmos.feeds.sectionedList.SectionedItemsComposer;
import com.amazon.cosmos.feeds.utils.FeedAdapter;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.AdmsUtils;
import com.amazon.cosmos.networking.adms.DneUtils;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.notification.NotificationRegistrationManager;
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.main.views.activities.MapActivity;
import com.amazon.cosmos.ui.main.views.activities.MapActivity_MembersInjector;
import com.amazon.cosmos.ui.main.views.fragments.ActivityListFragment_MembersInjector;
import com.amazon.cosmos.ui.main.views.fragments.DneDialogFragment;
import com.amazon.cosmos.ui.main.views.fragments.DneDialogFragment_MembersInjector;
import com.amazon.cosmos.ui.main.views.fragments.DneSwitcherBottomSheetDialogFragment;
import com.amazon.cosmos.ui.main.views.fragments.DneSwitcherBottomSheetDialogFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.MultiOwnerOOBEStateManager;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.ResidenceSetupInfoProvider;
import com.amazon.cosmos.ui.oobe.denali.view.DoorHandingFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DoorHandingFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.AbstractOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.BorealisKitOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.BorealisKitOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.BorealisOOBEManagerActivity;
import com.amazon.cosmos.ui.oobe.views.activities.BorealisOOBEManagerActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.MultiOwnerOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.MultiOwnerOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.SignInActivity;
import com.amazon.cosmos.ui.oobe.views.activities.SignInActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.AbstractOOBEWelcomeContainer_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleParkFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleParkFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehiclePreOemLinkFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehiclePreOemLinkFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleSelectFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleSelectFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleSignUpFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleSignUpFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleTypeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleTypeFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleWelcomeContainer;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleWelcomeContainer_MembersInjector;
import com.amazon.cosmos.ui.packagePlacement.EnableCameraAccessSettingActivity;
import com.amazon.cosmos.ui.packagePlacement.fragments.EnableCameraAccessIntroFragment;
import com.amazon.cosmos.ui.packagePlacement.fragments.EnableCameraAccessIntroFragment_MembersInjector;
import com.amazon.cosmos.ui.tps.activities.TPSDetailActivity;
import com.amazon.cosmos.ui.tps.activities.TPSDetailActivity_MembersInjector;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.UIUtils;
import com.amazon.cosmos.videoclips.VideoClipMetrics;
import com.amazon.cosmos.videoclips.ui.MediaPlayerClipController;
import com.amazon.cosmos.videoclips.ui.MediaPlayerClipController_MembersInjector;
import com.amazon.livestream.utils.AudioFocusManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerCosmosAppComponent {

  /**
   * Every injectX2 method writes into the instance it is given and returns that same object, so a
   * caller can inject and use the result in one expression. A method never creates the target
   * itself.
   */
  private static final class CosmosAppComponentImpl implements CosmosAppComponent {
    /**
     * These provider fields are not final, so they are assigned after construction. Every one of
     * them must be set before any inject method runs; a null field here makes the matching get()
     * throw NullPointerException partway through an injection.
     */
    private Provider<ResidenceSetupInfoProvider> residenceSetupInfoProvider;
    private Provider<AdmsClient> admsClient;
    private Provider<SchedulerProvider> schedulerProvider;
    private Provider<ServiceConfigurations> serviceConfigurations;
    private Provider<DeviceSyncManager> deviceSyncManager;
    private Provider<VideoClipMetrics> videoClipMetrics;
    private Provider<KinesisHelper> kinesisHelper;
    private Provider<MetricsHelper> metricsHelper;
    private Provider<MetricsService> metricsService;
    private Provider<FingerprintService> fingerprintService;
    private Provider<AppStorageDao> appStorageDao;
    private Provider<AudioFocusManager> audioFocusManager;
    private Provider<AdmsUtils> admsUtils;
    private Provider<PieFSClient> pieFSClient;
    private Provider<ActivityEventRepository> activityEventRepository;
    private Provider<AddressCache> addressCache;
    private Provider<EligibilityStateRepository> eligibilityStateRepository;
    private Provider<AddressRepository> addressRepository;
    private Provider<NotificationRegistrationManager> notificationRegistrationManager;
    private Provider<BoxStatusRepository> boxStatusRepository;
    private Provider<DneSettingStorage> dneSettingStorage;
    private Provider<EventBus> eventBus;
    private Provider<VehicleLocationRepository> vehicleLocationRepository;
    private Provider<DneUtils> dneUtils;
    private Provider<ServiceEventUtil> serviceEventUtil;
    private Provider<AccessPointUtils> accessPointUtils;
    private Provider<AccountManager> accountManager;
    /**
     * Final, so it is fixed once the component is built. It is passed straight to the module
     * factory call for the persistent storage manager, not held behind a Provider.
     */
    private final AppModule appModule;

    /**
     * Supertype members are injected before subtype members: AbstractActivity, then
     * AbstractMetricsActivity, then MapActivity. Keep this order when adding a level, so that a
     * subclass injector always runs after its base-class injectors.
     */
    private MapActivity injectMapActivity2(MapActivity instance) {
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectDebugPreferences(instance, getDebugPreferences());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
      // createScreenshotStopper() is called on every injection. This method keeps no reference, so
      // each activity gets whatever that call returns at that moment.
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
      MapActivity_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
      MapActivity_MembersInjector.injectVehicleLocationRepository(instance, vehicleLocationRepository.get());
      // Each get() is evaluated when this line runs. Whether two activities receive the same
      // object depends on the scope of the provider's binding, not on this method.
      MapActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
      MapActivity_MembersInjector.injectAddressCache(instance, addressCache.get());
      MapActivity_MembersInjector.injectAddressRepository(instance, addressRepository.get());
      MapActivity_MembersInjector.injectServiceConfigurations(instance, serviceConfigurations.get());
      MapActivity_MembersInjector.injectMetricsHelper(instance, metricsHelper.get());
      return instance;
    }

    /**
     * The metrics service is set through the base-fragment injector first, and the fragment's own
     * event bus after it.
     */
    private OOBEVehicleParkFragment injectOOBEVehicleParkFragment2(OOBEVehicleParkFragment instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      OOBEVehicleParkFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }

    private SetupDashboardFragment injectSetupDashboardFragment2(SetupDashboardFragment instance) {
      // The view model factory comes from a fresh createViewModelFactory() call for each fragment
      // injected.
      SetupDashboardFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      // A new AlertDialogBuilderFactory is built for each injection, so no two injected objects
      // share one through this component.
      SetupDashboardFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
      SetupDashboardFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }

    private BarrierSettingsMainFragment injectBarrierSettingsMainFragment2(BarrierSettingsMainFragment instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      // buildBarrierSettingsMainFragmentViewModel() runs once per injection, after the base
      // metrics service is already set.
      BarrierSettingsMainFragment_MembersInjector.injectViewModel(instance, buildBarrierSettingsMainFragmentViewModel());
      BarrierSettingsMainFragment_MembersInjector.injectOsUtils(instance, getOSUtils());
      BarrierSettingsMainFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
      BarrierSettingsMainFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }

    /**
     * This dialog has no base-class injector step. All six members, including the metrics service
     * and event bus, go through its own injector.
     */
    private DneDialogFragment injectDneDialogFragment2(DneDialogFragment instance) {
      DneDialogFragment_MembersInjector.injectDneSettingStorage(instance, dneSettingStorage.get());
      DneDialogFragment_MembersInjector.injectAdmsClient(instance, admsClient.get());
      DneDialogFragment_MembersInjector.injectAdmsUtils(instance, admsUtils.get());
      DneDialogFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
      DneDialogFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      DneDialogFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }

    private OOBEVehiclePreOemLinkFragment injectOOBEVehiclePreOemLinkFragment2(OOBEVehiclePreOemLinkFragment instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      OOBEVehiclePreOemLinkFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      OOBEVehiclePreOemLinkFragment_MembersInjector.injectAdmsClient(instance, admsClient.get());
      OOBEVehiclePreOemLinkFragment_MembersInjector.injectViewModel(instance, buildOOBEPreLinkViewModel());
      OOBEVehiclePreOemLinkFragment_MembersInjector.injectOsUtils(instance, getOSUtils());
      // A new UIUtils is constructed for each fragment, the same as in the other vehicle OOBE
      // fragments.
      OOBEVehiclePreOemLinkFragment_MembersInjector.injectUiUtils(instance, new UIUtils());
      return instance;
    }

    /**
     * Sign-in uses only its own injector. It sets its own event bus, debug preferences,
     * fingerprint service, metrics service and screenshot stopper rather than calling the
     * AbstractActivity or AbstractMetricsActivity injectors.
     */
    private SignInActivity injectSignInActivity2(SignInActivity instance) {
      SignInActivity_MembersInjector.injectDeviceSyncManager(instance, deviceSyncManager.get());
      SignInActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
      SignInActivity_MembersInjector.injectPieFSClient(instance, pieFSClient.get());
      // The connectivity manager is fetched through provideConnectivityManager() on every
      // injection, not through a stored Provider.
      SignInActivity_MembersInjector.injectConnectivityManager(instance, provideConnectivityManager());
      SignInActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      SignInActivity_MembersInjector.injectEligibilityStateRepository(instance, eligibilityStateRepository.get());
      SignInActivity_MembersInjector.injectNotificationRegistrationManager(instance, notificationRegistrationManager.get());
      SignInActivity_MembersInjector.injectDebugPreferences(instance, getDebugPreferences());
      SignInActivity_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
      SignInActivity_MembersInjector.injectAppConfigNotifier(instance, createAfsAppConfigNotifier());
      SignInActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
      // The module's factory method is invoked directly with appModule on each injection. The
      // result is whatever that method returns per call; nothing here caches it.
      SignInActivity_MembersInjector.injectPersistentStorageManager(instance, AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule));
      SignInActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
      SignInActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      return instance;
    }

    /**
     * There are three injection levels: AbstractActivity, AbstractOOBEActivity, then the kit
     * activity's own members. The base levels must run first.
     */
    private BorealisKitOOBEActivity injectBorealisKitOOBEActivity2(BorealisKitOOBEActivity instance) {
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectDebugPreferences(instance, getDebugPreferences());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      // The event bus is injected a second time, at the AbstractOOBEActivity level, through a
      // separate get() call. Both levels hold the same object only if the event bus binding
      // returns one shared instance.
      AbstractOOBEActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      AbstractOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
      AbstractOOBEActivity_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
      // The metrics service is set at the OOBE level. This activity type has no
      // AbstractMetricsActivity step here.
      AbstractOOBEActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
      BorealisKitOOBEActivity_MembersInjector.injectAddressRepository(instance, addressRepository.get());
      BorealisKitOOBEActivity_MembersInjector.injectEligibilityStateRepository(instance, eligibilityStateRepository.get());
      BorealisKitOOBEActivity_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
      BorealisKitOOBEActivity_MembersInjector.injectAdmsClient(instance, admsClient.get());
      BorealisKitOOBEActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
      // Same direct module call as in sign-in: the storage manager is obtained per injection.
      BorealisKitOOBEActivity_MembersInjector.injectPersistentStorageManager(instance,
          AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule));
      BorealisKitOOBEActivity_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
      // A new HelpRouter is built for each activity injected.
      BorealisKitOOBEActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
      BorealisKitOOBEActivity_MembersInjector.injectResidenceSetupInfoProvider(instance, residenceSetupInfoProvider.get());
      BorealisKitOOBEActivity_MembersInjector.injectServiceConfigurations(instance, serviceConfigurations.get());
      return instance;
    }

    /**
     * The bottom sheet has no base-class step. All five members go through its own injector.
     */
    private DneSwitcherBottomSheetDialogFragment injectDneSwitcherBottomSheetDialogFragment2(DneSwitcherBottomSheetDialogFragment instance) {
      DneSwitcherBottomSheetDialogFragment_MembersInjector.injectDneUtils(instance, dneUtils.get());
      DneSwitcherBottomSheetDialogFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
      DneSwitcherBottomSheetDialogFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      DneSwitcherBottomSheetDialogFragment_MembersInjector.injectActivityEventRepository(instance, activityEventRepository.get());
      DneSwitcherBottomSheetDialogFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }

    /**
     * This controller gets only the clip metrics and audio focus manager; no activity or fragment
     * base members apply.
     */
    private MediaPlayerClipController injectMediaPlayerClipController2(
        MediaPlayerClipController instance) {
      MediaPlayerClipController_MembersInjector.injectMetrics(instance, videoClipMetrics.get());
      MediaPlayerClipController_MembersInjector.injectAudioFocusManager(instance, audioFocusManager.get());
      return instance;
    }

    private OOBEVehicleSelectFragment injectOOBEVehicleSelectFragment2(OOBEVehicleSelectFragment instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      OOBEVehicleSelectFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      OOBEVehicleSelectFragment_MembersInjector.injectAdmsClient(instance, admsClient.get());
      OOBEVehicleSelectFragment_MembersInjector.injectUiUtils(instance, new UIUtils());
      return instance;
    }

    /**
     * The base activity members are set first, then the setup flow members. The setup flow factory
     * and completion navigator come from create calls made per injection.
     */
    private BorealisOOBEManagerActivity injectBorealisOOBEManagerActivity2(
        BorealisOOBEManagerActivity instance) {
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectDebugPreferences(instance, getDebugPreferences());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      BorealisOOBEManagerActivity_MembersInjector.injectSetupFlowFactory(instance, createResidenceSetupFlowFactory());
      BorealisOOBEManagerActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
      BorealisOOBEManagerActivity_MembersInjector.injectSetupInfoProvider(instance, residenceSetupInfoProvider.get());
      BorealisOOBEManagerActivity_MembersInjector.injectSetupCompletionNavigator(instance, createSetupCompletionNavigator());
      BorealisOOBEManagerActivity_MembersInjector.injectEligibilityStateRepository(instance, eligibilityStateRepository.get());
      return instance;
    }

    /**
     * The view model is built by createDoorHandingViewModel() after the base metrics service is
     * set.
     */
    private DoorHandingFragment injectDoorHandingFragment2(DoorHandingFragment instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      DoorHandingFragment_MembersInjector.injectViewModel(instance, createDoorHandingViewModel());
      return instance;
    }

    /**
     * Same three-level order as the kit OOBE activity: AbstractActivity, AbstractOOBEActivity,
     * then its own members.
     */
    private MultiOwnerOOBEActivity injectMultiOwnerOOBEActivity2(MultiOwnerOOBEActivity instance) {
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectDebugPreferences(instance, getDebugPreferences());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      AbstractOOBEActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      AbstractOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
      AbstractOOBEActivity_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
      AbstractOOBEActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
      // A new MultiOwnerOOBEStateManager is made for each activity, so no state manager is shared
      // across activity instances through this component.
      MultiOwnerOOBEActivity_MembersInjector.injectStateManager(instance, new MultiOwnerOOBEStateManager());
      MultiOwnerOOBEActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
      MultiOwnerOOBEActivity_MembersInjector.injectKinesisHelper(instance, kinesisHelper.get());
      return instance;
    }

    private OOBEVehicleSignUpFragment injectOOBEVehicleSignUpFragment2(OOBEVehicleSignUpFragment instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      OOBEVehicleSignUpFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      // createVehicleSignUpViewModel() runs once per fragment injection.
      OOBEVehicleSignUpFragment_MembersInjector.injectViewModel(instance, createVehicleSignUpViewModel());
      return instance;
    }

    /**
     * Three levels are injected in order: AbstractMetricsFragment, ActivityListFragment, then
     * BoxActivityFragment. The box-level section providers are set only after all list-level
     * members are in place.
     */
    private BoxActivityFragment injectBoxActivityFragment2(BoxActivityFragment instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      ActivityListFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      ActivityListFragment_MembersInjector.injectActivityEventRepository(instance, activityEventRepository.get());
      ActivityListFragment_MembersInjector.injectAccountManager(instance, accountManager.get());
      ActivityListFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
      ActivityListFragment_MembersInjector.injectDneSettingStorage(instance, dneSettingStorage.get());
      ActivityListFragment_MembersInjector.injectAdmsClient(instance, admsClient.get());
      ActivityListFragment_MembersInjector.injectAddressRepository(instance, addressRepository.get());
      // The metrics service is set again at the ActivityListFragment level, separate from the
      // base-fragment step, through its own get() call.
      ActivityListFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      ActivityListFragment_MembersInjector.injectZombieAddressFetcher(instance, createZombieAddressFetcher());
      // The feed adapter and items composer are constructed fresh for each fragment. The
      // composer's type argument is inferred from the injector's parameter type.
      ActivityListFragment_MembersInjector.injectFeedAdapter(instance, new FeedAdapter());
      ActivityListFragment_MembersInjector.injectItemsComposer(instance, new SectionedItemsComposer<>());
      // createActivityListLoader() and createZombieAddressFetcher() each run once per injection of
      // this fragment.
      ActivityListFragment_MembersInjector.injectActivityListLoader(instance, createActivityListLoader());
      ActivityListFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
      BoxActivityFragment_MembersInjector.injectBoxSectionProvider(instance, buildBoxSectionProvider());
      BoxActivityFragment_MembersInjector.injectPastEventSectionProvider(instance, createPastEventSectionProvider());
      BoxActivityFragment_MembersInjector.injectUserNudgeSectionProvider(instance, buildUserNudgeSectionProvider());
      BoxActivityFragment_MembersInjector.injectUpcomingEventSectionProvider(instance, buildUpcomingEventSectionProvider());
      BoxActivityFragment_MembersInjector.injectBoxStatusRepository(instance, boxStatusRepository.get());
      // Access point utils are injected again at the box level, in addition to the list level,
      // through a second get() call.
      BoxActivityFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
      BoxActivityFragment_MembersInjector.injectDeliveryOnlyToggleProvider(instance, createDeliveryOnlyToggleProvider());
      // The residence activity view model comes last, after every section provider and the box
      // status repository are set.
      BoxActivityFragment_MembersInjector.injectResidenceActivityViewModel(instance, createResidenceActivityViewModel());
      return instance;
    }

    private EnableCameraAccessIntroFragment injectEnableCameraAccessIntroFragment2(
        EnableCameraAccessIntroFragment instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      EnableCameraAccessIntroFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      // createEnableCameraAccessIntroViewModel() runs after the event bus is set.
      EnableCameraAccessIntroFragment_MembersInjector.injectViewModel(instance, createEnableCameraAccessIntroViewModel());
      return instance;
    }

    private MultipleClipsFragment injectMultipleClipsFragment2(MultipleClipsFragment instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      MultipleClipsFragment_MembersInjector.injectViewModel(instance, createMultipleClipsViewModel());
      MultipleClipsFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }

    private OOBEVehicleTypeFragment injectOOBEVehicleTypeFragment2(OOBEVehicleTypeFragment instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      OOBEVehicleTypeFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      OOBEVehicleTypeFragment_MembersInjector.injectAdmsClient(instance, admsClient.get());
      OOBEVehicleTypeFragment_MembersInjector.injectUiUtils(instance, new UIUtils());
      return instance;
    }

    private TPSDetailActivity injectTPSDetailActivity2(TPSDetailActivity instance) {
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectDebugPreferences(instance, getDebugPreferences());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
      TPSDetailActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
      // createTPSDetailViewModel() runs once per activity injection, after the account manager is
      // set.
      TPSDetailActivity_MembersInjector.injectViewModel(instance, createTPSDetailViewModel());
      TPSDetailActivity_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
      TPSDetailActivity_MembersInjector.injectServiceEventUtil(instance, serviceEventUtil.get());
      TPSDetailActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
      TPSDetailActivity_MembersInjector.injectOSUtils(instance, getOSUtils());
      return instance;
    }

    private BoxCustomLocationSettingsFragment injectBoxCustomLocationSettingsFragment2(
        BoxCustomLocationSettingsFragment instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      // buildBoxCustomLocationSettingsViewModel() runs after the base metrics service is set.
      BoxCustomLocationSettingsFragment_MembersInjector.injectViewModel(instance, buildBoxCustomLocationSettingsViewModel());
      return instance;
    }

    /**
     * This activity receives only the AbstractActivity and AbstractMetricsActivity members. No
     * injector of its own is called here.
     */
    private EnableCameraAccessSettingActivity injectEnableCameraAccessSettingActivity2(
        EnableCameraAccessSettingActivity instance) {
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectDebugPreferences(instance, getDebugPreferences());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
      return instance;
    }

    /**
     * The metrics service is injected twice, at the base-fragment level and at the container's own
     * level, each through a separate get() call. The event bus is set at the
     * AbstractOOBEWelcomeContainer level in between.
     */
    private OOBEVehicleWelcomeContainer injectOOBEVehicleWelcomeContainer2(
        OOBEVehicleWelcomeContainer instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      AbstractOOBEWelcomeContainer_MembersInjector.injectEventBus(instance, eventBus.get());
      OOBEVehicleWelcomeContainer_MembersInjector.injectMetricsService(instance, metricsService.get());
      return instance;
    }
  }
}
