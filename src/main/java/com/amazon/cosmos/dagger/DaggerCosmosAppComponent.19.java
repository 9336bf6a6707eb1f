package com.amazon.cosmos.dagger;
import android.media.AudioManager;
import com.amazon.accessfrontendservice.api.AccessFrontendServiceClientImp;
import com.amazon.aps.api.AccessProvisioningServiceClientImp;
import com.amazon.client.metrics.thirdparty.MetricsFactory;
import com.amazon.comppai.storage.SessionStore;
import com.amazon.cosmos.CosmosLifecycleHandler;
import com.amazon.cosmos.data.LinkedAccountFilter;
import com.amazon.cosmos.data.LinkedAccountsRepository;
import com.amazon.cosmos.data.PolarisSetupAPRepository;
import com.amazon.cosmos.data.dao.AppStorageDao;
import com.amazon.cosmos.data.memory.UserProfileCache;
import com.amazon.cosmos.data.userprofile.GetProfileHandler;
import com.amazon.cosmos.data.userprofile.PendingProfileSubjectWrapper;
import com.amazon.cosmos.data.userprofile.UserProfilePinChangeHandler;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.data.userprofile.UserProfileRepositoryMetricsHelper;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.features.box.oobe.steps.complete.SaveBoxAndCompleteFragment;
import com.amazon.cosmos.features.box.oobe.steps.location.BoxLocationFragment;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.VendorUnlinkDialogFragment;
import com.amazon.cosmos.features.box.oobe.steps.vendorselect.BoxVendorSelectionFragment;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SetupDashboardActivity;
import com.amazon.cosmos.features.oobe.garage.views.activities.LinkGarageActivity;
import com.amazon.cosmos.feeds.persistence.ActivityEventDao;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.fingerprint.LockScreenActivity;
import com.amazon.cosmos.lockstates.DeviceActionMetrics;
import com.amazon.cosmos.metrics.AppMetrics;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.NotificationMetrics;
import com.amazon.cosmos.metrics.SettingsMetrics;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.metrics.kinesis.event.AppUsageMetrics;
import com.amazon.cosmos.metrics.kinesis.task.UpdateCustomerIdTask;
import com.amazon.cosmos.networking.adms.AccessPointFilter;
import com.amazon.cosmos.networking.adms.ActivityCoralClient;
import com.amazon.cosmos.networking.adms.AdmsUtils;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.networking.aps.ApsClient;
import com.amazon.cosmos.networking.detservice.DETService;
import com.amazon.cosmos.networking.detservice.DETServiceClient;
import com.amazon.cosmos.networking.otalogpull.OTALogPullJobService;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.networking.whisperjoin.tasks.GenerateLinkCodeAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.RegisterVehicleTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.SetupConnectionParamsAsyncTask;
import com.amazon.cosmos.notification.fcm.handlers.GcmNotificationHandlerFactory;
import com.amazon.cosmos.notification.fcm.services.CosmosFcmListenerService;
import com.amazon.cosmos.storage.AppDatabase;
import com.amazon.cosmos.storage.AppStorageAccessor;
import com.amazon.cosmos.ui.common.views.fragments.WebViewFragment;
import com.amazon.cosmos.ui.deliveryRatings.DeliveryRatingsActivity;
import com.amazon.cosmos.ui.deliveryRatings.FeedbackRatingFragment;
import com.amazon.cosmos.ui.deliveryRatings.ThanksForRatingFragment;
import com.amazon.cosmos.ui.error.views.fragments.ErrorFragment;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;
import com.amazon.cosmos.ui.help.views.activities.HelpWebViewActivity;
import com.amazon.cosmos.ui.help.views.activities.VehicleOEMHelpWebViewActivity;
import com.amazon.cosmos.ui.help.views.fragments.CantileverFragment;
import com.amazon.cosmos.ui.live.views.metrics.LiveStreamMetrics;
import com.amazon.cosmos.ui.live.views.widgets.controls.LiveStreamControlsView;
import com.amazon.cosmos.ui.main.views.adapters.MainViewPagerAdapter;
import com.amazon.cosmos.ui.main.views.fragments.AttendedDeliveryDialogFragment;
import com.amazon.cosmos.ui.main.views.fragments.DneDialogFragment;
import com.amazon.cosmos.ui.nudge.view.activity.VideolessToggleActivity;
import com.amazon.cosmos.ui.oobe.accountLink.view.AuthenticatedVendorDeeplinkFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockOOBEWiFiSetupFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DoorHandingFragment;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEScanDevicesViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEWiFiSetupViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.VehicleColorViewModel;
import com.amazon.cosmos.ui.oobe.views.activities.GarageWelcomeOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.LockSelectionOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.adapters.WiFiSelectListAdapter;
import com.amazon.cosmos.ui.oobe.views.fragments.DeprecationTakeoverFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisContinueGarageSetupWithoutCameraFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisEnableLiveViewFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisPlugInYourCameraFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisPrepareGarageSpaceFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEEditDeviceWifiFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockSetupPairingFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockTrialFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerVerificationCompleteFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerVerifyAccessFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBENoLockFoundFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleColorFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleNameFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleWorkAddressPromptFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEWelcomeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.ResidenceStepCompleteFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.WifiNetworkFragment;
import com.amazon.cosmos.ui.packagePlacement.fragments.CameraOverlayFragment;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.ui.settings.tasks.RefreshDevicesAndAddressesTask;
import com.amazon.cosmos.ui.settings.views.activities.ChangeWifiDenaliLockActivity;
import com.amazon.cosmos.ui.settings.views.activities.ResidenceSettingsActivity;
import com.amazon.cosmos.ui.settings.views.activities.VendorRelinkingActivity;
import com.amazon.cosmos.ui.settings.views.adapters.VehicleDeliveryAddressItemFactory;
import com.amazon.cosmos.ui.settings.views.fragments.AddressSettingsMainFragment;
import com.amazon.cosmos.ui.settings.views.fragments.DeliveryInstructionsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.DeliverySettingsBuildingCodeFragment;
import com.amazon.cosmos.ui.settings.views.fragments.GarageDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.GeneralSettingsMainFragment;
import com.amazon.cosmos.ui.settings.views.fragments.LockAutoRelockFragment;
import com.amazon.cosmos.ui.settings.views.fragments.PolarisBackupDeliverySettingFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveBoxDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveCameraDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveLockDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.ResidenceSettingsMainFragment;
import com.amazon.cosmos.ui.settings.views.fragments.SecurityPanelDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsVehicleLicensePlateFragment;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsVehicleNameFragment;
import com.amazon.cosmos.ui.tps.activities.TPSDetailActivity;
import com.amazon.cosmos.ui.videoclips.activities.VideoClipDetailsActivity;
import com.amazon.cosmos.utils.MediaUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.ObjectCloner;
import com.amazon.cosmos.utils.ResidencePhotoHelper;
import com.amazon.cosmos.utils.UIUtils;
import com.amazon.cosmos.utils.VolumeManager;
import com.amazon.cosmos.utils.VolumeMuteStateObserver;
import com.amazon.cosmos.videoclips.VideoClipMetrics;
import com.amazon.cosmos.videoclips.VideoPlayer;
import com.amazon.cosmos.videoclips.exoplayer.cache.Cache;
import com.amazon.livestream.client.ClientConfiguration;
import com.amazon.livestream.logging.Logger;
import com.amazon.livestream.metrics.MetricsReporter;
import com.amazon.livestream.utils.AudioFocusManager;
import com.amazon.piefrontservice.api.PieFrontServiceClientImp;
import com.amazon.whisperjoin.provisioning.EndpointDiscoveryManager;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.gson.Gson;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holder for the component implementation. The class is final and the implementation is a private
 * nested type, so callers only ever see it through the CosmosAppComponent interface.
 */
public final class DaggerCosmosAppComponent {

  /**
   * Implements every accessor and inject overload of CosmosAppComponent. Accessors hand back
   * dependencies, and each inject method fills the members of an object the framework created.
   * Which inject overload runs is fixed at compile time by the argument's declared type. A
   * subclass passed through a reference typed as its parent gets only the parent's members filled.
   */
  private static final class CosmosAppComponentImpl implements CosmosAppComponent {
    /**
     * The only final dependency. gson() and debugPreferences() read straight from this module on
     * every call instead of going through a Provider field.
     */
    private final AppModule appModule;

    /**
     * None of the Provider fields are final, so each must be assigned before any accessor or
     * inject method that reads it runs. Calling get() on an unassigned field throws
     * NullPointerException.
     */
    private Provider<SchedulerProvider> schedulerProviderProvider;

    private Provider<MetricsFactory> metricsFactoryProvider;

    private Provider<ResidencePhotoHelper> residencePhotoHelperProvider;

    private Provider<AccessProvisioningServiceClientImp> accessProvisioningServiceClientImpProvider;

    private Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProviderProvider;

    private Provider<AccessPointFilter> accessPointFilterProvider;

    private Provider<UserProfileCache> userProfileCacheProvider;

    private Provider<ApsClient> apsClientProvider;

    private Provider<KinesisRecorder> kinesisRecorderProvider;

    private Provider<DeviceSyncManager> deviceSyncManagerProvider;

    private Provider<ObjectCloner> objectClonerProvider;

    private Provider<VideoClipMetrics> videoClipMetricsProvider;

    private Provider<KinesisHelper> kinesisHelperProvider;

    private Provider<AppUsageMetrics> appUsageMetricsProvider;

    private Provider<UserProfileRepositoryMetricsHelper>
        userProfileRepositoryMetricsHelperProvider;

    private Provider<Cache> cacheProvider;

    private Provider<MetricsHelper> metricsHelperProvider;

    private Provider<AppMetrics> appMetricsProvider;

    private Provider<GetProfileHandler> getProfileHandlerProvider;

    private Provider<DataSource> dataSourceProvider;

    private Provider<MetricsService> metricsServiceProvider;

    private Provider<AudioManager> audioManagerProvider;

    private Provider<PendingProfileSubjectWrapper> pendingProfileSubjectWrapperProvider;

    private Provider<VideoPlayer.VideoPlayerFactory> videoPlayerFactoryProvider;

    private Provider<OSUtils> osUtilsProvider;

    private Provider<VolumeMuteStateObserver> volumeMuteStateObserverProvider;

    private Provider<UserProfilePinChangeHandler> userProfilePinChangeHandlerProvider;

    private Provider<SessionStore> sessionStoreProvider;

    private Provider<FingerprintService> fingerprintServiceProvider;

    /**
     * Bound only by the type String. The field name says nothing about which value it yields, so
     * check the binding before reusing it elsewhere.
     */
    private Provider<String> stringProvider;

    private Provider<UserProfileRepository> userProfileRepositoryProvider;

    private Provider<MediaUtils> mediaUtilsProvider;

    private Provider<CosmosLifecycleHandler> cosmosLifecycleHandlerProvider;

    private Provider<Logger> loggerProvider;

    private Provider<EndpointDiscoveryManager> endpointDiscoveryManagerProvider;

    private Provider<DETService> detServiceProvider;

    private Provider<AccessFrontendServiceClientImp> accessFrontendServiceClientImpProvider;

    private Provider<DeviceActionMetrics> deviceActionMetricsProvider;

    private Provider<SettingsMetrics> settingsMetricsProvider;

    private Provider<DETServiceClient> detServiceClientProvider;

    private Provider<AfsClient> afsClientProvider;

    private Provider<LiveStreamMetrics> liveStreamMetricsProvider;

    private Provider<PolarisSetupAPRepository> polarisSetupAPRepositoryProvider;

    private Provider<NotificationMetrics> notificationMetricsProvider;

    private Provider<ActivityCoralClient> activityCoralClientProvider;

    private Provider<MetricsReporter> metricsReporterProvider;

    private Provider<RegisterVehicleTask> registerVehicleTaskProvider;

    private Provider<RefreshDevicesAndAddressesTask> refreshDevicesAndAddressesTaskProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<ClientConfiguration> clientConfigurationProvider;

    private Provider<LinkedAccountFilter> linkedAccountFilterProvider;

    private Provider<GcmNotificationHandlerFactory> gcmNotificationHandlerFactoryProvider;

    private Provider<AppStorageDao> appStorageDaoProvider;

    private Provider<AudioFocusManager> audioFocusManagerProvider;

    private Provider<LinkedAccountsRepository> linkedAccountsRepositoryProvider;

    private Provider<AdmsUtils> admsUtilsProvider;

    private Provider<AppStorageAccessor> appStorageAccessorProvider;

    private Provider<PieFrontServiceClientImp> pieFrontServiceClientImpProvider;

    private Provider<VolumeManager> volumeManagerProvider;

    /**
     * Bound only by the type Integer, like stringProvider. The name does not say which number it
     * carries.
     */
    private Provider<Integer> integerProvider;

    private Provider<ActivityEventDao> activityEventDaoProvider;

    private Provider<PieFSClient> pieFSClientProvider;

    private Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;

    private Provider<EventBus> eventBusProvider;

    private Provider<AccessPointUtils> accessPointUtilsProvider;

    /**
     * Not an override, unlike the methods below it. It builds a new factory on every call rather
     * than reading a Provider field.
     */
    public VehicleDeliveryAddressItemFactory vehicleDeliveryAddressItemFactory() {
      // The bus and the access-point helper come from the same providers that back eventBus() and
      // accessPointUtils(), so they follow those bindings' sharing rules. UIUtils is constructed
      // fresh for each factory and is not shared with anything else here.
      return new VehicleDeliveryAddressItemFactory(eventBusProvider.get(), accessPointUtilsProvider.get(), new UIUtils());
    }

    /**
     * Each inject overload forwards to a private helper for the same type. Adding a new injectable
     * class takes both an overload on the interface and a matching helper here.
     */
    @Override
    public void inject(RemoveCameraDialogFragment fragment) {
      injectRemoveCameraDialogFragment(fragment);
    }

    /**
     * Returns whatever the provider yields on each call. Whether two calls give the same bus
     * depends on how that binding is scoped, not on this method.
     */
    @Override
    public EventBus eventBus() {
      return eventBusProvider.get();
    }

    @Override
    public void inject(ResidenceSettingsMainFragment fragment) {
      injectResidenceSettingsMainFragment(fragment);
    }

    /**
     * Same pattern as eventBus(). Every call goes through the provider, so nothing is cached in
     * this method.
     */
    @Override
    public SchedulerProvider schedulerProvider() {
      return schedulerProviderProvider.get();
    }

    @Override
    public void inject(DeliveryRatingsActivity activity) {
      injectDeliveryRatingsActivity(activity);
    }

    @Override
    public void inject(RemoveLockDialogFragment fragment) {
      injectRemoveLockDialogFragment(fragment);
    }

    @Override
    public void inject(OOBEVehicleNameFragment fragment) {
      injectOOBEVehicleNameFragment(fragment);
    }

    @Override
    public void inject(VideolessToggleActivity activity) {
      injectVideolessToggleActivity(activity);
    }

    @Override
    public void inject(LinkGarageActivity activity) {
      injectLinkGarageActivity(activity);
    }

    @Override
    public void inject(ResidenceSettingsActivity activity) {
      injectResidenceSettingsActivity(activity);
    }

    @Override
    public void inject(DeprecationTakeoverFragment fragment) {
      injectDeprecationTakeoverFragment(fragment);
    }

    @Override
    public void inject(ChangeWifiDenaliLockActivity activity) {
      injectChangeWifiDenaliLockActivity(activity);
    }

    @Override
    public void inject(AuthenticatedVendorDeeplinkFragment fragment) {
      injectAuthenticatedVendorDeeplinkFragment(fragment);
    }

    @Override
    public void inject(OOBENoLockFoundFragment fragment) {
      injectOOBENoLockFoundFragment(fragment);
    }

    /**
     * Async tasks are created with new by the caller, so injection here has to happen before the
     * task reads any injected member, typically before execute().
     */
    @Override
    public void inject(SetupConnectionParamsAsyncTask task) {
      injectSetupConnectionParamsAsyncTask(task);
    }

    @Override
    public void inject(OOBELockSetupPairingFragment fragment) {
      injectOOBELockSetupPairingFragment(fragment);
    }

    @Override
    public void inject(ErrorFragment fragment) {
      injectErrorFragment(fragment);
    }

    @Override
    public void inject(LockScreenActivity activity) {
      injectLockScreenActivity(activity);
    }

    @Override
    public void inject(GarageWelcomeOOBEActivity activity) {
      injectGarageWelcomeOOBEActivity(activity);
    }

    @Override
    public void inject(FeedbackRatingFragment fragment) {
      injectFeedbackRatingFragment(fragment);
    }

    /**
     * Not backed by a Provider field. The module's provide method is called again on every
     * invocation.
     */
    @Override
    public Gson gson() {
      // Whether callers share one Gson instance is decided by provideGson, not here. Do not cache
      // the result on the assumption that it is a singleton unless that method guarantees it.
      return AppModule_ProvideGsonFactory.provideGson(appModule);
    }

    @Override
    public void inject(VideoClipDetailsActivity activity) {
      injectVideoClipDetailsActivity(activity);
    }

    /**
     * View models reach the component through an explicit call as well. Their members stay null
     * until this runs.
     */
    @Override
    public void inject(OOBEScanDevicesViewModel model) {
      injectOOBEScanDevicesViewModel(model);
    }

    @Override
    public void inject(SecurityPanelDetailsFragment fragment) {
      injectSecurityPanelDetailsFragment(fragment);
    }

    @Override
    public void inject(OOBEBorealisPrepareGarageSpaceFragment fragment) {
      injectOOBEBorealisPrepareGarageSpaceFragment(fragment);
    }

    @Override
    public void inject(OOBEBorealisContinueGarageSetupWithoutCameraFragment fragment) {
      injectOOBEBorealisContinueGarageSetupWithoutCameraFragment(fragment);
    }

    @Override
    public void inject(OOBEVehicleColorFragment fragment) {
      injectOOBEVehicleColorFragment(fragment);
    }

    @Override
    public void inject(OOBEBorealisEnableLiveViewFragment fragment) {
      injectOOBEBorealisEnableLiveViewFragment(fragment);
    }

    @Override
    public void inject(BoxVendorSelectionFragment fragment) {
      injectBoxVendorSelectionFragment(fragment);
    }

    @Override
    public void inject(OOBELockTrialFragment fragment) {
      injectOOBELockTrialFragment(fragment);
    }

    @Override
    public void inject(OOBEEditDeviceWifiFragment fragment) {
      injectOOBEEditDeviceWifiFragment(fragment);
    }

    @Override
    public void inject(VehicleColorViewModel model) {
      injectVehicleColorViewModel(model);
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    @Override
    public void inject(GarageDetailsFragment fragment) {
      injectGarageDetailsFragment(fragment);
    }

    @Override
    public void inject(GuestAccessActivity activity) {
      injectGuestAccessActivity(activity);
    }

    @Override
    public void inject(OOBEWelcomeFragment fragment) {
      injectOOBEWelcomeFragment(fragment);
    }

    @Override
    public void inject(VendorUnlinkDialogFragment fragment) {
      injectVendorUnlinkDialogFragment(fragment);
    }

    @Override
    public void inject(LockSelectionOOBEActivity activity) {
      injectLockSelectionOOBEActivity(activity);
    }

    /**
     * Custom views are inflated by the framework, so injection has to be requested by the view
     * itself, usually once after construction or attach.
     */
    @Override
    public void inject(LiveStreamControlsView view) {
      injectLiveStreamControlsView(view);
    }

    @Override
    public void inject(VehicleSettingsVehicleLicensePlateFragment fragment) {
      injectVehicleSettingsVehicleLicensePlateFragment(fragment);
    }

    @Override
    public void inject(CosmosFcmListenerService service) {
      injectCosmosFcmListenerService(service);
    }

    @Override
    public void inject(GeneralSettingsMainFragment fragment) {
      injectGeneralSettingsMainFragment(fragment);
    }

    @Override
    public void inject(SetupDashboardActivity activity) {
      injectSetupDashboardActivity(activity);
    }

    @Override
    public void inject(DeliveryInstructionsFragment fragment) {
      injectDeliveryInstructionsFragment(fragment);
    }

    @Override
    public void inject(ThanksForRatingFragment fragment) {
      injectThanksForRatingFragment(fragment);
    }

    @Override
    public void inject(OOBEMultiOwnerVerificationCompleteFragment fragment) {
      injectOOBEMultiOwnerVerificationCompleteFragment(fragment);
    }

    @Override
    public void inject(WifiNetworkFragment fragment) {
      injectWifiNetworkFragment(fragment);
    }

    /**
     * Exposed directly so code outside the inject graph can reach the repository. Each call goes
     * back to the provider.
     */
    @Override
    public EligibilityStateRepository eligibilityStateRepository() {
      return eligibilityStateRepositoryProvider.get();
    }

    @Override
    public void inject(MainViewPagerAdapter adapter) {
      injectMainViewPagerAdapter(adapter);
    }

    @Override
    public void inject(DeliverySettingsBuildingCodeFragment fragment) {
      injectDeliverySettingsBuildingCodeFragment(fragment);
    }

    @Override
    public void inject(DenaliLockPairFragment fragment) {
      injectDenaliLockPairFragment(fragment);
    }

    @Override
    public void inject(VehicleOEMHelpWebViewActivity activity) {
      injectVehicleOEMHelpWebViewActivity(activity);
    }

    @Override
    public void inject(OOBEWiFiSetupViewModel model) {
      injectOOBEWiFiSetupViewModel(model);
    }

    /**
     * This is the same provider that feeds vehicleDeliveryAddressItemFactory(). Changing its
     * binding changes both paths.
     */
    @Override
    public AccessPointUtils accessPointUtils() {
      return accessPointUtilsProvider.get();
    }

    @Override
    public void inject(HelpWebViewActivity activity) {
      injectHelpWebViewActivity(activity);
    }

    @Override
    public void inject(VendorRelinkingActivity activity) {
      injectVendorRelinkingActivity(activity);
    }

    @Override
    public void inject(ResidenceStepCompleteFragment fragment) {
      injectResidenceStepCompleteFragment(fragment);
    }

    /**
     * Overload for a nested runnable type. Callers must pass it with its exact declared type,
     * because a plain Runnable reference will not match this overload.
     */
    @Override
    public void inject(OTALogPullJobService.OTALogPullRunnable runnable) {
      injectOTALogPullRunnable(runnable);
    }

    @Override
    public void inject(TPSDetailActivity activity) {
      injectTPSDetailActivity(activity);
    }

    @Override
    public void inject(UpdateCustomerIdTask task) {
      injectUpdateCustomerIdTask(task);
    }

    @Override
    public void inject(DneDialogFragment fragment) {
      injectDneDialogFragment(fragment);
    }

    @Override
    public void inject(DoorHandingFragment fragment) {
      injectDoorHandingFragment(fragment);
    }

    @Override
    public void inject(RemoveBoxDialogFragment fragment) {
      injectRemoveBoxDialogFragment(fragment);
    }

    @Override
    public void inject(OOBEBorealisPlugInYourCameraFragment fragment) {
      injectOOBEBorealisPlugInYourCameraFragment(fragment);
    }

    @Override
    public void inject(OOBEVehicleWorkAddressPromptFragment fragment) {
      injectOOBEVehicleWorkAddressPromptFragment(fragment);
    }

    @Override
    public void inject(OOBEMultiOwnerVerifyAccessFragment fragment) {
      injectOOBEMultiOwnerVerifyAccessFragment(fragment);
    }

    @Override
    public void inject(DenaliLockOOBEWiFiSetupFragment fragment) {
      injectDenaliLockOOBEWiFiSetupFragment(fragment);
    }

    /**
     * Builds a new DebugPreferences on every call. Two results compare equal by identity only if
     * the class itself makes them so.
     */
    @Override
    public DebugPreferences debugPreferences() {
      // The storage manager is fetched from the module at call time. Each DebugPreferences wraps
      // whatever that method returns at that moment.
      return new DebugPreferences(AppModule_ProvideDebugPersistentStorageManagerFactory.provideDebugPersistentStorageManager(appModule));
    }

    @Override
    public void inject(CameraOverlayFragment fragment) {
      injectCameraOverlayFragment(fragment);
    }

    @Override
    public void inject(BoxLocationFragment fragment) {
      injectBoxLocationFragment(fragment);
    }

    @Override
    public void inject(CantileverFragment fragment) {
      injectCantileverFragment(fragment);
    }

    @Override
    public void inject(AddressSettingsMainFragment fragment) {
      injectAddressSettingsMainFragment(fragment);
    }

    @Override
    public void inject(GenerateLinkCodeAsyncTask task) {
      injectGenerateLinkCodeAsyncTask(task);
    }

    @Override
    public void inject(SaveBoxAndCompleteFragment fragment) {
      injectSaveBoxAndCompleteFragment(fragment);
    }

    @Override
    public void inject(LockAutoRelockFragment fragment) {
      injectLockAutoRelockFragment(fragment);
    }

    @Override
    public void inject(VehicleSettingsVehicleNameFragment fragment) {
      injectVehicleSettingsVehicleNameFragment(fragment);
    }

    @Override
    public void inject(PolarisBackupDeliverySettingFragment fragment) {
      injectPolarisBackupDeliverySettingFragment(fragment);
    }

    /**
     * Adapters are injected the same way as fragments. The adapter's injected members are unset
     * until this call, so call it before the adapter binds any rows.
     */
    @Override
    public void inject(WiFiSelectListAdapter adapter) {
      injectWiFiSelectListAdapter(adapter);
    }

    @Override
    public void inject(AttendedDeliveryDialogFragment fragment) {
      injectAttendedDeliveryDialogFragment(fragment);
    }
  }
}
