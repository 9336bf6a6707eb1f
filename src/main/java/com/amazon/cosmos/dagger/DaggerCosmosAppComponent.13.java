package com.amazon.cosmos.dagger;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.dao.AppStorageDao;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.features.box.oobe.steps.vendorselect.BoxVendorSelectionFragment;
import com.amazon.cosmos.features.box.oobe.steps.vendorselect.BoxVendorSelectionFragment_MembersInjector;
import com.amazon.cosmos.features.oobe.garage.views.activities.GarageOOBEActivity;
import com.amazon.cosmos.features.oobe.garage.views.activities.GarageOOBEActivity_MembersInjector;
import com.amazon.cosmos.features.oobe.garage.views.activities.statemanagers.GarageOOBEStateManager;
import com.amazon.cosmos.features.oobe.garage.views.fragments.GarageSelectAddressFragment;
import com.amazon.cosmos.features.oobe.garage.views.fragments.GarageSelectAddressFragment_MembersInjector;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.networking.whisperjoin.WifiLockerClient;
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.activities.FullScreenImageActivity;
import com.amazon.cosmos.ui.common.views.activities.WebViewActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector;
import com.amazon.cosmos.ui.common.views.fragments.WebViewFragment_MembersInjector;
import com.amazon.cosmos.ui.guestaccess.views.fragments.UserListFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.UserListFragment_MembersInjector;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.views.activities.HelpWebViewActivity_MembersInjector;
import com.amazon.cosmos.ui.help.views.activities.UserGuideActivity;
import com.amazon.cosmos.ui.help.views.activities.UserGuideActivity_MembersInjector;
import com.amazon.cosmos.ui.help.views.activities.VehicleOEMHelpWebViewActivity;
import com.amazon.cosmos.ui.help.views.fragments.UserGuideFragment;
import com.amazon.cosmos.ui.help.views.fragments.UserGuideFragment_MembersInjector;
import com.amazon.cosmos.ui.main.views.fragments.PieOTAFragment;
import com.amazon.cosmos.ui.main.views.fragments.PieOTAFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.OOBEBridgeIssuesFragment;
import com.amazon.cosmos.ui.oobe.OOBEBridgeIssuesFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.AbstractOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.AsyncOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.BuildingCodeActivity;
import com.amazon.cosmos.ui.oobe.views.activities.BuildingCodeActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.CameraOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.CameraOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.VehicleOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.VehicleOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.AbstractOOBEWelcomeContainer_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.GarageOOBEOnBoardingContainer;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisKitNameFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisKitNameFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisPlugInYourCameraFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisPlugInYourCameraFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisPrepareGarageSpaceFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisPrepareGarageSpaceFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBECameraExistingSetupFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBECameraExistingSetupFragment_MembersInjector;
import com.amazon.cosmos.ui.packagePlacement.PackagePlacementActivity;
import com.amazon.cosmos.ui.packagePlacement.PackagePlacementIntroActivity;
import com.amazon.cosmos.ui.packagePlacement.PackagePlacementIntroActivity_MembersInjector;
import com.amazon.cosmos.ui.packagePlacement.fragments.CameraOverlayFragment;
import com.amazon.cosmos.ui.packagePlacement.fragments.CameraOverlayFragment_MembersInjector;
import com.amazon.cosmos.ui.packagePlacement.fragments.PackagePlacementIntroFragment;
import com.amazon.cosmos.ui.packagePlacement.fragments.PackagePlacementIntroFragment_MembersInjector;
import com.amazon.cosmos.ui.packagePlacement.fragments.PackagePlacementNudgeFragment;
import com.amazon.cosmos.ui.packagePlacement.fragments.PackagePlacementNudgeFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.viewModels.DeviceSettingsViewModel;
import com.amazon.cosmos.ui.settings.views.fragments.CameraDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.CameraDetailsFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.GarageDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.GarageDetailsFragment_MembersInjector;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.UIUtils;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the component implementation. Each inject method copies dependencies into an already
 * constructed Android object and returns that same object.
 */
public final class DaggerCosmosAppComponent {

    /**
     * Each inject method runs the injectors from the base class down to the concrete class. Fields
     * declared on a supertype are set before those of the subtype, so code in a subtype setter can
     * rely on base-class members already being set.
     */
    private static final class CosmosAppComponentImpl
            implements CosmosAppComponent {

        /**
         * Every provider below must be assigned before any inject method runs. A null provider
         * would throw NullPointerException on the first get() call. Each get() asks the provider
         * again, so whether two calls return the same object depends on how that provider is
         * bound.
         */
        private Provider<ServiceConfigurations> serviceConfigurations;

        private Provider<FingerprintService> fingerprintService;

        private Provider<AppStorageDao> appStorageDaoProvider;

        private Provider<EventBus> eventBus;

        private Provider<MetricsService> metricsService;

        private Provider<AdmsClient> admsClient;

        private Provider<VehiclesStorage> vehiclesStorage;

        private Provider<SchedulerProvider> schedulerProvider;

        private Provider<PieFSClient> pieFSClient;

        private Provider<PieProvisioningManager> pieProvisioningManager;

        private Provider<CameraDeviceStorage> cameraDeviceStorage;

        private Provider<AddressRepository> addressRepository;

        private Provider<AccessPointUtils> accessPointUtils;

        private Provider<AccessPointStorage> accessPointStorage;

        private Provider<WifiLockerClient> wifiLockerClient;

        private Provider<EligibilityStateRepository> eligibilityStateRepository;

        private Provider<AccountManager> accountManager;

        /**
         * Fills the base activity, the metrics activity, the web view, the help web view and then
         * this activity's own member. eventBus is fetched in three separate get() calls, one per
         * class level that takes it.
         */
        private UserGuideActivity injectUserGuideActivity(UserGuideActivity instance) {
            AbstractActivity_MembersInjector.b(instance, eventBus.get());
            AbstractActivity_MembersInjector.a(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.c(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.d(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.a(instance, metricsService.get());
            WebViewActivity_MembersInjector.a(instance, eventBus.get());
            HelpWebViewActivity_MembersInjector.a(instance, eventBus.get());
            HelpWebViewActivity_MembersInjector.b(instance, buildHelpConfiguration());
            // A new HelpRouter is built on every injection, so no router is shared between
            // activity instances.
            UserGuideActivity_MembersInjector.a(instance,
                    new HelpRouter());
            return instance;
        }

        /**
         * Calls only this fragment's own injector and no base-class injector. metricsService is
         * passed here directly rather than through AbstractMetricsFragment_MembersInjector.
         */
        private BoxVendorSelectionFragment injectBoxVendorSelectionFragment(
                BoxVendorSelectionFragment instance) {
            BoxVendorSelectionFragment_MembersInjector.c(instance, createBoxVendorSelectionViewModel());
            BoxVendorSelectionFragment_MembersInjector.b(instance, createOOBEMetrics());
            BoxVendorSelectionFragment_MembersInjector.a(instance, metricsService.get());
            return instance;
        }

        /**
         * Only the base activity and metrics activity members are set. This class receives nothing
         * of its own.
         */
        private FullScreenImageActivity injectFullScreenImageActivity(
                FullScreenImageActivity instance) {
            AbstractActivity_MembersInjector.b(instance, eventBus.get());
            AbstractActivity_MembersInjector.a(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.c(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.d(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.a(instance, metricsService.get());
            return instance;
        }

        /**
         * The metrics fragment base is filled first, then nine members of this fragment. The view
         * model comes from createOOBEKitNameListViewModel() on each injection, so a recreated
         * fragment that is injected again gets the result of a new call.
         */
        private OOBEBorealisKitNameFragment injectOOBEBorealisKitNameFragment(
                OOBEBorealisKitNameFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            OOBEBorealisKitNameFragment_MembersInjector.e(instance, eventBus.get());
            OOBEBorealisKitNameFragment_MembersInjector.d(instance, admsClient.get());
            OOBEBorealisKitNameFragment_MembersInjector.f(instance, createOOBEMetrics());
            OOBEBorealisKitNameFragment_MembersInjector.b(instance, accessPointUtils.get());
            OOBEBorealisKitNameFragment_MembersInjector.a(instance, accessPointStorage.get());
            OOBEBorealisKitNameFragment_MembersInjector.c(instance, addressRepository.get());
            OOBEBorealisKitNameFragment_MembersInjector.h(instance, createOOBEKitNameListViewModel());
            OOBEBorealisKitNameFragment_MembersInjector.g(instance, getOSUtils());
            return instance;
        }

        /**
         * Same five base-class calls as the other plain metrics activities, with no members of its
         * own.
         */
        private PackagePlacementActivity injectPackagePlacementActivity(
                PackagePlacementActivity instance) {
            AbstractActivity_MembersInjector.b(instance, eventBus.get());
            AbstractActivity_MembersInjector.a(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.c(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.d(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.a(instance, metricsService.get());
            return instance;
        }

        /**
         * eventBus is given to both the web view fragment level and this fragment's own level,
         * through two separate get() calls.
         */
        private UserGuideFragment injectUserGuideFragment(UserGuideFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            WebViewFragment_MembersInjector.a(instance, eventBus.get());
            UserGuideFragment_MembersInjector.a(instance, eventBus.get());
            return instance;
        }

        /**
         * Sets the base activity members and serviceConfigurations. No
         * AbstractMetricsActivity_MembersInjector call is made here, so nothing from that level is
         * set.
         */
        private BuildingCodeActivity injectBuildingCodeActivity(BuildingCodeActivity instance) {
            AbstractActivity_MembersInjector.b(instance, eventBus.get());
            AbstractActivity_MembersInjector.a(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.c(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.d(instance, createScreenshotStopper());
            BuildingCodeActivity_MembersInjector.a(instance, serviceConfigurations.get());
            return instance;
        }

        /**
         * The DeviceSettingsViewModel is created with new on each injection. It is never shared
         * with CameraDetailsFragment or with another instance of this fragment.
         */
        private GarageDetailsFragment injectGarageDetailsFragment(GarageDetailsFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            GarageDetailsFragment_MembersInjector.c(instance, eventBus.get());
            GarageDetailsFragment_MembersInjector.a(instance, accessPointStorage.get());
            GarageDetailsFragment_MembersInjector.b(instance, accessPointUtils.get());
            GarageDetailsFragment_MembersInjector.d(instance, new DeviceSettingsViewModel());
            return instance;
        }

        /**
         * HelpRouter and UIUtils are both built fresh for each fragment instance.
         */
        private OOBEBorealisPlugInYourCameraFragment injectOOBEBorealisPlugInYourCameraFragment(
                OOBEBorealisPlugInYourCameraFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            OOBEBorealisPlugInYourCameraFragment_MembersInjector.b(instance, eventBus.get());
            OOBEBorealisPlugInYourCameraFragment_MembersInjector.d(instance, getOSUtils());
            OOBEBorealisPlugInYourCameraFragment_MembersInjector.c(instance,
                    new HelpRouter());
            OOBEBorealisPlugInYourCameraFragment_MembersInjector.e(instance, new UIUtils());
            OOBEBorealisPlugInYourCameraFragment_MembersInjector.a(instance, accessPointUtils.get());
            return instance;
        }

        /**
         * Base activity and metrics members first, then accessPointUtils and
         * eligibilityStateRepository from their providers.
         */
        private PackagePlacementIntroActivity injectPackagePlacementIntroActivity(
                PackagePlacementIntroActivity instance) {
            AbstractActivity_MembersInjector.b(instance, eventBus.get());
            AbstractActivity_MembersInjector.a(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.c(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.d(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.a(instance, metricsService.get());
            PackagePlacementIntroActivity_MembersInjector.a(instance, accessPointUtils.get());
            PackagePlacementIntroActivity_MembersInjector.b(instance, eligibilityStateRepository.get());
            return instance;
        }

        /**
         * The view model factory and the user row status DAO come from helper calls made on each
         * injection. The scheduler comes from its provider.
         */
        private UserListFragment injectUserListFragment(UserListFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            UserListFragment_MembersInjector.a(instance, eventBus.get());
            UserListFragment_MembersInjector.d(instance, createViewModelFactory());
            UserListFragment_MembersInjector.b(instance, schedulerProvider.get());
            UserListFragment_MembersInjector.c(instance, buildUserRowStatusDao());
            return instance;
        }

        /**
         * Same shape as the garage details injection, including a new DeviceSettingsViewModel per
         * fragment instance.
         */
        private CameraDetailsFragment injectCameraDetailsFragment(CameraDetailsFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            CameraDetailsFragment_MembersInjector.c(instance, eventBus.get());
            CameraDetailsFragment_MembersInjector.a(instance, accessPointStorage.get());
            CameraDetailsFragment_MembersInjector.b(instance, accessPointUtils.get());
            CameraDetailsFragment_MembersInjector.d(instance, new DeviceSettingsViewModel());
            return instance;
        }

        /**
         * The OOBE level is filled after the plain activity level. eventBus is fetched once for
         * each level that takes it.
         */
        private GarageOOBEActivity injectGarageOOBEActivity(GarageOOBEActivity instance) {
            AbstractActivity_MembersInjector.b(instance, eventBus.get());
            AbstractActivity_MembersInjector.a(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.c(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.d(instance, createScreenshotStopper());
            AbstractOOBEActivity_MembersInjector.b(instance, eventBus.get());
            AbstractOOBEActivity_MembersInjector.d(instance, createOOBEMetrics());
            AbstractOOBEActivity_MembersInjector.a(instance, createAppUsageMetrics());
            AbstractOOBEActivity_MembersInjector.c(instance, metricsService.get());
            // A new GarageOOBEStateManager is built on each injection. An activity instance that
            // is injected again starts with a fresh manager and carries over no state from a
            // previous one.
            GarageOOBEActivity_MembersInjector.b(instance, new GarageOOBEStateManager());
            GarageOOBEActivity_MembersInjector.a(instance,
                    new HelpRouter());
            return instance;
        }

        /**
         * Only the metrics base, eventBus and a new UIUtils are set.
         */
        private OOBEBorealisPrepareGarageSpaceFragment injectOOBEBorealisPrepareGarageSpaceFragment(
                OOBEBorealisPrepareGarageSpaceFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            OOBEBorealisPrepareGarageSpaceFragment_MembersInjector.a(instance, eventBus.get());
            OOBEBorealisPrepareGarageSpaceFragment_MembersInjector.b(instance, new UIUtils());
            return instance;
        }

        /**
         * The view model comes from createPackagePlacementIntroViewModel(), called once per
         * injection.
         */
        private PackagePlacementIntroFragment injectPackagePlacementIntroFragment(
                PackagePlacementIntroFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            PackagePlacementIntroFragment_MembersInjector.a(instance, createPackagePlacementIntroViewModel());
            return instance;
        }

        /**
         * The largest injection here. createOOBEMetrics() is called twice, once for the OOBE base
         * level and once for this activity's own member. The two fields therefore come from
         * separate calls.
         */
        private CameraOOBEActivity injectCameraOOBEActivity(CameraOOBEActivity instance) {
            AbstractActivity_MembersInjector.b(instance, eventBus.get());
            AbstractActivity_MembersInjector.a(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.c(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.d(instance, createScreenshotStopper());
            AbstractOOBEActivity_MembersInjector.b(instance, eventBus.get());
            AbstractOOBEActivity_MembersInjector.d(instance, createOOBEMetrics());
            AbstractOOBEActivity_MembersInjector.a(instance, createAppUsageMetrics());
            AbstractOOBEActivity_MembersInjector.c(instance, metricsService.get());
            CameraOOBEActivity_MembersInjector.j(instance, pieFSClient.get());
            CameraOOBEActivity_MembersInjector.b(instance, admsClient.get());
            CameraOOBEActivity_MembersInjector.k(instance, schedulerProvider.get());
            CameraOOBEActivity_MembersInjector.e(instance, cameraDeviceStorage.get());
            CameraOOBEActivity_MembersInjector.l(instance, wifiLockerClient.get());
            CameraOOBEActivity_MembersInjector.g(instance, createOOBEMetrics());
            CameraOOBEActivity_MembersInjector.a(instance, accessPointUtils.get());
            CameraOOBEActivity_MembersInjector.f(instance,
                    new HelpRouter());
            // The sync manager, Bluetooth helper and state manager are each produced by a helper
            // call on this injection. The dialog builder factory is created with new.
            CameraOOBEActivity_MembersInjector.i(instance, buildPieDeviceSyncManager());
            CameraOOBEActivity_MembersInjector.d(instance, buildBluetoothHelper());
            CameraOOBEActivity_MembersInjector.h(instance, createCameraOOBEStateManager());
            CameraOOBEActivity_MembersInjector.c(instance, new AlertDialogBuilderFactory());
            return instance;
        }

        /**
         * Only the metrics fragment and welcome container levels are filled. This class receives
         * nothing of its own.
         */
        private GarageOOBEOnBoardingContainer injectGarageOOBEOnBoardingContainer(
                GarageOOBEOnBoardingContainer instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            AbstractOOBEWelcomeContainer_MembersInjector.a(instance, eventBus.get());
            return instance;
        }

        /**
         * The metrics base comes first, then ten members of this fragment. The remove device task
         * comes from createRemoveDeviceTask() per injection, and UIUtils is created with new.
         */
        private OOBEBridgeIssuesFragment injectOOBEBridgeIssuesFragment(
                OOBEBridgeIssuesFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            OOBEBridgeIssuesFragment_MembersInjector.b(instance, accessPointUtils.get());
            OOBEBridgeIssuesFragment_MembersInjector.d(instance, cameraDeviceStorage.get());
            OOBEBridgeIssuesFragment_MembersInjector.a(instance, accessPointStorage.get());
            OOBEBridgeIssuesFragment_MembersInjector.c(instance, admsClient.get());
            OOBEBridgeIssuesFragment_MembersInjector.e(instance, eventBus.get());
            OOBEBridgeIssuesFragment_MembersInjector.g(instance, createRemoveDeviceTask());
            OOBEBridgeIssuesFragment_MembersInjector.h(instance, schedulerProvider.get());
            OOBEBridgeIssuesFragment_MembersInjector.f(instance, getOSUtils());
            OOBEBridgeIssuesFragment_MembersInjector.i(instance, new UIUtils());
            return instance;
        }

        /**
         * The view model comes from createPackagePlacementNudgeViewModel(), called once per
         * injection.
         */
        private PackagePlacementNudgeFragment injectPackagePlacementNudgeFragment(
                PackagePlacementNudgeFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            PackagePlacementNudgeFragment_MembersInjector.a(instance, createPackagePlacementNudgeViewModel());
            return instance;
        }

        /**
         * Same five base-class calls as the other plain metrics activities, with no members of its
         * own.
         */
        private VehicleOEMHelpWebViewActivity injectVehicleOEMHelpWebViewActivity(
                VehicleOEMHelpWebViewActivity instance) {
            AbstractActivity_MembersInjector.b(instance, eventBus.get());
            AbstractActivity_MembersInjector.a(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.c(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.d(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.a(instance, metricsService.get());
            return instance;
        }

        /**
         * Starts with this fragment's own injector. No AbstractMetricsFragment_MembersInjector
         * call is made, so no metrics service is set at a base level.
         */
        private CameraOverlayFragment injectCameraOverlayFragment(CameraOverlayFragment instance) {
            CameraOverlayFragment_MembersInjector.b(instance, new AlertDialogBuilderFactory());
            CameraOverlayFragment_MembersInjector.c(instance, schedulerProvider.get());
            CameraOverlayFragment_MembersInjector.a(instance, createCameraOverlayViewModel());
            return instance;
        }

        /**
         * The view model factory comes from createViewModelFactory(), the same helper the user
         * list fragment injection uses.
         */
        private GarageSelectAddressFragment injectGarageSelectAddressFragment(
                GarageSelectAddressFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            GarageSelectAddressFragment_MembersInjector.b(instance, createViewModelFactory());
            GarageSelectAddressFragment_MembersInjector.a(instance, eventBus.get());
            return instance;
        }

        /**
         * The view model and the device registration handler come from helper calls per injection.
         * The other seven members come from providers.
         */
        private OOBECameraExistingSetupFragment injectOOBECameraExistingSetupFragment(
                OOBECameraExistingSetupFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            OOBECameraExistingSetupFragment_MembersInjector.h(instance, createOOBECameraExistingDeviceViewModel());
            OOBECameraExistingSetupFragment_MembersInjector.g(instance, pieProvisioningManager.get());
            OOBECameraExistingSetupFragment_MembersInjector.c(instance, cameraDeviceStorage.get());
            OOBECameraExistingSetupFragment_MembersInjector.f(instance, pieFSClient.get());
            OOBECameraExistingSetupFragment_MembersInjector.b(instance, admsClient.get());
            OOBECameraExistingSetupFragment_MembersInjector.e(instance, createPieDeviceRegistrationHandler());
            OOBECameraExistingSetupFragment_MembersInjector.a(instance, accessPointUtils.get());
            OOBECameraExistingSetupFragment_MembersInjector.d(instance, eventBus.get());
            return instance;
        }

        /**
         * buildPieDeviceSyncManager() is called again here. It is a different call from the one
         * made for CameraOOBEActivity, even though the helper is the same.
         */
        private PieOTAFragment injectPieOTAFragment(PieOTAFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            PieOTAFragment_MembersInjector.d(instance, buildPieDeviceSyncManager());
            PieOTAFragment_MembersInjector.c(instance, eventBus.get());
            PieOTAFragment_MembersInjector.b(instance, getDebugPreferences());
            PieOTAFragment_MembersInjector.a(instance, admsClient.get());
            PieOTAFragment_MembersInjector.e(instance, new UIUtils());
            return instance;
        }

        /**
         * AsyncOOBEActivity sits between the OOBE base and this activity, so its scheduler is set
         * after the OOBE level and before this activity's own members.
         */
        private VehicleOOBEActivity injectVehicleOOBEActivity(VehicleOOBEActivity instance) {
            AbstractActivity_MembersInjector.b(instance, eventBus.get());
            AbstractActivity_MembersInjector.a(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.c(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.d(instance, createScreenshotStopper());
            AbstractOOBEActivity_MembersInjector.b(instance, eventBus.get());
            AbstractOOBEActivity_MembersInjector.d(instance, createOOBEMetrics());
            AbstractOOBEActivity_MembersInjector.a(instance, createAppUsageMetrics());
            AbstractOOBEActivity_MembersInjector.c(instance, metricsService.get());
            AsyncOOBEActivity_MembersInjector.a(instance, schedulerProvider.get());
            VehicleOOBEActivity_MembersInjector.e(instance, vehiclesStorage.get());
            VehicleOOBEActivity_MembersInjector.d(instance, createVehicleOOBEStateManager());
            VehicleOOBEActivity_MembersInjector.c(instance, new HelpRouter());
            VehicleOOBEActivity_MembersInjector.a(instance, accountManager.get());
            VehicleOOBEActivity_MembersInjector.b(instance, new AlertDialogBuilderFactory());
            return instance;
        }
    }
}
