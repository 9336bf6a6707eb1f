package com.amazon.cosmos.dagger;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.StaticVendorInfoRepository;
import com.amazon.cosmos.data.SupportedDeviceRepository;
import com.amazon.cosmos.data.dao.AppStorageDao;
import com.amazon.cosmos.deeplink.IncomingDeepLinkHandler;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.features.box.oobe.steps.selectbox.SelectBoxFragment;
import com.amazon.cosmos.features.box.oobe.steps.selectbox.SelectBoxFragment_MembersInjector;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SelectDeviceSetupActivity;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SelectDeviceSetupActivity_MembersInjector;
import com.amazon.cosmos.features.winback.WinbackGarageDeliveryActivity;
import com.amazon.cosmos.features.winback.WinbackGarageDeliveryActivity_MembersInjector;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.fingerprint.LockScreenActivity;
import com.amazon.cosmos.fingerprint.LockScreenActivity_MembersInjector;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.main.views.fragments.AddAddressFragment;
import com.amazon.cosmos.ui.main.views.fragments.AddAddressFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.LockOOBEStateManager;
import com.amazon.cosmos.ui.oobe.denali.DenaliLockOOBEActivity;
import com.amazon.cosmos.ui.oobe.denali.DenaliLockOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.denali.DenaliLockPairService;
import com.amazon.cosmos.ui.oobe.denali.DenaliLockPairService_MembersInjector;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockOOBEWiFiSetupFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockOOBEWiFiSetupFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliOOBEAccountExistsFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliOOBEAccountExistsFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.AbstractOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.LockOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.LockOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.LockSelectionOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.LockSelectionOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.SecurityPanelOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.SecurityPanelOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.AddressCreateFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.AddressCreateFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockVendorFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockVendorFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESetupKeypadCodeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESetupKeypadCodeFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESetupSecurityPanelFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESetupSecurityPanelFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESplashFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESplashFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleAddressConfirmFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleAddressConfirmFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.services.LockPairingService;
import com.amazon.cosmos.ui.oobe.views.services.LockPairingService_MembersInjector;
import com.amazon.cosmos.ui.serviceDiscovery.views.activities.ServiceDiscoveryActivity;
import com.amazon.cosmos.ui.serviceDiscovery.views.activities.ServiceDiscoveryActivity_MembersInjector;
import com.amazon.cosmos.ui.settings.viewModels.DeviceSettingsViewModel;
import com.amazon.cosmos.ui.settings.views.activities.AddressSettingsActivity;
import com.amazon.cosmos.ui.settings.views.activities.AddressSettingsActivity_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.AddressInfoFragment;
import com.amazon.cosmos.ui.settings.views.fragments.AddressInfoFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.AddressSettingsMainFragment;
import com.amazon.cosmos.ui.settings.views.fragments.AddressSettingsMainFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.LockDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.LockDetailsFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.SettingsUpdateOutsidePhotoFragment;
import com.amazon.cosmos.ui.settings.views.fragments.SettingsUpdateOutsidePhotoFragment_MembersInjector;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.ResidencePhotoHelper;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Outer holder for the component implementation; it declares no members of its own here, so all
 * wiring lives in the nested class.
 */
public final class DaggerCosmosAppComponent {

    /**
     * Each inject method fills the fields of an instance that already exists and then returns that
     * same instance. No constructor is called, so the caller keeps ownership and decides when
     * injection happens.
     */
    private static final class CosmosAppComponentImpl implements CosmosAppComponent {
        /**
         * Every provider below is read with get() at the moment an inject method runs, not later.
         * Each must be assigned before any inject method is called, or the first get() on it
         * throws NullPointerException. Whether repeated get() calls return one shared object or a
         * new one depends on how each provider was bound.
         */
        private Provider<AdmsClient> admsClient;

        private Provider<SchedulerProvider> schedulerProvider;

        private Provider<StaticVendorInfoRepository> staticVendorInfoRepository;

        private Provider<ServiceConfigurations> serviceConfigurations;

        private Provider<ResidencePhotoHelper> residencePhotoHelper;

        private Provider<DeviceSyncManager> deviceSyncManager;

        private Provider<MetricsHelper> metricsHelper;

        private Provider<MetricsService> metricsService;

        private Provider<FingerprintService> fingerprintService;

        private Provider<AppStorageDao> appStorageDao;

        private Provider<EligibilityStateRepository> eligibilityStateRepository;

        private Provider<AddressRepository> addressRepository;

        private Provider<EventBus> eventBus;

        private Provider<LockDeviceStorage> lockDeviceStorage;

        private Provider<AccessPointStorage> accessPointStorage;

        private Provider<AccessPointUtils> accessPointUtils;

        private Provider<AccountManager> accountManager;

        private Provider<LockOOBEStateManager> lockOOBEStateManager;

        private Provider<SupportedDeviceRepository> supportedDeviceRepository;

        /**
         * Fills the metrics service on the shared metrics-fragment base first, then the event bus
         * on the fragment itself.
         */
        private AddAddressFragment injectAddAddressFragment2(AddAddressFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            AddAddressFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        /**
         * Base-class fields are filled first (AbstractActivity, then AbstractOOBEActivity), and
         * the Denali-specific fields come last. If two injectors ever write the same field, the
         * later call wins, so keep this order when adding members.
         */
        private DenaliLockOOBEActivity injectDenaliLockOOBEActivity2(DenaliLockOOBEActivity instance) {
            // The event bus is fetched three times for this activity: here, at the OOBE base, and
            // nowhere else for this type. The base fields hold the same bus only if the provider
            // returns the same object on every get().
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            // This is a separate event bus field from the one set at the AbstractActivity level.
            // Both must be filled, because each base injector sets only its own field.
            AbstractOOBEActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
            AbstractOOBEActivity_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
            AbstractOOBEActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            // The state manager comes from a create method, not from the lockOOBEStateManager
            // provider that LockOOBEActivity uses. The two activities therefore do not share
            // state-manager wiring.
            DenaliLockOOBEActivity_MembersInjector.injectStateManager(instance, createDenaliLockOobeStateManager());
            // HelpRouter, AlertDialogBuilderFactory and IncomingDeepLinkHandler are constructed
            // with new on every injection. No two activity instances ever share one of these
            // objects.
            DenaliLockOOBEActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
            DenaliLockOOBEActivity_MembersInjector.injectSupportedDeviceRepository(instance, supportedDeviceRepository.get());
            DenaliLockOOBEActivity_MembersInjector.injectVendorInfoRepository(instance, staticVendorInfoRepository.get());
            DenaliLockOOBEActivity_MembersInjector.injectAdmsClient(instance, admsClient.get());
            DenaliLockOOBEActivity_MembersInjector.injectLockDeviceStorage(instance, lockDeviceStorage.get());
            DenaliLockOOBEActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
            DenaliLockOOBEActivity_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            DenaliLockOOBEActivity_MembersInjector.injectDeepLinkHandler(instance, new IncomingDeepLinkHandler());
            DenaliLockOOBEActivity_MembersInjector.injectOemUrlHandler(instance, buildOemUrlHandler());
            // This is a second, independent call to createOOBEMetrics(). It matches the base-class
            // field only if that method hands back the same object each time.
            DenaliLockOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
            DenaliLockOOBEActivity_MembersInjector.injectRalroraEnvironment(instance, createRalroraEnvironment());
            return instance;
        }

        /**
         * DeviceSettingsViewModel is always newly constructed, so each LockDetailsFragment
         * instance starts with its own view model. Nothing is carried over from an earlier
         * fragment.
         */
        private LockDetailsFragment injectLockDetailsFragment2(LockDetailsFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            LockDetailsFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            LockDetailsFragment_MembersInjector.injectAccessPointStorage(instance, accessPointStorage.get());
            LockDetailsFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            LockDetailsFragment_MembersInjector.injectViewModel(instance, new DeviceSettingsViewModel());
            return instance;
        }

        /**
         * The view model comes from a build method call per injection, so recreating the fragment
         * and injecting it again gives it a fresh view model.
         */
        private OOBESelectLockVendorFragment injectOOBESelectLockVendorFragment2(OOBESelectLockVendorFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            OOBESelectLockVendorFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            OOBESelectLockVendorFragment_MembersInjector.injectViewModel(instance, buildOOBESelectLockVendorViewModel());
            return instance;
        }

        /**
         * Same base-class sequence as the other OOBE activities. Only the last three fields are
         * specific to the security panel flow.
         */
        private SecurityPanelOOBEActivity injectSecurityPanelOOBEActivity2(SecurityPanelOOBEActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractOOBEActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
            AbstractOOBEActivity_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
            AbstractOOBEActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            SecurityPanelOOBEActivity_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            SecurityPanelOOBEActivity_MembersInjector.injectOemUrlHandler(instance, buildOemUrlHandler());
            SecurityPanelOOBEActivity_MembersInjector.injectOutgoingDeepLinkHandler(instance, createOutgoingDeepLinkHandler());
            return instance;
        }

        /**
         * This activity gets only the AbstractActivity base fields, with no OOBE or
         * metrics-activity base injection. Its metrics come from a MetricsHelper instead of a
         * MetricsService.
         */
        private WinbackGarageDeliveryActivity injectWinbackGarageDeliveryActivity2(WinbackGarageDeliveryActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            WinbackGarageDeliveryActivity_MembersInjector.injectMetricsHelper(instance, metricsHelper.get());
            WinbackGarageDeliveryActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            return instance;
        }

        /**
         * The view model is set before the event bus. The fragment must not depend on field order
         * inside injection, because all fields are set before this method returns.
         */
        private AddressCreateFragment injectAddressCreateFragment2(AddressCreateFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            AddressCreateFragment_MembersInjector.injectViewModel(instance, createAddressCreateViewModel());
            AddressCreateFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            AddressCreateFragment_MembersInjector.injectOsUtils(instance, getOSUtils());
            AddressCreateFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            return instance;
        }

        /**
         * No metrics-fragment base injection is done for this type; only the fragment's own four
         * fields are set.
         */
        private DenaliLockOOBEWiFiSetupFragment injectDenaliLockOOBEWiFiSetupFragment2(DenaliLockOOBEWiFiSetupFragment instance) {
            DenaliLockOOBEWiFiSetupFragment_MembersInjector.injectViewModel(instance, createDenaliLockOobeWiFiSetupViewModel());
            DenaliLockOOBEWiFiSetupFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            DenaliLockOOBEWiFiSetupFragment_MembersInjector.injectOsUtils(instance, getOSUtils());
            // Each call to createDenaliSetupBluetoothManager() is separate. This fragment and
            // DenaliLockPairFragment share a manager only if that method returns the same object.
            DenaliLockOOBEWiFiSetupFragment_MembersInjector.injectBluetoothManager(instance, createDenaliSetupBluetoothManager());
            return instance;
        }

        /**
         * Same base-class order as the Denali activity. The lock-specific fields are set after the
         * bases.
         */
        private LockOOBEActivity injectLockOOBEActivity2(LockOOBEActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractOOBEActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
            AbstractOOBEActivity_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
            AbstractOOBEActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            // Unlike the Denali and lock-selection activities, the state manager here comes from a
            // provider. If that provider is scoped, every LockOOBEActivity instance can see the
            // same state.
            LockOOBEActivity_MembersInjector.injectStateManager(instance, lockOOBEStateManager.get());
            // This is the second createOOBEMetrics() call for this instance; the first went to the
            // AbstractOOBEActivity field. They are distinct fields, and they hold one object only
            // if the method returns the same one.
            LockOOBEActivity_MembersInjector.injectMetrics(instance, createOOBEMetrics());
            LockOOBEActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
            LockOOBEActivity_MembersInjector.injectLockDeviceStorage(instance, lockDeviceStorage.get());
            // The PIE sync manager is built per injection. It is distinct from the
            // deviceSyncManager provider used by the keypad fragment.
            LockOOBEActivity_MembersInjector.injectPieDeviceSyncManager(instance, buildPieDeviceSyncManager());
            LockOOBEActivity_MembersInjector.injectSupportedDeviceRepository(instance, supportedDeviceRepository.get());
            LockOOBEActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
            LockOOBEActivity_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            return instance;
        }

        /**
         * No metrics-fragment base injection is done for this type. A keypad controller is created
         * per injection, so controllers are never reused across fragment instances.
         */
        private OOBESetupKeypadCodeFragment injectOOBESetupKeypadCodeFragment2(OOBESetupKeypadCodeFragment instance) {
            OOBESetupKeypadCodeFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            OOBESetupKeypadCodeFragment_MembersInjector.injectKeypadController(instance, createSetupKeypadController());
            OOBESetupKeypadCodeFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            OOBESetupKeypadCodeFragment_MembersInjector.injectDeviceSyncManager(instance, deviceSyncManager.get());
            OOBESetupKeypadCodeFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
            return instance;
        }

        /**
         * The metrics service is set through this fragment's own injector, not through the shared
         * metrics-fragment base.
         */
        private SelectBoxFragment injectSelectBoxFragment2(SelectBoxFragment instance) {
            SelectBoxFragment_MembersInjector.injectViewModel(instance, createSelectBoxViewModel());
            SelectBoxFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            return instance;
        }

        /**
         * Both a view model factory and a directly created view model are injected, so the
         * fragment holds two separate sources of view models.
         */
        private AddressInfoFragment injectAddressInfoFragment2(AddressInfoFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            AddressInfoFragment_MembersInjector.injectAccessPointStorage(instance, accessPointStorage.get());
            AddressInfoFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            AddressInfoFragment_MembersInjector.injectViewModel(instance, createAddressInfoFragmentViewModel());
            return instance;
        }

        /**
         * The dialog factory is constructed fresh here, as in the other screens. This field is
         * named alertDialogFactory rather than alertDialogBuilderFactory.
         */
        private DenaliLockPairFragment injectDenaliLockPairFragment2(DenaliLockPairFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            DenaliLockPairFragment_MembersInjector.injectViewModel(instance, createDenaliLockPairViewModel());
            DenaliLockPairFragment_MembersInjector.injectAlertDialogFactory(instance, new AlertDialogBuilderFactory());
            DenaliLockPairFragment_MembersInjector.injectBluetoothManager(instance, createDenaliSetupBluetoothManager());
            return instance;
        }

        /**
         * A worker is created for each service injection, while the device repository and
         * scheduler come from providers. The repository is stored under the name deviceRepository.
         */
        private LockPairingService injectLockPairingService2(LockPairingService instance) {
            LockPairingService_MembersInjector.injectEventBus(instance, eventBus.get());
            LockPairingService_MembersInjector.injectWorker(instance, createLockPairingServiceWorker());
            LockPairingService_MembersInjector.injectDeviceRepository(instance, supportedDeviceRepository.get());
            LockPairingService_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
            return instance;
        }

        /**
         * The view model is built per injection, together with a new dialog builder factory.
         */
        private OOBESetupSecurityPanelFragment injectOOBESetupSecurityPanelFragment2(OOBESetupSecurityPanelFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            OOBESetupSecurityPanelFragment_MembersInjector.injectViewModel(instance, buildOOBESetupSecurityPanelViewModel());
            OOBESetupSecurityPanelFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            return instance;
        }

        /**
         * Base fields are filled first, then the metrics-activity base, then the activity's own
         * fields.
         */
        private SelectDeviceSetupActivity injectSelectDeviceSetupActivity2(SelectDeviceSetupActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            SelectDeviceSetupActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            SelectDeviceSetupActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
            SelectDeviceSetupActivity_MembersInjector.injectOsUtils(instance, getOSUtils());
            // This is the activity's own event bus field, separate from the AbstractActivity one
            // set above. Both get a get() result of their own.
            SelectDeviceSetupActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        /**
         * Same base sequence as SelectDeviceSetupActivity. The event bus is injected twice, once
         * into the base and once into the activity.
         */
        private AddressSettingsActivity injectAddressSettingsActivity2(AddressSettingsActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            AddressSettingsActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            // The delivery-preference task is built per injection, so each activity instance holds
            // its own task object.
            AddressSettingsActivity_MembersInjector.injectUpdateIncarDeliveryTask(instance, buildUpdateIncarDeliveryPreferenceTask());
            AddressSettingsActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
            return instance;
        }

        /**
         * Only two fields are set for this service. The vendor accounts come from a create call
         * made once per injection.
         */
        private DenaliLockPairService injectDenaliLockPairService2(DenaliLockPairService instance) {
            DenaliLockPairService_MembersInjector.injectEventBus(instance, eventBus.get());
            DenaliLockPairService_MembersInjector.injectVendorAccounts(instance, createVendorAccounts());
            return instance;
        }

        /**
         * This activity bypasses the AbstractActivity base injection entirely: it receives no
         * event bus, debug preferences or screenshot stopper. Only the account manager and
         * fingerprint service are set.
         */
        private LockScreenActivity injectLockScreenActivity2(LockScreenActivity instance) {
            LockScreenActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
            LockScreenActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            return instance;
        }

        /**
         * This one has the smallest fragment wiring: the metrics base plus the event bus.
         */
        private OOBESplashFragment injectOOBESplashFragment2(OOBESplashFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            OOBESplashFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        /**
         * The view model is created per injection and set after all base-class fields.
         */
        private ServiceDiscoveryActivity injectServiceDiscoveryActivity2(ServiceDiscoveryActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            ServiceDiscoveryActivity_MembersInjector.injectViewModel(instance, createServiceDiscoveryListViewModel());
            return instance;
        }

        /**
         * The item factory is created per injection. The repositories come from providers and may
         * be shared across fragments.
         */
        private AddressSettingsMainFragment injectAddressSettingsMainFragment2(AddressSettingsMainFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            AddressSettingsMainFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            AddressSettingsMainFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            AddressSettingsMainFragment_MembersInjector.injectAddressRepository(instance, addressRepository.get());
            AddressSettingsMainFragment_MembersInjector.injectItemFactory(instance, createVehicleDeliveryAddressItemFactory());
            AddressSettingsMainFragment_MembersInjector.injectEligibilityStateRepository(instance, eligibilityStateRepository.get());
            return instance;
        }

        /**
         * Only the metrics base and a newly created view model are set.
         */
        private DenaliOOBEAccountExistsFragment injectDenaliOOBEAccountExistsFragment2(DenaliOOBEAccountExistsFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            DenaliOOBEAccountExistsFragment_MembersInjector.injectViewModel(instance, createDenaliOobeAccountExistsViewModel());
            return instance;
        }

        /**
         * The state manager comes from its own create method, distinct from both the Denali and
         * LockOOBE state managers.
         */
        private LockSelectionOOBEActivity injectLockSelectionOOBEActivity2(LockSelectionOOBEActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractOOBEActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
            AbstractOOBEActivity_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
            AbstractOOBEActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            LockSelectionOOBEActivity_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            LockSelectionOOBEActivity_MembersInjector.injectStateManager(instance, createLockSelectionOOBEStateManager());
            return instance;
        }

        /**
         * The language utility is created per call. The same helper is also created separately for
         * SettingsUpdateOutsidePhotoFragment, so the two fragments do not share an instance
         * through this code.
         */
        private OOBEVehicleAddressConfirmFragment injectOOBEVehicleAddressConfirmFragment2(OOBEVehicleAddressConfirmFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            OOBEVehicleAddressConfirmFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            OOBEVehicleAddressConfirmFragment_MembersInjector.injectAddressRepository(instance, addressRepository.get());
            OOBEVehicleAddressConfirmFragment_MembersInjector.injectViewModel(instance, buildOOBEPolarisAddressViewModel());
            OOBEVehicleAddressConfirmFragment_MembersInjector.injectServiceConfigurations(instance, serviceConfigurations.get());
            OOBEVehicleAddressConfirmFragment_MembersInjector.injectAccessPointLanguageUtil(instance, createAccessPointLanguageUtil());
            OOBEVehicleAddressConfirmFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            return instance;
        }

        /**
         * The photo helper and ADMS client come from providers. The language utility is created
         * anew for each fragment instance.
         */
        private SettingsUpdateOutsidePhotoFragment injectSettingsUpdateOutsidePhotoFragment2(SettingsUpdateOutsidePhotoFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            SettingsUpdateOutsidePhotoFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            SettingsUpdateOutsidePhotoFragment_MembersInjector.injectAdmsClient(instance, admsClient.get());
            SettingsUpdateOutsidePhotoFragment_MembersInjector.injectResidencePhotoHelper(instance, residencePhotoHelper.get());
            SettingsUpdateOutsidePhotoFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            SettingsUpdateOutsidePhotoFragment_MembersInjector.injectAccessPointLanguageUtil(instance, createAccessPointLanguageUtil());
            SettingsUpdateOutsidePhotoFragment_MembersInjector.injectEligibilityStateRepository(instance, eligibilityStateRepository.get());
            return instance;
        }
    }
}
