package com.amazon.cosmos.dagger;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.crashmanager.CrashDetector;
import com.amazon.cosmos.crashmanager.CrashDetector_MembersInjector;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.dao.AppStorageDao;
import com.amazon.cosmos.deeplink.DeeplinkReceiverActivity;
import com.amazon.cosmos.deeplink.DeeplinkReceiverActivity_MembersInjector;
import com.amazon.cosmos.deeplink.IncomingDeepLinkHandler;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.devices.persistence.DeliverySettingStorage;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.features.box.oobe.steps.location.CustomLocationFragment;
import com.amazon.cosmos.features.box.oobe.steps.location.CustomLocationFragment_MembersInjector;
import com.amazon.cosmos.features.box.oobe.steps.location.CustomLocationViewModel;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.networking.adms.ActivityCoralClient;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsDialogFragment_MembersInjector;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector;
import com.amazon.cosmos.ui.common.views.fragments.WebViewFragment_MembersInjector;
import com.amazon.cosmos.ui.deliveryDetails.activities.DeliveryDetailsActivity;
import com.amazon.cosmos.ui.deliveryDetails.activities.DeliveryDetailsActivity_MembersInjector;
import com.amazon.cosmos.ui.deprecation.KeyAppDeprecatedActivity;
import com.amazon.cosmos.ui.deprecation.KeyAppDeprecatedActivity_MembersInjector;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.nudge.view.activity.KeySafeguardsActivity;
import com.amazon.cosmos.ui.nudge.view.activity.KeySafeguardsActivity_MembersInjector;
import com.amazon.cosmos.ui.nudge.view.fragment.KeySafeguardsFragment;
import com.amazon.cosmos.ui.nudge.view.fragment.KeySafeguardsFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.HomeWelcomeOOBEStateManager;
import com.amazon.cosmos.ui.oobe.views.activities.AbstractOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.HomeWelcomeOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.HomeWelcomeOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerLookUpInvitationFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerLookUpInvitationFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerVerificationCompleteFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerVerificationCompleteFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerVerifyAccessFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerVerifyAccessFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBENoLockFoundFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBENoLockFoundFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.activities.ResidenceSettingsActivity;
import com.amazon.cosmos.ui.settings.views.activities.ResidenceSettingsActivity_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.AbstractRemoveSettingDialogFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.DeliveryInstructionsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.DeliveryInstructionsFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveGarageDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveLockDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveSecurityPanelDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.ResidenceSettingsGroupNameFragment;
import com.amazon.cosmos.ui.settings.views.fragments.ResidenceSettingsGroupNameFragment_MembersInjector;
import com.amazon.cosmos.ui.videoclips.activities.VideoClipDetailsActivity;
import com.amazon.cosmos.ui.videoclips.activities.VideoClipDetailsActivity_MembersInjector;
import com.amazon.cosmos.ui.videoclips.activities.VideoClipsViewPagerFragment;
import com.amazon.cosmos.ui.videoclips.activities.VideoClipsViewPagerFragment_MembersInjector;
import com.amazon.cosmos.ui.videoclips.fragments.VideoClipPlayerFragment;
import com.amazon.cosmos.ui.videoclips.fragments.VideoClipPlayerFragment_MembersInjector;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.DeviceUtils;
import com.amazon.cosmos.utils.UIUtils;
import com.amazon.cosmos.videoclips.ClipThumbnailGlideModule;
import com.amazon.cosmos.videoclips.ClipThumbnailGlideModule_VideoThumbnailLoader_VideoClipThumbnailFetcher_MembersInjector;
import com.amazon.cosmos.videoclips.VideoClipMetrics;
import com.amazon.cosmos.videoclips.clouddrive.VideoClipDownloadService;
import com.amazon.cosmos.videoclips.clouddrive.VideoClipDownloadService_MembersInjector;
import com.amazon.cosmos.videoclips.persistence.VideoClipRepository;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Enclosing type for the component implementation. CosmosAppComponentImpl is private, so only code
 * in this file can create it.
 */
public final class DaggerCosmosAppComponent {

  /**
   * Holds one Provider per shared dependency. Each inject method fills an object that already
   * exists, member by member, and returns that same object so callers can use the result directly.
   * Every provider field must be set before any inject method runs, because a null field fails
   * with a NullPointerException at its first get().
   */
  private static final class CosmosAppComponentImpl implements CosmosAppComponent {
    /**
     * Providers are read with get() at every injection. Whether two targets receive the same
     * object therefore depends on the binding behind each provider, not on this class.
     */
    private Provider<EventBus> eventBusProvider;
    private Provider<AccountManager> accountManagerProvider;
    private Provider<SchedulerProvider> schedulerProvider;
    private Provider<AddressRepository> addressRepositoryProvider;
    private Provider<AdmsClient> admsClientProvider;
    private Provider<ActivityCoralClient> activityCoralClientProvider;
    private Provider<DeliverySettingStorage> deliverySettingStorageProvider;
    private Provider<ServiceConfigurations> serviceConfigurationsProvider;
    private Provider<KinesisHelper> kinesisHelperProvider;
    private Provider<MetricsHelper> metricsHelperProvider;
    private Provider<AccessPointUtils> accessPointUtilsProvider;
    private Provider<CameraDeviceStorage> cameraDeviceStorageProvider;
    private Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;
    private Provider<AccessPointStorage> accessPointStorageProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<Integer> notificationIdProvider;
    private Provider<VideoClipMetrics> videoClipMetricsProvider;
    private Provider<FingerprintService> fingerprintServiceProvider;
    private Provider<MetricsService> metricsServiceProvider;
    private Provider<VideoClipRepository> videoClipRepositoryProvider;
    private Provider<AppStorageDao> appStorageDaoProvider;
    private RemoveLockDialogFragment injectRemoveLockDialogFragment2(
        RemoveLockDialogFragment instance) {
      // These are the same four steps as the garage and security panel dialogs. The metrics
      // service comes from the dialog base type, followed by the view model factory, dialog
      // builder factory and EventBus of AbstractRemoveSettingDialogFragment. A new
      // AlertDialogBuilderFactory is made for each dialog.
      AbstractMetricsDialogFragment_MembersInjector.injectMetricsService(instance, metricsServiceProvider.get());
      AbstractRemoveSettingDialogFragment_MembersInjector.injectViewModelFactory(instance, createRemoveSettingViewModelFactory());
      AbstractRemoveSettingDialogFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
      AbstractRemoveSettingDialogFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      return instance;
    }

    private VideoClipDetailsActivity injectVideoClipDetailsActivity2(
        VideoClipDetailsActivity instance) {
      // Members are set from the most general type down, AbstractActivity first and the concrete
      // activity last. The EventBus is injected once through the base injector and again through
      // the VideoClipDetailsActivity injector, each with its own get() call. Both calls stay
      // because the two injectors belong to different types.
      AbstractActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(instance, getDebugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintServiceProvider.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      VideoClipDetailsActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      return instance;
    }

    private CrashDetector injectCrashDetector2(CrashDetector instance) {
      // The metrics helper, EventBus and camera storage come from providers. DeviceUtils is built
      // here, fresh for this detector alone.
      CrashDetector_MembersInjector.injectMetricsHelper(instance, metricsHelperProvider.get());
      CrashDetector_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
      CrashDetector_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      CrashDetector_MembersInjector.injectCameraDeviceStorage(instance, cameraDeviceStorageProvider.get());
      CrashDetector_MembersInjector.injectDeviceUtils(instance, new DeviceUtils());
      return instance;
    }

    private HomeWelcomeOOBEActivity injectHomeWelcomeOOBEActivity2(
        HomeWelcomeOOBEActivity instance) {
      AbstractActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(instance, getDebugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintServiceProvider.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      // AbstractOOBEActivity receives its own EventBus on top of the one AbstractActivity already
      // got. The calls follow the type chain, base first.
      AbstractOOBEActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      AbstractOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
      AbstractOOBEActivity_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
      AbstractOOBEActivity_MembersInjector.injectMetricsService(instance, metricsServiceProvider.get());
      // The state manager and help router are built with new on every injection. Each activity
      // gets instances that are never shared with another target.
      HomeWelcomeOOBEActivity_MembersInjector.injectStateManager(instance, new HomeWelcomeOOBEStateManager());
      HomeWelcomeOOBEActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
      return instance;
    }

    private OOBEMultiOwnerLookUpInvitationFragment injectOOBEMultiOwnerLookUpInvitationFragment2(
        OOBEMultiOwnerLookUpInvitationFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsServiceProvider.get());
      OOBEMultiOwnerLookUpInvitationFragment_MembersInjector.injectMultiOwnerSetupRepository(instance, createMultiOwnerSetupRepository());
      // The view model is built on every injection, after the multi-owner repository has been set.
      OOBEMultiOwnerLookUpInvitationFragment_MembersInjector.injectViewModel(instance, buildOOBEMultiOwnerLookUpInvitationViewModel());
      return instance;
    }

    private RemoveGarageDialogFragment injectRemoveGarageDialogFragment2(
        RemoveGarageDialogFragment instance) {
      // This has the same steps and order as the lock and security panel dialogs. Any change to
      // one should be matched in the other two.
      AbstractMetricsDialogFragment_MembersInjector.injectMetricsService(instance, metricsServiceProvider.get());
      AbstractRemoveSettingDialogFragment_MembersInjector.injectViewModelFactory(instance, createRemoveSettingViewModelFactory());
      AbstractRemoveSettingDialogFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
      AbstractRemoveSettingDialogFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      return instance;
    }

    private VideoClipDownloadService injectVideoClipDownloadService2(
        VideoClipDownloadService instance) {
      // The HTTP client comes from the same provider the thumbnail fetcher uses.
      VideoClipDownloadService_MembersInjector.injectOkHttpClient(instance, okHttpClientProvider.get());
      // The notification manager is created per injection, unlike the provider-backed members
      // around it.
      VideoClipDownloadService_MembersInjector.injectNotificationManager(instance, createNotificationManagerCompat());
      VideoClipDownloadService_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      // The provider itself is handed over, not one value from it, so the service can ask for a
      // notification id each time it needs one. Calling get() here instead would fix a single
      // Integer for the whole life of the service.
      VideoClipDownloadService_MembersInjector.injectNotificationIdProvider(instance, notificationIdProvider);
      VideoClipDownloadService_MembersInjector.injectMetricsHelper(instance, metricsHelperProvider.get());
      return instance;
    }

    private CustomLocationFragment injectCustomLocationFragment2(
        CustomLocationFragment instance) {
      // The view model is built with new and takes no arguments, so nothing from this component
      // reaches it through its constructor.
      CustomLocationFragment_MembersInjector.injectCustomLocationViewModel(instance, new CustomLocationViewModel());
      CustomLocationFragment_MembersInjector.injectMetricsService(instance, metricsServiceProvider.get());
      return instance;
    }

    private OOBEMultiOwnerVerificationCompleteFragment injectOOBEMultiOwnerVerificationCompleteFragment2(
        OOBEMultiOwnerVerificationCompleteFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsServiceProvider.get());
      OOBEMultiOwnerVerificationCompleteFragment_MembersInjector.injectViewModel(instance, buildOOBEMultiOwnerVerificationCompleteViewModel());
      return instance;
    }

    private RemoveSecurityPanelDialogFragment injectRemoveSecurityPanelDialogFragment2(
        RemoveSecurityPanelDialogFragment instance) {
      // This has the same steps and order as the lock and garage dialogs.
      AbstractMetricsDialogFragment_MembersInjector.injectMetricsService(instance, metricsServiceProvider.get());
      AbstractRemoveSettingDialogFragment_MembersInjector.injectViewModelFactory(instance, createRemoveSettingViewModelFactory());
      AbstractRemoveSettingDialogFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
      AbstractRemoveSettingDialogFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      return instance;
    }

    private VideoClipPlayerFragment injectVideoClipPlayerFragment2(
        VideoClipPlayerFragment instance) {
      // The metrics service is set through the base fragment injector before the player's own
      // members. The dialog builder factory is new per fragment, and the video player is created
      // per injection.
      AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsServiceProvider.get());
      VideoClipPlayerFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
      VideoClipPlayerFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      VideoClipPlayerFragment_MembersInjector.injectVideoPlayer(instance, createVideoClipPlayer());
      VideoClipPlayerFragment_MembersInjector.injectVideoClipMetrics(instance, videoClipMetricsProvider.get());
      // The request router comes from the same getter the thumbnail fetcher uses.
      VideoClipPlayerFragment_MembersInjector.injectVideoClipRequestRouter(instance, getVideoClipRequestRouter());
      VideoClipPlayerFragment_MembersInjector.injectDeviceActionMetrics(instance, createDeviceActionMetrics());
      VideoClipPlayerFragment_MembersInjector.injectMetricsHelper(instance, metricsHelperProvider.get());
      VideoClipPlayerFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtilsProvider.get());
      VideoClipPlayerFragment_MembersInjector.injectOsUtils(instance, getOSUtils());
      return instance;
    }

    private DeeplinkReceiverActivity injectDeeplinkReceiverActivity2(
        DeeplinkReceiverActivity instance) {
      AbstractActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(instance, getDebugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintServiceProvider.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsServiceProvider.get());
      // A new deep link handler is made for every activity that is injected. The eligibility
      // repository comes from its provider.
      DeeplinkReceiverActivity_MembersInjector.injectIncomingDeepLinkHandler(instance, new IncomingDeepLinkHandler());
      DeeplinkReceiverActivity_MembersInjector.injectEligibilityStateRepository(instance, eligibilityStateRepositoryProvider.get());
      return instance;
    }

    private KeyAppDeprecatedActivity injectKeyAppDeprecatedActivity2(
        KeyAppDeprecatedActivity instance) {
      AbstractActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(instance, getDebugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintServiceProvider.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsServiceProvider.get());
      // Beyond the base and metrics activity members, only the OS utilities are added here.
      KeyAppDeprecatedActivity_MembersInjector.injectOsUtils(instance, getOSUtils());
      return instance;
    }

    private OOBEMultiOwnerVerifyAccessFragment injectOOBEMultiOwnerVerifyAccessFragment2(
        OOBEMultiOwnerVerifyAccessFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsServiceProvider.get());
      OOBEMultiOwnerVerifyAccessFragment_MembersInjector.injectViewModel(instance, buildOOBEMultiOwnerVerifyAccessViewModel());
      return instance;
    }

    private ResidenceSettingsActivity injectResidenceSettingsActivity2(
        ResidenceSettingsActivity instance) {
      AbstractActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(instance, getDebugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintServiceProvider.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsServiceProvider.get());
      // As in the other activities, the EventBus is set again for this type after the base
      // injector has set it.
      ResidenceSettingsActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      ResidenceSettingsActivity_MembersInjector.injectAccessPointUtils(instance, accessPointUtilsProvider.get());
      ResidenceSettingsActivity_MembersInjector.injectKinesisHelper(instance, kinesisHelperProvider.get());
      ResidenceSettingsActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
      ResidenceSettingsActivity_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
      ResidenceSettingsActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
      ResidenceSettingsActivity_MembersInjector.injectCameraDeviceStorage(instance, cameraDeviceStorageProvider.get());
      ResidenceSettingsActivity_MembersInjector.injectDeliverySettingStorage(instance, deliverySettingStorageProvider.get());
      ResidenceSettingsActivity_MembersInjector.injectServiceConfigurations(instance, serviceConfigurationsProvider.get());
      // Both delivery tasks are built anew each time the activity is injected, so they are not
      // shared across activity instances.
      ResidenceSettingsActivity_MembersInjector.injectUpdateDeliveryPreferenceTask(instance, buildUpdateDeliveryPreferenceTask());
      ResidenceSettingsActivity_MembersInjector.injectUpdateAccessActivationTask(instance, buildUpdateAccessActivationTask());
      ResidenceSettingsActivity_MembersInjector.injectMetricsHelper(instance, metricsHelperProvider.get());
      ResidenceSettingsActivity_MembersInjector.injectEligibilityStateRepository(instance, eligibilityStateRepositoryProvider.get());
      return instance;
    }

    private VideoClipsViewPagerFragment injectVideoClipsViewPagerFragment2(
        VideoClipsViewPagerFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsServiceProvider.get());
      VideoClipsViewPagerFragment_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
      VideoClipsViewPagerFragment_MembersInjector.injectVideoClipRepository(instance, videoClipRepositoryProvider.get());
      VideoClipsViewPagerFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      VideoClipsViewPagerFragment_MembersInjector.injectMetricsHelper(instance, metricsHelperProvider.get());
      VideoClipsViewPagerFragment_MembersInjector.injectVideoClipMetrics(instance, videoClipMetricsProvider.get());
      return instance;
    }

    private ClipThumbnailGlideModule.VideoThumbnailLoader.VideoClipThumbnailFetcher injectVideoClipThumbnailFetcher2(
        ClipThumbnailGlideModule.VideoThumbnailLoader.VideoClipThumbnailFetcher instance) {
      // The thumbnail fetcher needs only the router, the repository and the HTTP client. It has no
      // metrics or EventBus members.
      ClipThumbnailGlideModule_VideoThumbnailLoader_VideoClipThumbnailFetcher_MembersInjector.injectRequestRouter(instance, getVideoClipRequestRouter());
      ClipThumbnailGlideModule_VideoThumbnailLoader_VideoClipThumbnailFetcher_MembersInjector.injectRepository(instance, videoClipRepositoryProvider.get());
      ClipThumbnailGlideModule_VideoThumbnailLoader_VideoClipThumbnailFetcher_MembersInjector.injectHttpClient(instance, okHttpClientProvider.get());
      return instance;
    }

    private DeliveryInstructionsFragment injectDeliveryInstructionsFragment3(
        DeliveryInstructionsFragment instance) {
      // The metrics service is set through the base fragment injector first, then the fragment's
      // own members.
      AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsServiceProvider.get());
      DeliveryInstructionsFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      DeliveryInstructionsFragment_MembersInjector.injectAdmsClient(instance, admsClientProvider.get());
      DeliveryInstructionsFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtilsProvider.get());
      DeliveryInstructionsFragment_MembersInjector.injectOsUtils(instance, getOSUtils());
      DeliveryInstructionsFragment_MembersInjector.injectKinesisHelper(instance, kinesisHelperProvider.get());
      DeliveryInstructionsFragment_MembersInjector.injectEligibilityStateRepository(instance, eligibilityStateRepositoryProvider.get());
      return instance;
    }

    private DeliveryDetailsActivity injectDeliveryDetailsActivity2(
        DeliveryDetailsActivity instance) {
      AbstractActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(instance, getDebugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintServiceProvider.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsServiceProvider.get());
      DeliveryDetailsActivity_MembersInjector.injectActivityCoralClient(instance, activityCoralClientProvider.get());
      DeliveryDetailsActivity_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
      DeliveryDetailsActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      DeliveryDetailsActivity_MembersInjector.injectAccessPointUtils(instance, accessPointUtilsProvider.get());
      DeliveryDetailsActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
      DeliveryDetailsActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
      DeliveryDetailsActivity_MembersInjector.injectMetricsHelper(instance, metricsHelperProvider.get());
      // The view model is created per injection. The help router and dialog builder factory are
      // also new for each activity.
      DeliveryDetailsActivity_MembersInjector.injectViewModel(instance, createDeliveryDetailsViewModel());
      DeliveryDetailsActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
      DeliveryDetailsActivity_MembersInjector.injectOsUtils(instance, getOSUtils());
      DeliveryDetailsActivity_MembersInjector.injectVideoClipRepository(instance, videoClipRepositoryProvider.get());
      DeliveryDetailsActivity_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
      return instance;
    }

    private KeySafeguardsActivity injectKeySafeguardsActivity2(KeySafeguardsActivity instance) {
      // This activity gets the four AbstractActivity members but no metrics service through
      // AbstractMetricsActivity_MembersInjector, unlike the other activities in this class.
      AbstractActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(instance, getDebugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintServiceProvider.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      KeySafeguardsActivity_MembersInjector.injectEligibilityStateRepository(instance, eligibilityStateRepositoryProvider.get());
      KeySafeguardsActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
      return instance;
    }

    private OOBENoLockFoundFragment injectOOBENoLockFoundFragment2(OOBENoLockFoundFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsServiceProvider.get());
      // The order follows the type chain: AbstractMetricsFragment, then WebViewFragment, then
      // OOBENoLockFoundFragment. The EventBus is set once for each of the last two types.
      WebViewFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      OOBENoLockFoundFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      // The context is fetched through provideContext() on each injection rather than held in a
      // provider field.
      OOBENoLockFoundFragment_MembersInjector.injectContext(instance, provideContext());
      OOBENoLockFoundFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtilsProvider.get());
      return instance;
    }

    private ResidenceSettingsGroupNameFragment injectResidenceSettingsGroupNameFragment2(
        ResidenceSettingsGroupNameFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsServiceProvider.get());
      ResidenceSettingsGroupNameFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      ResidenceSettingsGroupNameFragment_MembersInjector.injectAdmsClient(instance, admsClientProvider.get());
      // The OOBE metrics object and the view model are created per injection. The access point
      // members come from providers.
      ResidenceSettingsGroupNameFragment_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
      ResidenceSettingsGroupNameFragment_MembersInjector.injectAccessPointStorage(instance, accessPointStorageProvider.get());
      ResidenceSettingsGroupNameFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtilsProvider.get());
      ResidenceSettingsGroupNameFragment_MembersInjector.injectViewModel(instance, createResidenceSettingsGroupNameViewModel());
      ResidenceSettingsGroupNameFragment_MembersInjector.injectOsUtils(instance, getOSUtils());
      // A new UIUtils is made for each fragment.
      ResidenceSettingsGroupNameFragment_MembersInjector.injectUiUtils(instance, new UIUtils());
      return instance;
    }

    private KeySafeguardsFragment injectKeySafeguardsFragment2(KeySafeguardsFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsServiceProvider.get());
      // Only the base metrics service and an EventBus are injected into this fragment.
      KeySafeguardsFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      return instance;
    }
  }
}
