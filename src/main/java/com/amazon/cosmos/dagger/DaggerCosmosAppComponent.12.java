package com.amazon.cosmos.dagger;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.data.dao.AppStorageDao;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.devices.persistence.DneSettingStorage;
import com.amazon.cosmos.features.box.oobe.BoxSetupActivity;
import com.amazon.cosmos.features.box.oobe.BoxSetupActivity_MembersInjector;
import com.amazon.cosmos.features.box.oobe.steps.location.BoxLocationFragment;
import com.amazon.cosmos.features.box.oobe.steps.location.BoxLocationFragment_MembersInjector;
import com.amazon.cosmos.features.box.oobe.steps.primeRequired.BoxPrimeRequiredFragment;
import com.amazon.cosmos.features.box.oobe.steps.primeRequired.BoxPrimeRequiredFragment_MembersInjector;
import com.amazon.cosmos.features.box.oobe.steps.switchDelivery.BoxSwitchDeliveryFragment;
import com.amazon.cosmos.features.box.oobe.steps.switchDelivery.BoxSwitchDeliveryFragment_MembersInjector;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.BoxVendorLinkingFragment;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.BoxVendorLinkingFragment_MembersInjector;
import com.amazon.cosmos.features.box.settings.location.BoxLocationSettingsFragment;
import com.amazon.cosmos.features.box.settings.location.BoxLocationSettingsFragment_MembersInjector;
import com.amazon.cosmos.feeds.entryexit.ExpiredClipsFragment;
import com.amazon.cosmos.feeds.entryexit.ExpiredClipsFragment_MembersInjector;
import com.amazon.cosmos.fingerprint.FingerprintMetrics;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.fingerprint.FingerprintUnlockWidget;
import com.amazon.cosmos.fingerprint.FingerprintUnlockWidget_MembersInjector;
import com.amazon.cosmos.metrics.AppMetrics;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.kinesis.task.UpdateCustomerIdTask;
import com.amazon.cosmos.metrics.kinesis.task.UpdateCustomerIdTask_MembersInjector;
import com.amazon.cosmos.networking.acis.AcisClient;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.otalogpull.OTALogPullJobService;
import com.amazon.cosmos.networking.otalogpull.OTALogPullJobService_OTALogPullRunnable_MembersInjector;
import com.amazon.cosmos.networking.otalogpull.OTALogPullService;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.networking.whisperjoin.WifiLockerClient;
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector;
import com.amazon.cosmos.ui.deliveryRatings.FeedbackRatingFragment;
import com.amazon.cosmos.ui.deliveryRatings.FeedbackRatingFragment_MembersInjector;
import com.amazon.cosmos.ui.error.viewModels.ErrorViewModel;
import com.amazon.cosmos.ui.error.viewModels.ErrorViewModel_MembersInjector;
import com.amazon.cosmos.ui.main.tasks.UpdateDneSetting;
import com.amazon.cosmos.ui.main.tasks.UpdateDneSetting_MembersInjector;
import com.amazon.cosmos.ui.main.views.activities.FragmentContainerActivity;
import com.amazon.cosmos.ui.main.views.activities.FragmentContainerActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEPolarisWorkAddressViewModel;
import com.amazon.cosmos.ui.oobe.views.activities.AbstractOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.EnableDeliveryOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.UpdateOutsidePhotoActivity;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisAddOutsidePhotoFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisAddOutsidePhotoFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisAngleCameraFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisAngleCameraFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisBuildingCodeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisBuildingCodeFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisContinueGarageSetupWithoutCameraFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisContinueGarageSetupWithoutCameraFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisContinueWithoutDeliveryFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisContinueWithoutDeliveryFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisEnableDeliveryFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisEnableDeliveryFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisEnableLiveViewFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisEnableLiveViewFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleWorkAddressPromptFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleWorkAddressPromptFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVideoUnavailableDeliveryPreferenceFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVideoUnavailableDeliveryPreferenceFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEWelcomeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEWelcomeFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEWiFiSetupFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEWiFiSetupFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEZipCodeEligibilityFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEZipCodeEligibilityFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.BoxInformationDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.BoxInformationDetailsFragment_MembersInjector;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.DeviceUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResidencePhotoHelper;
import com.amazon.cosmos.utils.UIUtils;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Outer holder for the component; it has no state of its own, and all wiring happens in the nested
 * implementation class.
 */
public final class DaggerCosmosAppComponent {

  // Injection helpers that push dependencies into fragments, activities, view models and tasks.
  private static final class CosmosAppComponentImpl implements CosmosAppComponent {
    /**
     * Each provider field below is read through get() only when an inject method runs, so every
     * field must be assigned before the first injection; an unassigned one throws
     * NullPointerException inside whichever injector reads it. Whether get() returns one shared
     * object or a new one each time depends on how that provider was built.
     */
    private Provider<AdmsClient> admsClient;
    private Provider<PieProvisioningManager> pieProvisioningManager;
    private Provider<ResidencePhotoHelper> residencePhotoHelper;
    private Provider<MetricsHelper> metricsHelper;
    private Provider<AppMetrics> appMetrics;
    private Provider<MetricsService> metricsService;
    private Provider<FingerprintService> fingerprintService;
    private Provider<AppStorageDao> appStorageDao;
    private Provider<PieFSClient> pieFSClient;
    private Provider<LogUtils> logUtils;
    private Provider<OTALogPullService> otaLogPullService;
    private Provider<AddressCache> addressCache;
    private Provider<AcisClient> acisClient;
    private Provider<DneSettingStorage> dneSettingStorage;
    private Provider<CameraDeviceStorage> cameraDeviceStorage;
    private Provider<EventBus> eventBus;
    private Provider<FingerprintMetrics> fingerprintMetrics;
    private Provider<AccessPointUtils> accessPointUtils;
    private Provider<WifiLockerClient> wifiLockerClient;
    private Provider<AccountManager> accountManager;
    /**
     * Held directly rather than behind a provider because the app version is computed from the
     * module at each injection of the OTA log pull runnable.
     */
    private final AppModule appModule;

    /**
     * Every inject method here fills the given instance in place and returns that same object, so
     * a caller can inject and use it in one expression. A null instance is not checked. Base-class
     * injectors run before the class's own, so inherited members are set before the class's own
     * members.
     */
    private BoxInformationDetailsFragment injectBoxInformationDetailsFragment2(
        BoxInformationDetailsFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      // buildBoxInformationDetailSettingsViewModel is called once per injection, so whether two
      // fragments share a view model depends entirely on that method.
      BoxInformationDetailsFragment_MembersInjector.injectViewModel(
          instance, buildBoxInformationDetailSettingsViewModel());
      return instance;
    }

    /**
     * Activities get the four AbstractActivity members first, then the OOBE base members.
     */
    private EnableDeliveryOOBEActivity injectEnableDeliveryOOBEActivity2(
        EnableDeliveryOOBEActivity instance) {
      AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(
          instance, getDebugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(
          instance, fingerprintService.get());
      // createScreenshotStopper runs on every injection across all activities and fragments that
      // take one, so sharing depends on that method.
      AbstractActivity_MembersInjector.injectScreenshotStopper(
          instance, createScreenshotStopper());
      // The event bus is passed in a second time, through the OOBE base injector, and comes from a
      // second get() call on the same provider.
      AbstractOOBEActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      // createOOBEMetrics is also called by the Wi-Fi setup fragment and the box setup activity,
      // once per injection each.
      AbstractOOBEActivity_MembersInjector.injectOobeMetrics(
          instance, createOOBEMetrics());
      AbstractOOBEActivity_MembersInjector.injectAppUsageMetrics(
          instance, createAppUsageMetrics());
      AbstractOOBEActivity_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      return instance;
    }

    /**
     * Takes the event bus, ADMS client and access point utilities, alongside the base metrics
     * service.
     */
    private OOBEBorealisAddOutsidePhotoFragment injectOOBEBorealisAddOutsidePhotoFragment2(
        OOBEBorealisAddOutsidePhotoFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEBorealisAddOutsidePhotoFragment_MembersInjector.injectEventBus(
          instance, eventBus.get());
      OOBEBorealisAddOutsidePhotoFragment_MembersInjector.injectAdmsClient(
          instance, admsClient.get());
      OOBEBorealisAddOutsidePhotoFragment_MembersInjector.injectResidencePhotoHelper(
          instance, residencePhotoHelper.get());
      OOBEBorealisAddOutsidePhotoFragment_MembersInjector.injectAccessPointUtils(
          instance, accessPointUtils.get());
      OOBEBorealisAddOutsidePhotoFragment_MembersInjector.injectScreenshotStopper(
          instance, createScreenshotStopper());
      return instance;
    }

    private OOBEVehicleWorkAddressPromptFragment injectOOBEVehicleWorkAddressPromptFragment2(
        OOBEVehicleWorkAddressPromptFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEVehicleWorkAddressPromptFragment_MembersInjector.injectEventBus(
          instance, eventBus.get());
      // Constructed directly with new, so every fragment instance gets its own view model and none
      // is ever shared.
      OOBEVehicleWorkAddressPromptFragment_MembersInjector.injectViewModel(
          instance, new OOBEPolarisWorkAddressViewModel());
      return instance;
    }

    /**
     * This fragment has no AbstractMetricsFragment injector call. It gets the metrics service only
     * through its own injector, after the view model.
     */
    private BoxLocationFragment injectBoxLocationFragment2(BoxLocationFragment instance) {
      BoxLocationFragment_MembersInjector.injectViewModel(
          instance, buildBoxLocationViewModel());
      BoxLocationFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      return instance;
    }

    private OOBEBorealisAngleCameraFragment injectOOBEBorealisAngleCameraFragment2(
        OOBEBorealisAngleCameraFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEBorealisAngleCameraFragment_MembersInjector.injectEventBus(
          instance, eventBus.get());
      // getOSUtils is shared by several fragments in this class and is called on every injection.
      OOBEBorealisAngleCameraFragment_MembersInjector.injectOsUtils(
          instance, getOSUtils());
      OOBEBorealisAngleCameraFragment_MembersInjector.injectViewModel(
          instance, createOobeBorealisAngleCameraViewModel());
      return instance;
    }

    private OOBEVideoUnavailableDeliveryPreferenceFragment injectOOBEVideoUnavailableDeliveryPreferenceFragment2(
        OOBEVideoUnavailableDeliveryPreferenceFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEVideoUnavailableDeliveryPreferenceFragment_MembersInjector.injectViewModel(
          instance, createVideoUnavailableDeliveryViewModel());
      return instance;
    }

    private BoxLocationSettingsFragment injectBoxLocationSettingsFragment2(
        BoxLocationSettingsFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      BoxLocationSettingsFragment_MembersInjector.injectViewModel(
          instance, buildBoxLocationSettingsViewModel());
      return instance;
    }

    /**
     * A view model, not a screen, but it follows the same in-place contract: the bus and metrics
     * helper are set, and the same object is returned.
     */
    private ErrorViewModel injectErrorViewModel2(ErrorViewModel instance) {
      ErrorViewModel_MembersInjector.injectEventBus(instance, eventBus.get());
      ErrorViewModel_MembersInjector.injectMetricsHelper(
          instance, metricsHelper.get());
      return instance;
    }

    private OOBEBorealisBuildingCodeFragment injectOOBEBorealisBuildingCodeFragment2(
        OOBEBorealisBuildingCodeFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEBorealisBuildingCodeFragment_MembersInjector.injectEventBus(
          instance, eventBus.get());
      OOBEBorealisBuildingCodeFragment_MembersInjector.injectAdmsClient(
          instance, admsClient.get());
      OOBEBorealisBuildingCodeFragment_MembersInjector.injectAddressCache(
          instance, addressCache.get());
      // The metrics service is set twice, by the base injector and by this fragment's own, each
      // time from a separate get() on the same provider.
      OOBEBorealisBuildingCodeFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEBorealisBuildingCodeFragment_MembersInjector.injectScreenshotStopper(
          instance, createScreenshotStopper());
      return instance;
    }

    private OOBEWelcomeFragment injectOOBEWelcomeFragment2(OOBEWelcomeFragment instance) {
      OOBEWelcomeFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      // A new UIUtils is constructed on every injection, so it is never shared between fragment
      // instances.
      OOBEWelcomeFragment_MembersInjector.injectUiUtils(instance, new UIUtils());
      return instance;
    }

    /**
     * Background task: only the account manager and ACIS client are set. No metrics or event bus
     * are injected.
     */
    private UpdateCustomerIdTask injectUpdateCustomerIdTask2(UpdateCustomerIdTask instance) {
      UpdateCustomerIdTask_MembersInjector.injectAccountManager(
          instance, accountManager.get());
      UpdateCustomerIdTask_MembersInjector.injectAcisClient(
          instance, acisClient.get());
      return instance;
    }

    private BoxPrimeRequiredFragment injectBoxPrimeRequiredFragment2(
        BoxPrimeRequiredFragment instance) {
      BoxPrimeRequiredFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      // Receives a factory instead of a ready view model, so no view model is created during this
      // injection.
      BoxPrimeRequiredFragment_MembersInjector.injectViewModelFactory(
          instance, createViewModelFactory());
      return instance;
    }

    private ExpiredClipsFragment injectExpiredClipsFragment2(ExpiredClipsFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      ExpiredClipsFragment_MembersInjector.injectEventBus(
          instance, eventBus.get());
      ExpiredClipsFragment_MembersInjector.injectViewModel(
          instance, createExpiredClipsViewModel());
      ExpiredClipsFragment_MembersInjector.injectAccessPointUtils(
          instance, accessPointUtils.get());
      return instance;
    }

    private OOBEBorealisContinueGarageSetupWithoutCameraFragment injectOOBEBorealisContinueGarageSetupWithoutCameraFragment2(
        OOBEBorealisContinueGarageSetupWithoutCameraFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEBorealisContinueGarageSetupWithoutCameraFragment_MembersInjector.injectEventBus(
          instance, eventBus.get());
      OOBEBorealisContinueGarageSetupWithoutCameraFragment_MembersInjector.injectOsUtils(
          instance, getOSUtils());
      return instance;
    }

    /**
     * The heaviest injection in this class, with eleven members. Every provider it reads must be
     * assigned, or injection fails part way and leaves earlier members already set.
     */
    private OOBEWiFiSetupFragment injectOOBEWiFiSetupFragment2(OOBEWiFiSetupFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEWiFiSetupFragment_MembersInjector.injectPieFSClient(
          instance, pieFSClient.get());
      OOBEWiFiSetupFragment_MembersInjector.injectCameraDeviceStorage(
          instance, cameraDeviceStorage.get());
      OOBEWiFiSetupFragment_MembersInjector.injectEventBus(
          instance, eventBus.get());
      OOBEWiFiSetupFragment_MembersInjector.injectWifiLockerClient(
          instance, wifiLockerClient.get());
      OOBEWiFiSetupFragment_MembersInjector.injectPieProvisioningManager(
          instance, pieProvisioningManager.get());
      OOBEWiFiSetupFragment_MembersInjector.injectOSUtils(instance, getOSUtils());
      // createPieDeviceRegistrationHandler is called per injection, next to the provisioning
      // manager and Wi-Fi locker client taken from providers.
      OOBEWiFiSetupFragment_MembersInjector.injectPieDeviceRegistrationHandler(
          instance, createPieDeviceRegistrationHandler());
      OOBEWiFiSetupFragment_MembersInjector.injectAppMetrics(
          instance, appMetrics.get());
      OOBEWiFiSetupFragment_MembersInjector.injectOOBEMetrics(
          instance, createOOBEMetrics());
      // A new UIUtils is constructed here as well, separate from the one given to the welcome
      // fragment.
      OOBEWiFiSetupFragment_MembersInjector.injectUIUtils(instance, new UIUtils());
      return instance;
    }

    /**
     * Task injection with no base-class injector. All five members come from this type's own
     * injector.
     */
    private UpdateDneSetting injectUpdateDneSetting2(UpdateDneSetting instance) {
      UpdateDneSetting_MembersInjector.injectAdmsClient(
          instance, admsClient.get());
      UpdateDneSetting_MembersInjector.injectDneSettingStorage(
          instance, dneSettingStorage.get());
      UpdateDneSetting_MembersInjector.injectAccessPointUtils(
          instance, accessPointUtils.get());
      UpdateDneSetting_MembersInjector.injectMetricsHelper(
          instance, metricsHelper.get());
      UpdateDneSetting_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }

    private BoxSetupActivity injectBoxSetupActivity2(BoxSetupActivity instance) {
      AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(
          instance, getDebugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(
          instance, fingerprintService.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(
          instance, createScreenshotStopper());
      // Beyond the AbstractActivity members, this activity gets only the metrics service from the
      // metrics base, not the OOBE base members.
      AbstractMetricsActivity_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      // createEventBusAdapter is called once per injection of this activity.
      BoxSetupActivity_MembersInjector.injectEventBusAdapter(
          instance, createEventBusAdapter());
      BoxSetupActivity_MembersInjector.injectOobeMetrics(
          instance, createOOBEMetrics());
      return instance;
    }

    private FeedbackRatingFragment injectFeedbackRatingFragment2(FeedbackRatingFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      FeedbackRatingFragment_MembersInjector.injectViewModel(
          instance, createFeedbackRatingViewModel());
      return instance;
    }

    private OOBEBorealisContinueWithoutDeliveryFragment injectOOBEBorealisContinueWithoutDeliveryFragment2(
        OOBEBorealisContinueWithoutDeliveryFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEBorealisContinueWithoutDeliveryFragment_MembersInjector.injectEventBus(
          instance, eventBus.get());
      OOBEBorealisContinueWithoutDeliveryFragment_MembersInjector.injectOsUtils(
          instance, getOSUtils());
      return instance;
    }

    private BoxSwitchDeliveryFragment injectBoxSwitchDeliveryFragment2(
        BoxSwitchDeliveryFragment instance) {
      // The view model is set before the metrics service, the reverse of most fragments here; each
      // injector call is independent of the others.
      BoxSwitchDeliveryFragment_MembersInjector.injectViewModel(
          instance, createBoxSwitchDeliveryViewModel());
      BoxSwitchDeliveryFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      return instance;
    }

    /**
     * A widget, not a fragment. It gets no base metrics service, only FingerprintMetrics from its
     * own provider.
     */
    private FingerprintUnlockWidget injectFingerprintUnlockWidget2(
        FingerprintUnlockWidget instance) {
      FingerprintUnlockWidget_MembersInjector.injectFingerprintService(
          instance, fingerprintService.get());
      FingerprintUnlockWidget_MembersInjector.injectAccountManager(
          instance, accountManager.get());
      FingerprintUnlockWidget_MembersInjector.injectEventBus(instance, eventBus.get());
      FingerprintUnlockWidget_MembersInjector.injectMetrics(
          instance, fingerprintMetrics.get());
      return instance;
    }

    private OOBEBorealisEnableDeliveryFragment injectOOBEBorealisEnableDeliveryFragment2(
        OOBEBorealisEnableDeliveryFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEBorealisEnableDeliveryFragment_MembersInjector.injectViewModel(
          instance, createBorealisOOBEEnableDeliveryViewModel());
      // A new AlertDialogBuilderFactory is constructed for every fragment instance.
      OOBEBorealisEnableDeliveryFragment_MembersInjector.injectAlertDialogBuilderFactory(
          instance, new AlertDialogBuilderFactory());
      return instance;
    }

    private OOBEZipCodeEligibilityFragment injectOOBEZipCodeEligibilityFragment2(
        OOBEZipCodeEligibilityFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEZipCodeEligibilityFragment_MembersInjector.injectViewModel(
          instance, createZipCodeEligibilityViewModel());
      OOBEZipCodeEligibilityFragment_MembersInjector.injectEventBus(
          instance, eventBus.get());
      OOBEZipCodeEligibilityFragment_MembersInjector.injectOSUtils(
          instance, getOSUtils());
      return instance;
    }

    /**
     * Gets only the four AbstractActivity members. No metrics or OOBE base injection happens for
     * this activity.
     */
    private UpdateOutsidePhotoActivity injectUpdateOutsidePhotoActivity2(
        UpdateOutsidePhotoActivity instance) {
      AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(
          instance, getDebugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(
          instance, fingerprintService.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(
          instance, createScreenshotStopper());
      return instance;
    }

    private BoxVendorLinkingFragment injectBoxVendorLinkingFragment2(
        BoxVendorLinkingFragment instance) {
      BoxVendorLinkingFragment_MembersInjector.injectViewModel(
          instance, createBoxVendorLinkingViewModel());
      BoxVendorLinkingFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      return instance;
    }

    /**
     * The event bus is fetched twice, once for the AbstractActivity field and once for this
     * activity's own field.
     */
    private FragmentContainerActivity injectFragmentContainerActivity2(
        FragmentContainerActivity instance) {
      AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(
          instance, getDebugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(
          instance, fingerprintService.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(
          instance, createScreenshotStopper());
      AbstractMetricsActivity_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      FragmentContainerActivity_MembersInjector.injectEventBus(
          instance, eventBus.get());
      return instance;
    }

    private OOBEBorealisEnableLiveViewFragment injectOOBEBorealisEnableLiveViewFragment2(
        OOBEBorealisEnableLiveViewFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEBorealisEnableLiveViewFragment_MembersInjector.injectViewModel(
          instance, createOobeBorealisEnableLiveViewViewModel());
      return instance;
    }

    /**
     * A runnable nested in the job service. Its injector is named after both the outer and inner
     * class.
     */
    private OTALogPullJobService.OTALogPullRunnable injectOTALogPullRunnable2(
        OTALogPullJobService.OTALogPullRunnable instance) {
      OTALogPullJobService_OTALogPullRunnable_MembersInjector.injectOtaLogPullService(
          instance, otaLogPullService.get());
      OTALogPullJobService_OTALogPullRunnable_MembersInjector.injectAccountManager(
          instance, accountManager.get());
      OTALogPullJobService_OTALogPullRunnable_MembersInjector.injectEventBus(
          instance, eventBus.get());
      OTALogPullJobService_OTALogPullRunnable_MembersInjector.injectLogUtils(
          instance, logUtils.get());
      // A new DeviceUtils is constructed on each injection of the runnable.
      OTALogPullJobService_OTALogPullRunnable_MembersInjector.injectDeviceUtils(
          instance, new DeviceUtils());
      OTALogPullJobService_OTALogPullRunnable_MembersInjector.injectCameraDeviceStorage(
          instance, cameraDeviceStorage.get());
      // The static factory method is called directly, not through a provider, so the app version
      // is recomputed from the module on every injection.
      OTALogPullJobService_OTALogPullRunnable_MembersInjector.injectAppVersion(
          instance, AppModule_ProvidesAppVersionFactory.provideAppVersion(appModule));
      // provideTokenManagement runs once per injection of the runnable; the result is not kept in
      // a field here.
      OTALogPullJobService_OTALogPullRunnable_MembersInjector.injectTokenManagement(
          instance, provideTokenManagement());
      return instance;
    }
  }
}
