package com.amazon.cosmos.dagger;

import android.app.Application;
import android.media.AudioManager;
import com.amazon.accessdevicemanagementservice.api.AccessDeviceManagementServiceClientImp;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.authentication.CantileverMAPAndroidWebViewHelper;
import com.amazon.cosmos.authentication.CantileverMAPAndroidWebViewHelper_MembersInjector;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.LinkedAccountsRepository;
import com.amazon.cosmos.data.ResidenceSetupRepository;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.StaticVendorInfoRepository;
import com.amazon.cosmos.data.SupportedDeviceRepository;
import com.amazon.cosmos.data.dao.AppStorageDao;
import com.amazon.cosmos.data.dao.BarrierControllerDao;
import com.amazon.cosmos.data.dao.ModelInfoDao;
import com.amazon.cosmos.data.dao.VendorInfoDao;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.deeplink.DeeplinkReceiverActivity;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.DoorNotificationSettingsStorage;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.features.box.feed.BoxActivityFragment;
import com.amazon.cosmos.features.box.oobe.EventBusAdapter;
import com.amazon.cosmos.features.box.oobe.steps.location.HelpDeliveryDriversFragment;
import com.amazon.cosmos.features.box.settings.location.BoxLocationSettingsFragment;
import com.amazon.cosmos.features.oobe.common.views.fragments.ConnectedDeviceSelectionFragment;
import com.amazon.cosmos.features.oobe.common.views.fragments.PrimeUpsellDialog;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.SetupDashboardFragment;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupHelper;
import com.amazon.cosmos.features.oobe.garage.views.fragments.GarageSelectAddressFragment;
import com.amazon.cosmos.feeds.entryexit.ExpiredClipsViewModel;
import com.amazon.cosmos.feeds.model.ActivitySectionTree;
import com.amazon.cosmos.feeds.model.EmptyFeedHandler;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil;
import com.amazon.cosmos.fingerprint.PincodeUnlockActivity;
import com.amazon.cosmos.lockstates.LockQueryManager;
import com.amazon.cosmos.metrics.DeviceMetricsOAuthHelper;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.metrics.kinesis.event.AppUsageMetrics;
import com.amazon.cosmos.networking.AppConfigNotifier;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.DneUtils;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningEndpoint;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningEndpoint_MembersInjector;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.networking.whisperjoin.ProvisioningEndpointConnectionHelper;
import com.amazon.cosmos.networking.whisperjoin.helpers.BluetoothHelper;
import com.amazon.cosmos.networking.whisperjoin.tasks.GenerateLinkCodeAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.GenerateLinkCodeAsyncTask_MembersInjector;
import com.amazon.cosmos.networking.whisperjoin.tasks.NetworkListFetcherAsyncTask;
import com.amazon.cosmos.ui.common.views.activities.WebViewActivity;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector;
import com.amazon.cosmos.ui.deliveryDetails.DeliveryDetailsDataGetter;
import com.amazon.cosmos.ui.deliveryRatings.FeedbackRatingViewModel;
import com.amazon.cosmos.ui.guestaccess.viewModels.AddANewUserViewModel;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.ThirdPartyCameraHeaderViewModel;
import com.amazon.cosmos.ui.main.tasks.SubmitDeliveryRatingTask;
import com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel;
import com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel_MembersInjector;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.oobe.accountLink.viewModel.SetupConnectedDeviceViewModel;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.ResidenceSetupInfoProvider;
import com.amazon.cosmos.ui.oobe.denali.DenaliLockOOBEActivity;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliOOBEAccountExistsFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DoorHandingController;
import com.amazon.cosmos.ui.oobe.denali.view.DoorHandingViewModel;
import com.amazon.cosmos.ui.oobe.tasks.EligibilityGroupedAddressInfoTask;
import com.amazon.cosmos.ui.oobe.tasks.EligibilityGroupedAddressInfoTask_Factory;
import com.amazon.cosmos.ui.oobe.viewModels.AddressCreateViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisEnableDeliveryViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBECameraExistingDeviceViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEEditDeviceWifiViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEEditDeviceWifiViewModel_MembersInjector;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEInstallLockIntroViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEKitNameListViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBELockPairViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBELockTrialViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerAcceptAccessConfirmationViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerInvitationListViewModel;
import com.amazon.cosmos.ui.oobe.views.activities.BorealisOOBEManagerActivity;
import com.amazon.cosmos.ui.oobe.views.activities.EnableDeliveryOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.MultiOwnerOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.fragments.ConfirmationOverlayFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisAngleCameraFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisBuildingCodeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEEditDeviceWifiFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEInstallLockIntroFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerAcceptAccessConfirmationFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESetupKeypadCodeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehiclePreOemLinkFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVideoUnavailableDeliveryPreferenceFragment;
import com.amazon.cosmos.ui.oobe.views.services.SetupVendorAccountTask;
import com.amazon.cosmos.ui.packagePlacement.viewmodels.EnableCameraAccessIntroViewModel;
import com.amazon.cosmos.ui.settings.tasks.FetchActivationStateTask;
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask_DeviceCleanerFactory_Factory;
import com.amazon.cosmos.ui.settings.views.activities.AddressSettingsActivity;
import com.amazon.cosmos.ui.settings.views.activities.VehicleSettingsActivity;
import com.amazon.cosmos.ui.settings.views.fragments.AddressInfoFragment;
import com.amazon.cosmos.ui.settings.views.fragments.AddressInfoFragmentViewModel;
import com.amazon.cosmos.ui.settings.views.fragments.CameraDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveAccountLinkOOBEDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.ResidenceSettingsNotificationsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsUnlinkVehicleFragment;
import com.amazon.cosmos.ui.tps.data.TPSDataGetter;
import com.amazon.cosmos.ui.tps.viewmodels.TPSDetailViewModel;
import com.amazon.cosmos.ui.videoclips.fragments.VideoClipPlayerFragment;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.UIUtils;
import com.amazon.cosmos.videoclips.persistence.VideoClipDao;
import com.amazon.cosmos.videoclips.persistence.VideoClipRepository;
import com.amazon.identity.auth.device.api.TokenManagement;
import com.amazon.whisperjoin.provisioning.EndpointResolver;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Outer holder for the CosmosAppComponent implementation. The implementation class is private, so
 * callers reach it only through the CosmosAppComponent interface.
 */
public final class DaggerCosmosAppComponent {

    /**
     * Holds a Provider for each dependency and builds or fills in every consumer listed by
     * CosmosAppComponent. The Provider fields are not final and are assigned apart from the
     * constructor. Every create and inject method calls get() on them, so each one must be set
     * before the first request or that request ends in a NullPointerException.
     */
    private static final class CosmosAppComponentImpl implements CosmosAppComponent {
        private Provider<AccessDeviceManagementServiceClientImp> accessDeviceManagementServiceClient;
        private Provider<ModelInfoDao> modelInfoDao;
        private Provider<ResidenceSetupInfoProvider> residenceSetupInfoProvider;
        private Provider<DoorNotificationSettingsStorage> doorNotificationSettingsStorage;
        private Provider<AdmsClient> admsClient;
        private Provider<VendorInfoDao> vendorInfoDao;
        private Provider<EndpointResolver> endpointResolver;
        private Provider<DeliveryDetailsDataGetter> deliveryDetailsDataGetter;
        private Provider<SchedulerProvider> schedulerProvider;
        private Provider<StaticVendorInfoRepository> staticVendorInfoRepository;
        private Provider<ProvisioningEndpointConnectionHelper> provisioningEndpointConnectionHelper;
        private Provider<VideoClipDao> videoClipDao;
        private Provider<ServiceConfigurations> serviceConfigurations;
        private Provider<FetchActivationStateTask> fetchActivationStateTask;
        private Provider<BluetoothHelper> bluetoothHelper;
        private Provider<VideoClipRepository> videoClipRepository;
        private Provider<DeviceMetricsOAuthHelper> deviceMetricsOAuthHelper;
        private Provider<BarrierControllerDao> barrierControllerDao;
        private Provider<PieProvisioningManager> pieProvisioningManager;
        private Provider<TPSDataGetter> tpsDataGetter;
        private Provider<DeviceSyncManager> deviceSyncManager;
        private Provider<KinesisHelper> kinesisHelper;
        private Provider<MetricsHelper> metricsHelper;
        private Provider<MetricsService> metricsService;
        private Provider<AfsClient> afsClient;
        private Provider<AppStorageDao> appStorageDao;
        private Provider<LinkedAccountsRepository> linkedAccountsRepository;
        private Provider<PieFSClient> pieFSClient;
        private Provider<ActivityEventRepository> activityEventRepository;
        private Provider<AddressCache> addressCache;
        private Provider<EligibilityStateRepository> eligibilityStateRepository;
        private Provider<AddressRepository> addressRepository;
        private Provider<LockQueryManager> lockQueryManager;
        private Provider<EventBus> eventBus;
        private Provider<LockDeviceStorage> lockDeviceStorage;
        private Provider<DneUtils> dneUtils;
        private Provider<ServiceEventUtil> serviceEventUtil;
        private Provider<AccessPointStorage> accessPointStorage;
        private Provider<ResidenceSetupRepository> residenceSetupRepository;
        private Provider<AccessPointUtils> accessPointUtils;
        private Provider<AccountManager> accountManager;
        private Provider<SupportedDeviceRepository> supportedDeviceRepository;
        /**
         * The modules and the application are final: they are fixed when the component is built
         * and are never swapped afterwards.
         */
        private final AppModule appModule;
        private final CosmosApplication cosmosApplication;
        private final PieLiveStreamModule pieLiveStreamModule;
        private final ProdModule prodModule;

        /**
         * Each create method returns a new object on every call. Whether the objects it receives
         * from a Provider's get() are shared depends on how that provider is bound, not on this
         * class.
         */
        private ActivitySectionTree createActivitySectionTree() {
            return new ActivitySectionTree(accessPointUtils.get(), serviceEventUtil.get());
        }

        /**
         * Returns Object, so every caller must cast the result. The six cleaners are passed by
         * position (camera, lock, garage, vehicle, security panel, box), so reordering them here
         * silently hands a cleaner to the wrong slot. Each call builds all six cleaners anew.
         */
        private Object createDeviceCleanerFactory() {
            return RemoveDeviceTask_DeviceCleanerFactory_Factory.newInstance(createCameraDeviceCleaner(), createLockDeviceCleaner(), buildGarageDeviceCleaner(), buildVehicleDeviceCleaner(), createRemoveDeviceSecurityPanelDeviceCleaner(), buildBoxDeviceCleaner());
        }

        private OOBEBorealisEnableDeliveryViewModel createBorealisOOBEEnableDeliveryViewModel() {
            // UIUtils is created fresh here while the scheduler and OS utils come from the
            // component. The two task builders also run on every call, so no two view models share
            // an update task.
            return new OOBEBorealisEnableDeliveryViewModel(eventBus.get(), admsClient.get(), addressRepository.get(), eligibilityStateRepository.get(), accessPointUtils.get(), buildUpdateDeliveryPreferenceTask(), buildUpdateAccessActivationTask(),
                    new UIUtils(), schedulerProvider.get(), getOSUtils());
        }

        private BorealisOOBEManagerActivity.SetupCompletionNavigator createSetupCompletionNavigator() {
            return new BorealisOOBEManagerActivity.SetupCompletionNavigator(accessPointUtils.get());
        }

        private AddANewUserViewModel createAddANewUserViewModel() {
            return new AddANewUserViewModel(eventBus.get());
        }

        private DoorHandingController createDoorHandingController() {
            return new DoorHandingController(lockQueryManager.get(), lockDeviceStorage.get());
        }

        private OOBECameraExistingDeviceViewModel createOOBECameraExistingDeviceViewModel() {
            return new OOBECameraExistingDeviceViewModel(pieFSClient.get(), getOSUtils(), new UIUtils(), schedulerProvider.get());
        }

        private SetupConnectedDeviceViewModel createSetupConnectedDeviceViewModel() {
            // The registration handler is created per view model. The argument order must match
            // the constructor, which takes two inline-created helpers at separate positions.
            return new SetupConnectedDeviceViewModel(admsClient.get(), schedulerProvider.get(), createConnectedDeviceRegistrationHandler(), new AlertDialogBuilderFactory(), eventBus.get(),
                    new UIUtils(), linkedAccountsRepository.get(), accessPointUtils.get());
        }

        private AddressCreateViewModel createAddressCreateViewModel() {
            // Each view model gets its own access point filter from createAccessPointFilter.
            return new AddressCreateViewModel(admsClient.get(), addressRepository.get(), accessPointStorage.get(), schedulerProvider.get(), createAccessPointFilter());
        }

        private DoorHandingViewModel createDoorHandingViewModel() {
            // Builds a new DoorHandingController for each view model, so controller state is never
            // shared between two DoorHandingViewModel instances.
            return new DoorHandingViewModel(createDoorHandingController(), eventBus.get());
        }

        /**
         * Members injection only: the endpoint is created elsewhere and passed in. Only its
         * endpoint resolver is set, and the same instance is returned so the call can be chained.
         */
        private PieProvisioningEndpoint injectPieProvisioningEndpoint2(PieProvisioningEndpoint endpoint) {
            PieProvisioningEndpoint_MembersInjector.injectEndpointResolver(endpoint, endpointResolver.get());
            return endpoint;
        }

        private OOBEInstallLockIntroViewModel createOOBEInstallLockIntroViewModel() {
            return new OOBEInstallLockIntroViewModel(eventBus.get());
        }

        private SetupHelper createSetupHelper() {
            // Each SetupHelper gets its own OOBEMetrics from createOOBEMetrics, backed by the
            // shared metrics and kinesis providers.
            return new SetupHelper(residenceSetupRepository.get(), eligibilityStateRepository.get(), createOOBEMetrics());
        }

        private AddressInfoFragmentViewModel createAddressInfoFragmentViewModel() {
            return new AddressInfoFragmentViewModel(eventBus.get(), accessPointStorage.get(), addressCache.get(), accessPointUtils.get());
        }

        private EligibilityGroupedAddressInfoTask createEligibilityGroupedAddressInfoTask() {
            // Built through the task's factory rather than a constructor, so any setup that
            // factory does is kept.
            return EligibilityGroupedAddressInfoTask_Factory.newInstance(addressRepository.get());
        }

        /**
         * Sets only the metrics service, through the AbstractMetricsFragment injector. The
         * base-class field is the only one this fragment receives.
         */
        private OOBEEditDeviceWifiFragment injectOOBEEditDeviceWifiFragment2(OOBEEditDeviceWifiFragment fragment) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(fragment, metricsService.get());
            return fragment;
        }

        private OOBEKitNameListViewModel createOOBEKitNameListViewModel() {
            return new OOBEKitNameListViewModel(accessPointUtils.get());
        }

        private OOBESetupKeypadCodeFragment.SetupKeypadController createSetupKeypadController() {
            return new OOBESetupKeypadCodeFragment.SetupKeypadController(eventBus.get());
        }

        private AppConfigNotifier createAppConfigNotifier() {
            // Debug preferences are read through getDebugPreferences on every call, not cached by
            // the notifier's creator.
            return new AppConfigNotifier(afsClient.get(), getDebugPreferences(), schedulerProvider.get());
        }

        private EmptyFeedHandler createEmptyFeedHandler() {
            // The persistent storage manager is fetched straight from the AppModule factory on
            // every call, not through a Provider. Each handler therefore takes whatever the module
            // returns at that moment, with no caching here.
            return new EmptyFeedHandler(AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule), accessPointUtils.get(),
                    new UIUtils(), eventBus.get(), serviceConfigurations.get(), metricsService.get());
        }

        /**
         * The view model already exists when it comes in; only its event bus field is written. The
         * same object is returned.
         */
        private OOBEEditDeviceWifiViewModel injectOOBEEditDeviceWifiViewModel2(OOBEEditDeviceWifiViewModel model) {
            OOBEEditDeviceWifiViewModel_MembersInjector.injectEventBus(model, eventBus.get());
            return model;
        }

        private OOBELockPairViewModel createOOBELockPairViewModel() {
            return new OOBELockPairViewModel(supportedDeviceRepository.get(), schedulerProvider.get(), eventBus.get());
        }

        private SetupVendorAccountTask createSetupVendorAccountTask() {
            return new SetupVendorAccountTask(admsClient.get(), eventBus.get());
        }

        /**
         * Fully qualified because this AppConfigNotifier is a different class from the one built
         * by createAppConfigNotifier. Both take the same afs client, debug preferences and
         * scheduler, so the choice between them rests only on the declared return type.
         */
        private com.amazon.cosmos.networking.afs.AppConfigNotifier createAfsAppConfigNotifier() {
            return new com.amazon.cosmos.networking.afs.AppConfigNotifier(afsClient.get(), getDebugPreferences(), schedulerProvider.get());
        }

        private EnableCameraAccessIntroViewModel createEnableCameraAccessIntroViewModel() {
            return new EnableCameraAccessIntroViewModel(eventBus.get());
        }

        /**
         * Only the event bus is set on the task. Any other fields of the task are left as they
         * are.
         */
        private GenerateLinkCodeAsyncTask injectGenerateLinkCodeAsyncTask2(GenerateLinkCodeAsyncTask task) {
            GenerateLinkCodeAsyncTask_MembersInjector.injectEventBus(task, eventBus.get());
            return task;
        }

        private OOBELockTrialViewModel createOOBELockTrialViewModel() {
            // A new lock offline handler is built for each view model.
            return new OOBELockTrialViewModel(residenceSetupRepository.get(), lockQueryManager.get(), schedulerProvider.get(), createLockOfflineHandler(), eventBus.get());
        }

        private SubmitDeliveryRatingTask createSubmitDeliveryRatingTask() {
            return new SubmitDeliveryRatingTask(afsClient.get(), activityEventRepository.get(), schedulerProvider.get(), eventBus.get());
        }

        private AppUsageMetrics createAppUsageMetrics() {
            return new AppUsageMetrics(metricsHelper.get(), kinesisHelper.get());
        }

        private EventBusAdapter createEventBusAdapter() {
            // HelpRouter is created inline. Delivery requirements are rebuilt for each adapter,
            // while the event bus and access point utils come from the providers.
            return new EventBusAdapter(eventBus.get(), createDeliveryRequirements(), accessPointUtils.get(), new HelpRouter(), provideContext());
        }

        private OOBEMetrics createOOBEMetrics() {
            return new OOBEMetrics(metricsHelper.get(), kinesisHelper.get(), accessPointUtils.get());
        }

        private TPSDetailViewModel createTPSDetailViewModel() {
            return new TPSDetailViewModel(tpsDataGetter.get(), serviceEventUtil.get(), dneUtils.get(), new UIUtils(), accessPointUtils.get());
        }

        /**
         * Resolves the Application through AppModule, passing the CosmosApplication the component
         * was built with.
         */
        private Application provideApplication() {
            return AppModule_ProvidesApplicationFactory.provideApplication(appModule, cosmosApplication);
        }

        private ExpiredClipsViewModel createExpiredClipsViewModel() {
            return new ExpiredClipsViewModel(eventBus.get(), new UIUtils(), accessPointUtils.get());
        }

        /**
         * Only the account manager is set on the helper, which is returned unchanged otherwise.
         */
        private CantileverMAPAndroidWebViewHelper injectCantileverMAPAndroidWebViewHelper2(CantileverMAPAndroidWebViewHelper helper) {
            CantileverMAPAndroidWebViewHelper_MembersInjector.injectAccountManager(helper, accountManager.get());
            return helper;
        }

        /**
         * Only the event bus is set on the view model before it is returned.
         */
        private VehicleTypeViewModel injectVehicleTypeViewModel2(VehicleTypeViewModel model) {
            VehicleTypeViewModel_MembersInjector.injectEventBus(model, eventBus.get());
            return model;
        }

        private OOBEMultiOwnerAcceptAccessConfirmationViewModel createOOBEMultiOwnerAcceptAccessConfirmationViewModel() {
            // The dialog builder factory and UIUtils are per instance. All other arguments come
            // from providers.
            return new OOBEMultiOwnerAcceptAccessConfirmationViewModel(afsClient.get(), eventBus.get(), schedulerProvider.get(),
                    new AlertDialogBuilderFactory(), deviceSyncManager.get(), addressRepository.get(), new UIUtils(), eligibilityStateRepository.get(), kinesisHelper.get());
        }

        private ThirdPartyCameraHeaderViewModel createThirdPartyCameraHeaderViewModel() {
            // The outgoing deep link handler is rebuilt for each header view model.
            return new ThirdPartyCameraHeaderViewModel(createOutgoingDeepLinkHandler());
        }

        /**
         * The audio manager is looked up from the component's context through PieLiveStreamModule
         * on each call. No instance is kept.
         */
        private AudioManager provideAudioManager() {
            return PieLiveStreamModule_ProvideAudioManagerFactory.provideAudioManager(pieLiveStreamModule, provideContext());
        }

        private FeedbackRatingViewModel createFeedbackRatingViewModel() {
            // Same direct AppModule call as in createEmptyFeedHandler. AlertDialogBuilderFactory
            // and UIUtils are constructed inline, so each view model owns its own instances.
            return new FeedbackRatingViewModel(activityEventRepository.get(), afsClient.get(), schedulerProvider.get(), eventBus.get(), new AlertDialogBuilderFactory(),
                    accessPointUtils.get(), AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule), metricsService.get());
        }

        private OOBEMultiOwnerInvitationListViewModel createOOBEMultiOwnerInvitationListViewModel() {
            return new OOBEMultiOwnerInvitationListViewModel(afsClient.get(), schedulerProvider.get(), eventBus.get());
        }

        /**
         * The token management object comes from ProdModule with the component's context and is
         * requested again on every call.
         */
        private TokenManagement provideTokenManagement() {
            return ProdModule_ProvideTokenManagementFactory.provideTokenManagement(prodModule, provideContext());
        }

        /**
         * Each public inject method only forwards to its private helper of the same name ending in
         * 2, which does the field assignments. Keep the pair in step when adding a new target.
         */
        @Override
        public void injectCameraDetailsFragment(CameraDetailsFragment fragment) {
            injectCameraDetailsFragment2(fragment);
        }

        @Override
        public void injectVehicleSettingsUnlinkVehicleFragment(VehicleSettingsUnlinkVehicleFragment fragment) {
            injectVehicleSettingsUnlinkVehicleFragment2(fragment);
        }

        @Override
        public void injectOOBEVideoUnavailableDeliveryPreferenceFragment(OOBEVideoUnavailableDeliveryPreferenceFragment fragment) {
            injectOOBEVideoUnavailableDeliveryPreferenceFragment2(fragment);
        }

        @Override
        public void injectPrimeUpsellDialog(PrimeUpsellDialog dialog) {
            injectPrimeUpsellDialog2(dialog);
        }

        @Override
        public void injectOOBEInstallLockIntroFragment(OOBEInstallLockIntroFragment fragment) {
            injectOOBEInstallLockIntroFragment2(fragment);
        }

        @Override
        public void injectNetworkListFetcherAsyncTask(NetworkListFetcherAsyncTask task) {
            injectNetworkListFetcherAsyncTask2(task);
        }

        @Override
        public void injectBoxActivityFragment(BoxActivityFragment fragment) {
            injectBoxActivityFragment2(fragment);
        }

        @Override
        public void injectOOBEVehiclePreOemLinkFragment(OOBEVehiclePreOemLinkFragment fragment) {
            injectOOBEVehiclePreOemLinkFragment2(fragment);
        }

        @Override
        public void injectEnableDeliveryOOBEActivity(EnableDeliveryOOBEActivity activity) {
            injectEnableDeliveryOOBEActivity2(activity);
        }

        @Override
        public void injectVideoClipPlayerFragment(VideoClipPlayerFragment fragment) {
            injectVideoClipPlayerFragment2(fragment);
        }

        @Override
        public void injectConfirmationOverlayFragment(ConfirmationOverlayFragment fragment) {
            injectConfirmationOverlayFragment2(fragment);
        }

        @Override
        public void injectDenaliLockOOBEActivity(DenaliLockOOBEActivity activity) {
            injectDenaliLockOOBEActivity2(activity);
        }

        @Override
        public void injectPincodeUnlockActivity(PincodeUnlockActivity activity) {
            injectPincodeUnlockActivity2(activity);
        }

        @Override
        public void injectOOBEBorealisBuildingCodeFragment(OOBEBorealisBuildingCodeFragment fragment) {
            injectOOBEBorealisBuildingCodeFragment2(fragment);
        }

        @Override
        public void injectOOBEBorealisAngleCameraFragment(OOBEBorealisAngleCameraFragment fragment) {
            injectOOBEBorealisAngleCameraFragment2(fragment);
        }

        @Override
        public void injectAddressInfoFragment(AddressInfoFragment fragment) {
            injectAddressInfoFragment2(fragment);
        }

        @Override
        public void injectVehicleSettingsActivity(VehicleSettingsActivity activity) {
            injectVehicleSettingsActivity2(activity);
        }

        @Override
        public void injectWebViewActivity(WebViewActivity activity) {
            injectWebViewActivity2(activity);
        }

        @Override
        public void injectResidenceSettingsNotificationsFragment(ResidenceSettingsNotificationsFragment fragment) {
            injectResidenceSettingsNotificationsFragment2(fragment);
        }

        @Override
        public void injectAddressSettingsActivity(AddressSettingsActivity activity) {
            injectAddressSettingsActivity2(activity);
        }

        @Override
        public void injectOOBEMultiOwnerAcceptAccessConfirmationFragment(OOBEMultiOwnerAcceptAccessConfirmationFragment fragment) {
            injectOOBEMultiOwnerAcceptAccessConfirmationFragment2(fragment);
        }

        @Override
        public void injectDeeplinkReceiverActivity(DeeplinkReceiverActivity activity) {
            injectDeeplinkReceiverActivity2(activity);
        }

        @Override
        public void injectMultiOwnerOOBEActivity(MultiOwnerOOBEActivity activity) {
            injectMultiOwnerOOBEActivity2(activity);
        }

        @Override
        public void injectGarageSelectAddressFragment(GarageSelectAddressFragment fragment) {
            injectGarageSelectAddressFragment2(fragment);
        }

        @Override
        public void injectRemoveAccountLinkOOBEDialogFragment(RemoveAccountLinkOOBEDialogFragment fragment) {
            injectRemoveAccountLinkOOBEDialogFragment2(fragment);
        }

        @Override
        public void injectSetupDashboardFragment(SetupDashboardFragment fragment) {
            injectSetupDashboardFragment2(fragment);
        }

        @Override
        public void injectConnectedDeviceSelectionFragment(ConnectedDeviceSelectionFragment fragment) {
            injectConnectedDeviceSelectionFragment2(fragment);
        }

        @Override
        public void injectHelpDeliveryDriversFragment(HelpDeliveryDriversFragment fragment) {
            injectHelpDeliveryDriversFragment2(fragment);
        }

        @Override
        public void injectBoxLocationSettingsFragment(BoxLocationSettingsFragment fragment) {
            injectBoxLocationSettingsFragment2(fragment);
        }

        @Override
        public void injectDenaliOOBEAccountExistsFragment(DenaliOOBEAccountExistsFragment fragment) {
            injectDenaliOOBEAccountExistsFragment2(fragment);
        }
    }
}
