package com.amazon.cosmos.dagger;

import com.amazon.cosmos.authentication.CantileverMAPAndroidWebViewClient;
import com.amazon.cosmos.authentication.CantileverMAPAndroidWebViewClient_MembersInjector;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.ContactsRepository;
import com.amazon.cosmos.data.dao.AppStorageDao;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.data.memory.UserProfileCache;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.features.oobe.common.views.fragments.PrimeUpsellDialog;
import com.amazon.cosmos.features.oobe.common.views.fragments.PrimeUpsellDialog_MembersInjector;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.fingerprint.PincodeUnlockActivity;
import com.amazon.cosmos.fingerprint.PincodeUnlockActivity_MembersInjector;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.networking.whisperjoin.tasks.GetWifiCredentialsFromWifiLockerAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.GetWifiCredentialsFromWifiLockerAsyncTask_MembersInjector;
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.activities.WebViewActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector;
import com.amazon.cosmos.ui.common.views.fragments.WebViewFragment_MembersInjector;
import com.amazon.cosmos.ui.guestaccess.sharing.SharingHelper;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity_MembersInjector;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.views.activities.CantileverActivity;
import com.amazon.cosmos.ui.help.views.activities.CantileverActivity_MembersInjector;
import com.amazon.cosmos.ui.help.views.activities.HelpWebViewActivity_MembersInjector;
import com.amazon.cosmos.ui.help.views.fragments.CantileverFragment;
import com.amazon.cosmos.ui.help.views.fragments.CantileverFragment_MembersInjector;
import com.amazon.cosmos.ui.main.views.fragments.PolarisEligibleAddressesFragment;
import com.amazon.cosmos.ui.main.views.fragments.PolarisEligibleAddressesFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.GarageWelcomeOOBEStateManager;
import com.amazon.cosmos.ui.oobe.views.activities.AbstractOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.CameraSelectionOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.CameraSelectionOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.GarageWelcomeOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.GarageWelcomeOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.adapters.CamerasFoundListAdapter;
import com.amazon.cosmos.ui.oobe.views.adapters.CamerasFoundListAdapter_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBECameraWelcomeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBECameraWelcomeFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEInstallLockIntroFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEInstallLockIntroFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockAddKeypadCodeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockAddKeypadCodeFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockCodeSaveFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockCodeSaveFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.PrimeRequiredFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.PrimeRequiredFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.activities.ChangeWifiDenaliLockActivity;
import com.amazon.cosmos.ui.settings.views.activities.ChangeWifiDenaliLockActivity_MembersInjector;
import com.amazon.cosmos.ui.settings.views.activities.GeneralSettingsActivity;
import com.amazon.cosmos.ui.settings.views.activities.GeneralSettingsActivity_MembersInjector;
import com.amazon.cosmos.ui.settings.views.activities.VehicleSettingsActivity;
import com.amazon.cosmos.ui.settings.views.activities.VehicleSettingsActivity_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.GeneralSettingsMainFragment;
import com.amazon.cosmos.ui.settings.views.fragments.GeneralSettingsMainFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.PolarisBackupDeliverySettingFragment;
import com.amazon.cosmos.ui.settings.views.fragments.PolarisBackupDeliverySettingFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsMainFragment;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsMainFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsUnlinkVehicleFragment;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsUnlinkVehicleFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsVehicleLicensePlateFragment;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsVehicleLicensePlateFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsVehicleNameFragment;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsVehicleNameFragment_MembersInjector;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.UIUtils;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the component implementation. The outer class declares nothing else.
 */
public final class DaggerCosmosAppComponent {

	// Member-injection helpers: each fills the injected fields of the given instance and returns it.
	private static final class CosmosAppComponentImpl implements CosmosAppComponent {
		/**
		 * Read at injection time and passed straight to the AppModule factory methods. Every
		 * injection that needs Gson, the marketplace ID or the general storage manager calls the
		 * module again, and this class keeps no copy of the result.
		 */
		private final AppModule appModule;
		/**
		 * None of these providers is final, and each is read through get() only when an inject
		 * method runs. Each one must be assigned before the first injection that reads it, or
		 * get() is called on null and throws NullPointerException. Whether two get() calls return
		 * the same object depends on the bound provider, not on these methods.
		 */
		private Provider<EventBus> eventBus;
		private Provider<FingerprintService> fingerprintService;
		private Provider<MetricsService> metricsService;
		private Provider<KinesisHelper> kinesisHelper;
		private Provider<UserProfileCache> userProfileCache;
		private Provider<ContactsRepository> contactsRepository;
		private Provider<AddressCache> addressCache;
		private Provider<SharingHelper> sharingHelper;
		private Provider<EligibilityStateRepository> eligibilityStateRepository;
		private Provider<AddressRepository> addressRepository;
		private Provider<PieProvisioningManager> pieProvisioningManager;
		private Provider<AccessPointStorage> accessPointStorage;
		private Provider<AccessPointUtils> accessPointUtils;
		private Provider<UserProfileRepository> userProfileRepository;
		private Provider<AdmsClient> admsClient;
		private Provider<MetricsHelper> metricsHelper;
		private Provider<VehiclesStorage> vehiclesStorage;
		private Provider<AppStorageDao> appStorageDao;
		private Provider<LogUtils> logUtils;
		private Provider<SchedulerProvider> schedulerProvider;
		/**
		 * Fields are written from the root of the class hierarchy down: AbstractActivity, then
		 * AbstractOOBEActivity, then the concrete activity. Both base layers have their own event
		 * bus field, so the provider is asked twice. Keep one call per layer when a class is added
		 * to or removed from the chain. HelpRouter and AlertDialogBuilderFactory are built with
		 * new, so every activity gets its own objects.
		 */
		private CameraSelectionOOBEActivity injectCameraSelectionOOBEActivity(CameraSelectionOOBEActivity instance) {
			AbstractActivity_MembersInjector.injectMEventBus(instance, eventBus.get());
			AbstractActivity_MembersInjector.injectMDebugPreferences(instance, getDebugPreferences());
			AbstractActivity_MembersInjector.injectMFingerPrintManager(instance, fingerprintService.get());
			AbstractActivity_MembersInjector.injectMScreenshotStopper(instance, createScreenshotStopper());
			AbstractOOBEActivity_MembersInjector.injectMEventBus(instance, eventBus.get());
			AbstractOOBEActivity_MembersInjector.injectMOobeMetrics(instance, createOOBEMetrics());
			AbstractOOBEActivity_MembersInjector.injectMAppUsageMetrics(instance, createAppUsageMetrics());
			AbstractOOBEActivity_MembersInjector.injectMMetricsService(instance, metricsService.get());
			CameraSelectionOOBEActivity_MembersInjector.injectMHelpRouter(instance, new HelpRouter());
			CameraSelectionOOBEActivity_MembersInjector.injectMAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
			return instance;
		}

		/**
		 * Uses the same base chain as the camera selection activity. The state manager is built
		 * with new, so each activity instance holds its own state manager object.
		 */
		private GarageWelcomeOOBEActivity injectGarageWelcomeOOBEActivity(GarageWelcomeOOBEActivity instance) {
			AbstractActivity_MembersInjector.injectMEventBus(instance, eventBus.get());
			AbstractActivity_MembersInjector.injectMDebugPreferences(instance, getDebugPreferences());
			AbstractActivity_MembersInjector.injectMFingerPrintManager(instance, fingerprintService.get());
			AbstractActivity_MembersInjector.injectMScreenshotStopper(instance, createScreenshotStopper());
			AbstractOOBEActivity_MembersInjector.injectMEventBus(instance, eventBus.get());
			AbstractOOBEActivity_MembersInjector.injectMOobeMetrics(instance, createOOBEMetrics());
			AbstractOOBEActivity_MembersInjector.injectMAppUsageMetrics(instance, createAppUsageMetrics());
			AbstractOOBEActivity_MembersInjector.injectMMetricsService(instance, metricsService.get());
			GarageWelcomeOOBEActivity_MembersInjector.injectMOOBEStateManager(instance, new GarageWelcomeOOBEStateManager());
			GarageWelcomeOOBEActivity_MembersInjector.injectMHelpRouter(instance, new HelpRouter());
			return instance;
		}

		/**
		 * The metrics base layer is filled first, then the fragment's own fields. The provisioning
		 * manager comes from the same provider that CamerasFoundListAdapter reads. Whether both
		 * receive one shared object is decided by that provider.
		 */
		private OOBECameraWelcomeFragment injectOOBECameraWelcomeFragment(OOBECameraWelcomeFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMMetricsService(instance, metricsService.get());
			OOBECameraWelcomeFragment_MembersInjector.injectMEventBus(instance, eventBus.get());
			OOBECameraWelcomeFragment_MembersInjector.injectMOobeMetrics(instance, createOOBEMetrics());
			OOBECameraWelcomeFragment_MembersInjector.injectMPieProvisioningManager(instance, pieProvisioningManager.get());
			OOBECameraWelcomeFragment_MembersInjector.injectMHelpRouter(instance, new HelpRouter());
			return instance;
		}

		/**
		 * The chain here is AbstractActivity, then AbstractMetricsActivity, then the concrete
		 * class. The event bus is written twice, once for AbstractActivity and once for this
		 * class's own field.
		 */
		private VehicleSettingsActivity injectVehicleSettingsActivity(VehicleSettingsActivity instance) {
			AbstractActivity_MembersInjector.injectMEventBus(instance, eventBus.get());
			AbstractActivity_MembersInjector.injectMDebugPreferences(instance, getDebugPreferences());
			AbstractActivity_MembersInjector.injectMFingerPrintManager(instance, fingerprintService.get());
			AbstractActivity_MembersInjector.injectMScreenshotStopper(instance, createScreenshotStopper());
			AbstractMetricsActivity_MembersInjector.injectMMetricsService(instance, metricsService.get());
			VehicleSettingsActivity_MembersInjector.injectMEventBus(instance, eventBus.get());
			VehicleSettingsActivity_MembersInjector.injectMHelpRouter(instance, new HelpRouter());
			return instance;
		}

		/**
		 * The adapter has no injected base class, so only its own two fields are set.
		 */
		private CamerasFoundListAdapter injectCamerasFoundListAdapter(CamerasFoundListAdapter instance) {
			CamerasFoundListAdapter_MembersInjector.injectMEventBus(instance, eventBus.get());
			CamerasFoundListAdapter_MembersInjector.injectMPieProvisioningManager(instance, pieProvisioningManager.get());
			return instance;
		}

		/**
		 * The fingerprint service and the event bus are each requested twice. One request fills
		 * the AbstractActivity field and the other fills this class's own field of the same kind.
		 * Dropping either call leaves one of the two fields unset.
		 */
		private GeneralSettingsActivity injectGeneralSettingsActivity(GeneralSettingsActivity instance) {
			AbstractActivity_MembersInjector.injectMEventBus(instance, eventBus.get());
			AbstractActivity_MembersInjector.injectMDebugPreferences(instance, getDebugPreferences());
			AbstractActivity_MembersInjector.injectMFingerPrintManager(instance, fingerprintService.get());
			AbstractActivity_MembersInjector.injectMScreenshotStopper(instance, createScreenshotStopper());
			AbstractMetricsActivity_MembersInjector.injectMMetricsService(instance, metricsService.get());
			GeneralSettingsActivity_MembersInjector.injectMEventBus(instance, eventBus.get());
			// The update task is built on every injection rather than taken from a provider field.
			GeneralSettingsActivity_MembersInjector.injectMUpdateIncarDeliveryPreferenceTask(instance, buildUpdateIncarDeliveryPreferenceTask());
			GeneralSettingsActivity_MembersInjector.injectMAccessPointUtils(instance, accessPointUtils.get());
			GeneralSettingsActivity_MembersInjector.injectMHelpRouter(instance, new HelpRouter());
			GeneralSettingsActivity_MembersInjector.injectMFingerPrintManager(instance, fingerprintService.get());
			GeneralSettingsActivity_MembersInjector.injectMOSUtils(instance, getOSUtils());
			return instance;
		}

		/**
		 * Only the two fields declared on this activity are written here.
		 */
		private PincodeUnlockActivity injectPincodeUnlockActivity(PincodeUnlockActivity instance) {
			PincodeUnlockActivity_MembersInjector.injectMFingerPrintManager(instance, fingerprintService.get());
			PincodeUnlockActivity_MembersInjector.injectMKeyGuardManager(instance, provideKeyguardManager());
			return instance;
		}

		/**
		 * The view model comes from a create call on each injection, so it is not held in a
		 * provider field of this component.
		 */
		private VehicleSettingsMainFragment injectVehicleSettingsMainFragment(VehicleSettingsMainFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMMetricsService(instance, metricsService.get());
			VehicleSettingsMainFragment_MembersInjector.injectMVehicleSettingsViewModel(instance, createVehicleSettingsViewModel());
			VehicleSettingsMainFragment_MembersInjector.injectMEventBus(instance, eventBus.get());
			VehicleSettingsMainFragment_MembersInjector.injectMAccessPointUtils(instance, accessPointUtils.get());
			VehicleSettingsMainFragment_MembersInjector.injectMAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
			VehicleSettingsMainFragment_MembersInjector.injectMHelper(instance, metricsHelper.get());
			return instance;
		}

		/**
		 * This class has the deepest chain shown: AbstractActivity, AbstractMetricsActivity,
		 * WebViewActivity, HelpWebViewActivity, then CantileverActivity. The event bus is written
		 * at three of those layers, once per declaring class, in root-to-leaf order.
		 */
		private CantileverActivity injectCantileverActivity(CantileverActivity instance) {
			AbstractActivity_MembersInjector.injectMEventBus(instance, eventBus.get());
			AbstractActivity_MembersInjector.injectMDebugPreferences(instance, getDebugPreferences());
			AbstractActivity_MembersInjector.injectMFingerPrintManager(instance, fingerprintService.get());
			AbstractActivity_MembersInjector.injectMScreenshotStopper(instance, createScreenshotStopper());
			AbstractMetricsActivity_MembersInjector.injectMMetricsService(instance, metricsService.get());
			WebViewActivity_MembersInjector.injectMEventBus(instance, eventBus.get());
			HelpWebViewActivity_MembersInjector.injectMEventBus(instance, eventBus.get());
			// The help configuration is built per injection, not taken from a provider.
			HelpWebViewActivity_MembersInjector.injectMHelpConfiguration(instance, buildHelpConfiguration());
			CantileverActivity_MembersInjector.injectMSchedulerProvider(instance, schedulerProvider.get());
			return instance;
		}

		/**
		 * The storage manager is requested from the module factory with appModule on every
		 * injection of this fragment.
		 */
		private GeneralSettingsMainFragment injectGeneralSettingsMainFragment(GeneralSettingsMainFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMMetricsService(instance, metricsService.get());
			GeneralSettingsMainFragment_MembersInjector.injectMViewModel(instance, buildGeneralSettingsViewModel());
			GeneralSettingsMainFragment_MembersInjector.injectMEventBus(instance, eventBus.get());
			GeneralSettingsMainFragment_MembersInjector.injectMAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
			GeneralSettingsMainFragment_MembersInjector.injectMFingerPrintManager(instance, fingerprintService.get());
			// The keyguard manager is requested through provideKeyguardManager(), the same call
			// PincodeUnlockActivity uses.
			GeneralSettingsMainFragment_MembersInjector.injectMKeyGuard(instance, provideKeyguardManager());
			GeneralSettingsMainFragment_MembersInjector.injectMOSUtils(instance, getOSUtils());
			GeneralSettingsMainFragment_MembersInjector.injectMGeneralAppPersistentStorageManager(instance, AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule));
			return instance;
		}

		/**
		 * UIUtils is built with new, so this fragment never shares it with the other fragments
		 * that also receive one.
		 */
		private PolarisBackupDeliverySettingFragment injectPolarisBackupDeliverySettingFragment(PolarisBackupDeliverySettingFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMMetricsService(instance, metricsService.get());
			PolarisBackupDeliverySettingFragment_MembersInjector.injectMEventBus(instance, eventBus.get());
			PolarisBackupDeliverySettingFragment_MembersInjector.injectMAdmsClient(instance, admsClient.get());
			PolarisBackupDeliverySettingFragment_MembersInjector.injectMAddressCache(instance, addressCache.get());
			PolarisBackupDeliverySettingFragment_MembersInjector.injectMUiUtils(instance, new UIUtils());
			return instance;
		}

		/**
		 * The metrics layer is filled first, then the unlink view model and event bus.
		 */
		private VehicleSettingsUnlinkVehicleFragment injectVehicleSettingsUnlinkVehicleFragment(VehicleSettingsUnlinkVehicleFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMMetricsService(instance, metricsService.get());
			VehicleSettingsUnlinkVehicleFragment_MembersInjector.injectMUnlinkViewModel(instance, buildVehicleSettingsUnlinkViewModel());
			VehicleSettingsUnlinkVehicleFragment_MembersInjector.injectMEventBus(instance, eventBus.get());
			return instance;
		}

		/**
		 * The metrics base is filled first, then WebViewFragment's event bus, then the fragment's
		 * own fields. Gson and the marketplace ID are requested from the module on each injection.
		 * The marketplace ID factory is the same one PolarisEligibleAddressesFragment uses.
		 */
		private CantileverFragment injectCantileverFragment(CantileverFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMMetricsService(instance, metricsService.get());
			WebViewFragment_MembersInjector.injectMEventBus(instance, eventBus.get());
			CantileverFragment_MembersInjector.injectMGson(instance, AppModule_ProvideGsonFactory.provideGson(appModule));
			CantileverFragment_MembersInjector.injectMMarketPlaceId(instance, AppModule_ProvidesMarketPlaceIdFactory.provideMarketPlaceId(appModule));
			CantileverFragment_MembersInjector.injectMOSUtils(instance, getOSUtils());
			CantileverFragment_MembersInjector.injectMAccessPointUtils(instance, accessPointUtils.get());
			CantileverFragment_MembersInjector.injectMSetupHelper(instance, createSetupHelper());
			CantileverFragment_MembersInjector.injectMEligibilityStateRepository(instance, eligibilityStateRepository.get());
			CantileverFragment_MembersInjector.injectMSchedulerProvider(instance, schedulerProvider.get());
			return instance;
		}

		/**
		 * Only the metrics base field and the view model are set.
		 */
		private OOBEInstallLockIntroFragment injectOOBEInstallLockIntroFragment(OOBEInstallLockIntroFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMMetricsService(instance, metricsService.get());
			OOBEInstallLockIntroFragment_MembersInjector.injectMViewModel(instance, createOOBEInstallLockIntroViewModel());
			return instance;
		}

		/**
		 * The marketplace ID is requested directly from the module factory, like
		 * CantileverFragment. The repository and access point utils come from providers.
		 */
		private PolarisEligibleAddressesFragment injectPolarisEligibleAddressesFragment(PolarisEligibleAddressesFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMMetricsService(instance, metricsService.get());
			PolarisEligibleAddressesFragment_MembersInjector.injectMEventBus(instance, eventBus.get());
			PolarisEligibleAddressesFragment_MembersInjector.injectMAddressRepository(instance, addressRepository.get());
			PolarisEligibleAddressesFragment_MembersInjector.injectMMarketPlaceId(instance, AppModule_ProvidesMarketPlaceIdFactory.provideMarketPlaceId(appModule));
			PolarisEligibleAddressesFragment_MembersInjector.injectMUiUtils(instance, new UIUtils());
			PolarisEligibleAddressesFragment_MembersInjector.injectMAccessPointUtils(instance, accessPointUtils.get());
			return instance;
		}

		/**
		 * AdmsClient, access point storage and vehicle storage come from the same providers as
		 * VehicleSettingsVehicleNameFragment, so both fragments see whatever sharing those
		 * providers give. UIUtils is fresh per fragment.
		 */
		private VehicleSettingsVehicleLicensePlateFragment injectVehicleSettingsVehicleLicensePlateFragment(VehicleSettingsVehicleLicensePlateFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMMetricsService(instance, metricsService.get());
			VehicleSettingsVehicleLicensePlateFragment_MembersInjector.injectMEventBus(instance, eventBus.get());
			VehicleSettingsVehicleLicensePlateFragment_MembersInjector.injectMAccessPointUtils(instance, accessPointUtils.get());
			VehicleSettingsVehicleLicensePlateFragment_MembersInjector.injectMAccessPointStorage(instance, accessPointStorage.get());
			VehicleSettingsVehicleLicensePlateFragment_MembersInjector.injectMVehiclesStorage(instance, vehiclesStorage.get());
			VehicleSettingsVehicleLicensePlateFragment_MembersInjector.injectMAdmsClient(instance, admsClient.get());
			VehicleSettingsVehicleLicensePlateFragment_MembersInjector.injectMUiUtils(instance, new UIUtils());
			return instance;
		}

		/**
		 * This web view client is not an activity or fragment. Only its two fields are set, with
		 * no base-class injector.
		 */
		private CantileverMAPAndroidWebViewClient injectCantileverMAPAndroidWebViewClient(CantileverMAPAndroidWebViewClient instance) {
			CantileverMAPAndroidWebViewClient_MembersInjector.injectLogUtils(instance, logUtils.get());
			CantileverMAPAndroidWebViewClient_MembersInjector.injectMetricsHelper(instance, metricsHelper.get());
			return instance;
		}

		/**
		 * The task's fields are set on the passed object before it is returned. The credential
		 * locker client is requested anew on each injection.
		 */
		private GetWifiCredentialsFromWifiLockerAsyncTask injectGetWifiCredentialsFromWifiLockerAsyncTask(GetWifiCredentialsFromWifiLockerAsyncTask instance) {
			GetWifiCredentialsFromWifiLockerAsyncTask_MembersInjector.injectMCredentialLockerClient(instance, provideCredentialLockerClient());
			GetWifiCredentialsFromWifiLockerAsyncTask_MembersInjector.injectMEventBus(instance, eventBus.get());
			return instance;
		}

		private OOBELockAddKeypadCodeFragment injectOOBELockAddKeypadCodeFragment(OOBELockAddKeypadCodeFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMMetricsService(instance, metricsService.get());
			OOBELockAddKeypadCodeFragment_MembersInjector.injectMEventBus(instance, eventBus.get());
			OOBELockAddKeypadCodeFragment_MembersInjector.injectMUiUtils(instance, new UIUtils());
			OOBELockAddKeypadCodeFragment_MembersInjector.injectMAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
			// The screenshot stopper is set on the fragment itself. This field is separate from
			// the one AbstractActivity receives on the hosting activity.
			OOBELockAddKeypadCodeFragment_MembersInjector.injectMScreenshotStopper(instance, createScreenshotStopper());
			return instance;
		}

		/**
		 * Sets the view model and access point utils on the fragment.
		 */
		private PrimeRequiredFragment injectPrimeRequiredFragment(PrimeRequiredFragment instance) {
			PrimeRequiredFragment_MembersInjector.injectMViewModel(instance, createPrimeRequiredViewModel());
			PrimeRequiredFragment_MembersInjector.injectMAccessPointUtils(instance, accessPointUtils.get());
			return instance;
		}

		/**
		 * Sets the same storage, access point and AdmsClient fields as the license plate fragment,
		 * without UIUtils.
		 */
		private VehicleSettingsVehicleNameFragment injectVehicleSettingsVehicleNameFragment(VehicleSettingsVehicleNameFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMMetricsService(instance, metricsService.get());
			VehicleSettingsVehicleNameFragment_MembersInjector.injectMAccessPointUtils(instance, accessPointUtils.get());
			VehicleSettingsVehicleNameFragment_MembersInjector.injectMAccessPointStorage(instance, accessPointStorage.get());
			VehicleSettingsVehicleNameFragment_MembersInjector.injectMVehiclesStorage(instance, vehiclesStorage.get());
			VehicleSettingsVehicleNameFragment_MembersInjector.injectMAdmsClient(instance, admsClient.get());
			VehicleSettingsVehicleNameFragment_MembersInjector.injectMEventBus(instance, eventBus.get());
			return instance;
		}

		/**
		 * AbstractActivity is filled first, then the guest access class's eleven own fields. That
		 * makes fifteen writes in total, with the event bus requested twice. The view model comes
		 * from a create call, while repositories, caches and helpers come from providers.
		 */
		private GuestAccessActivity injectGuestAccessActivity(GuestAccessActivity instance) {
			AbstractActivity_MembersInjector.injectMEventBus(instance, eventBus.get());
			AbstractActivity_MembersInjector.injectMDebugPreferences(instance, getDebugPreferences());
			AbstractActivity_MembersInjector.injectMFingerPrintManager(instance, fingerprintService.get());
			AbstractActivity_MembersInjector.injectMScreenshotStopper(instance, createScreenshotStopper());
			GuestAccessActivity_MembersInjector.injectMEventBus(instance, eventBus.get());
			GuestAccessActivity_MembersInjector.injectMViewModel(instance, createGuestAccessViewModel());
			GuestAccessActivity_MembersInjector.injectMContactsRepository(instance, contactsRepository.get());
			GuestAccessActivity_MembersInjector.injectMUserProfileRepository(instance, userProfileRepository.get());
			GuestAccessActivity_MembersInjector.injectMUserProfileCache(instance, userProfileCache.get());
			GuestAccessActivity_MembersInjector.injectMAccessPointStorage(instance, accessPointStorage.get());
			GuestAccessActivity_MembersInjector.injectMSharingHelper(instance, sharingHelper.get());
			GuestAccessActivity_MembersInjector.injectMHelpRouter(instance, new HelpRouter());
			GuestAccessActivity_MembersInjector.injectMKinesisHelper(instance, kinesisHelper.get());
			GuestAccessActivity_MembersInjector.injectMOSUtils(instance, getOSUtils());
			GuestAccessActivity_MembersInjector.injectMEligibilityStateRepository(instance, eligibilityStateRepository.get());
			return instance;
		}

		/**
		 * The metrics base layer is filled first, then the event bus and user profile repository.
		 */
		private OOBELockCodeSaveFragment injectOOBELockCodeSaveFragment(OOBELockCodeSaveFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMMetricsService(instance, metricsService.get());
			OOBELockCodeSaveFragment_MembersInjector.injectMEventBus(instance, eventBus.get());
			OOBELockCodeSaveFragment_MembersInjector.injectMUserProfileRepository(instance, userProfileRepository.get());
			return instance;
		}

		private PrimeUpsellDialog injectPrimeUpsellDialog(PrimeUpsellDialog instance) {
			// The metrics service is passed into the dialog's analytics field.
			PrimeUpsellDialog_MembersInjector.injectMAnalytics(instance, metricsService.get());
			PrimeUpsellDialog_MembersInjector.injectMViewModelFactory(instance, createViewModelFactory());
			return instance;
		}

		/**
		 * The chain is AbstractActivity followed directly by the concrete class, with no metrics
		 * activity layer. The event bus is written once per layer.
		 */
		private ChangeWifiDenaliLockActivity injectChangeWifiDenaliLockActivity(ChangeWifiDenaliLockActivity instance) {
			AbstractActivity_MembersInjector.injectMEventBus(instance, eventBus.get());
			AbstractActivity_MembersInjector.injectMDebugPreferences(instance, getDebugPreferences());
			AbstractActivity_MembersInjector.injectMFingerPrintManager(instance, fingerprintService.get());
			AbstractActivity_MembersInjector.injectMScreenshotStopper(instance, createScreenshotStopper());
			ChangeWifiDenaliLockActivity_MembersInjector.injectMEventBus(instance, eventBus.get());
			ChangeWifiDenaliLockActivity_MembersInjector.injectMRalroraEnvironment(instance, createRalroraEnvironment());
			return instance;
		}
	}
}
