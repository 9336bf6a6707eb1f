package com.amazon.cosmos.dagger;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.amazon.cosmos.authentication.AccountInfoStorage;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.authentication.CantileverMAPAndroidWebViewClient;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.BoxRepository;
import com.amazon.cosmos.data.ResidenceSetupRepository;
import com.amazon.cosmos.data.UserNudgeRepository;
import com.amazon.cosmos.data.dao.BoxDao;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.PieDeviceSyncManager;
import com.amazon.cosmos.devices.PollingManager;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.GarageDoorStorage;
import com.amazon.cosmos.devices.persistence.UserNudgeStorage;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.features.barrier.activities.SetupAccessControllerActivationCodeActivity;
import com.amazon.cosmos.features.barrier.viewmodels.SetupAccessControllerActivationCodeViewModel;
import com.amazon.cosmos.features.box.oobe.steps.primeRequired.BoxPrimeRequiredFragment;
import com.amazon.cosmos.features.box.oobe.steps.primeRequired.BoxPrimeRequiredViewModel;
import com.amazon.cosmos.features.box.oobe.steps.switchDelivery.BoxSwitchDeliveryFragment;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.VendorLinkWebViewFragment;
import com.amazon.cosmos.features.nudges.data.DeliveryTipsDismissedStorage;
import com.amazon.cosmos.features.nudges.data.DeliveryTipsNudgeRepository;
import com.amazon.cosmos.features.oobe.common.tasks.PostConnectedDeviceSelectedTask;
import com.amazon.cosmos.features.oobe.common.views.fragments.AddressSetupConflictDialog;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.ConnectedDeviceSelectionHelper;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.ConnectedDeviceSelectionModelFactory;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.ConnectedDeviceSelectionViewModel;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.viewmodels.SelectDeviceSetupViewModel;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupDashboardViewModel;
import com.amazon.cosmos.features.oobe.garage.views.activities.GarageOOBEActivity;
import com.amazon.cosmos.features.oobe.garage.views.fragments.CheckGarageAccountLinkFragment;
import com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels.CheckGarageAccountLinkViewModel;
import com.amazon.cosmos.features.settings.barrier.BarrierSettingsActivity;
import com.amazon.cosmos.features.settings.barrier.BarrierSettingsMainFragment;
import com.amazon.cosmos.features.winback.WinbackGarageDeliveryActivity;
import com.amazon.cosmos.features.winback.WinbackGarageDeliveryViewModel;
import com.amazon.cosmos.feeds.ZombieAddressFetcher;
import com.amazon.cosmos.feeds.entryexit.MultipleClipsFragment;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.networking.adms.DneUtils;
import com.amazon.cosmos.networking.adms.tasks.ConnectedDeviceRegistrationHandler;
import com.amazon.cosmos.networking.adms.tasks.DneSettingsLoader;
import com.amazon.cosmos.networking.adms.tasks.RegisterResidenceDevice;
import com.amazon.cosmos.networking.pandaservice.PandaServiceClient;
import com.amazon.cosmos.networking.whisperjoin.WifiLockerClient;
import com.amazon.cosmos.networking.whisperjoin.tasks.RegisterWithLinkCodeAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.SaveWifiCredentialsToWifiLockerAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.StopProvisioningAsyncTask;
import com.amazon.cosmos.notification.fcm.handlers.borealis.DeliveryNotificationHandler;
import com.amazon.cosmos.notification.fcm.handlers.borealis.LockNotificationHandler;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.common.views.activities.FullScreenImageActivity;
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerMenu;
import com.amazon.cosmos.ui.error.viewModels.ErrorViewModel;
import com.amazon.cosmos.ui.guestaccess.userList.GuestDeletionService;
import com.amazon.cosmos.ui.guestaccess.views.fragments.AccessCodeFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.AddANewUserFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.GuestScheduleFragment;
import com.amazon.cosmos.ui.help.views.activities.HelpActivity;
import com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.ThirdPartyCameraHeaderView;
import com.amazon.cosmos.ui.main.tasks.UpdateDneSetting;
import com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel;
import com.amazon.cosmos.ui.main.views.MainActivitySwipeRefreshLayout;
import com.amazon.cosmos.ui.main.views.activities.MapActivity;
import com.amazon.cosmos.ui.main.views.fragments.AddAddressFragment;
import com.amazon.cosmos.ui.main.views.fragments.PieOTAFragment;
import com.amazon.cosmos.ui.nudge.view.activity.KeySafeguardsActivity;
import com.amazon.cosmos.ui.nudge.view.fragment.KeySafeguardsFragment;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.oobe.accountLink.view.SetupConnectedDeviceFragment;
import com.amazon.cosmos.ui.oobe.accountLink.view.VendorAuthWebViewFragment;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowStateStorage;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEEditDeviceWifiViewModel;
import com.amazon.cosmos.ui.oobe.views.activities.BorealisOOBEManagerActivity;
import com.amazon.cosmos.ui.oobe.views.activities.CameraSelectionOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.LockOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.SecurityPanelOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.UpdateOutsidePhotoActivity;
import com.amazon.cosmos.ui.oobe.views.activities.VehicleOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.fragments.DenaliOOBETOSFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisEnableDeliveryFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisKitNameFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBECameraExistingSetupFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBECameraWelcomeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockCodeSaveFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockSyncKeypadCodesFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockTryCodeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerInvitationListFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerLookUpInvitationFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockConnectionFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockModelFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleBackupDeliveryFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleDeeplinkReceiverFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleLicenseFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleParkFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleSelectFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.PrimeRequiredFragment;
import com.amazon.cosmos.ui.oobe.views.services.LockPairingService;
import com.amazon.cosmos.ui.packagePlacement.PackagePlacementIntroActivity;
import com.amazon.cosmos.ui.packagePlacement.fragments.EnableCameraAccessIntroFragment;
import com.amazon.cosmos.ui.packagePlacement.fragments.PackagePlacementNudgeFragment;
import com.amazon.cosmos.ui.serviceDiscovery.views.activities.ServiceDiscoveryActivity;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.ui.settings.tasks.UpdateAccessActivationTask;
import com.amazon.cosmos.ui.settings.views.fragments.LinkedAccountsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.LockDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.ManageKeyDeviceSettingsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveAccountLinkDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveGarageDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.ResidenceSettingsGroupNameFragment;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsMainFragment;
import com.amazon.cosmos.ui.videoclips.fragments.VideoClipDetailFragment;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.NudgeUtils;
import com.amazon.cosmos.utils.StorageCleaner;
import com.amazon.cosmos.videoclips.VideoClipMetrics;
import com.amazon.cosmos.videoclips.VideoClipRequestRouter;
import com.amazon.cosmos.videoclips.clouddrive.VideoClipDownloadService;
import com.amazon.cosmos.videoclips.persistence.VideoClipRepository;
import com.amazon.cosmos.videoclips.ui.MediaPlayerClipController;
import com.amazon.identity.auth.device.api.CustomerAttributeStore;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Holds the component implementation as a private nested class, so callers reach it only through
 * the CosmosAppComponent interface.
 */
public final class DaggerCosmosAppComponent {
  /**
   * Implements CosmosAppComponent. Each public inject method hands its argument unchanged to a
   * private method of the same name with a "2" suffix, and each getter returns a freshly resolved
   * value. This class keeps no per-target state, so the same object can be injected more than
   * once.
   */
  private static final class CosmosAppComponentImpl implements CosmosAppComponent {
    /**
     * The Provider fields are not final and have no initializer. Each is null until assigned, and
     * calling get() on an unassigned one throws NullPointerException. Any method that reads a
     * provider therefore has to run after every provider it touches has been assigned.
     */
    private Provider<VideoClipRepository> videoClipRepositoryProvider;

    private Provider<VideoClipMetrics> videoClipMetricsProvider;

    private Provider<FingerprintService> fingerprintServiceProvider;

    private Provider<ActivityEventRepository> activityEventRepositoryProvider;

    private Provider<AddressRepository> addressRepositoryProvider;

    private Provider<Context> contextProvider;

    private Provider<PersistentStorageManager> persistentStorageManagerProvider;

    /**
     * This is the second of ten separate PersistentStorageManager providers (the fields without a
     * number and numbered 2 to 10). They share a type but are distinct fields, so a consumer gets
     * whichever one it is wired to. Swapping one for another still compiles but can hand back a
     * different storage manager.
     */
    private Provider<PersistentStorageManager> persistentStorageManagerProvider2;

    private Provider<SetupDashboardViewModel> setupDashboardViewModelProvider;

    private Provider<FingerprintManagerCompat> fingerprintManagerCompatProvider;

    private Provider<VehiclesStorage> vehiclesStorageProvider;

    private Provider<DneUtils> dneUtilsProvider;

    private Provider<SelectDeviceSetupViewModel> selectDeviceSetupViewModelProvider;

    private Provider<PersistentStorageManager> persistentStorageManagerProvider3;

    private Provider<PersistentStorageManager> persistentStorageManagerProvider4;

    private Provider<ServiceEventUtil> serviceEventUtilProvider;

    private Provider<CheckGarageAccountLinkViewModel> checkGarageAccountLinkViewModelProvider;

    private Provider<PersistentStorageManager> persistentStorageManagerProvider5;

    private Provider<GarageDoorStorage> garageDoorStorageProvider;

    private Provider<PersistentStorageManager> persistentStorageManagerProvider6;

    private Provider<ConnectedDeviceSelectionModelFactory> connectedDeviceSelectionModelFactoryProvider;

    private Provider<DebugPreferences> debugPreferencesProvider;

    private Provider<PersistentStorageManager> persistentStorageManagerProvider7;

    private Provider<DeliveryTipsDismissedStorage> deliveryTipsDismissedStorageProvider;

    private Provider<RegisterResidenceDevice> registerResidenceDeviceProvider;

    /**
     * Kept apart from contextProvider; both an Application provider and a Context provider are
     * held, and code that needs one cannot assume it reads the other.
     */
    private Provider<Application> applicationProvider;

    private Provider<AccessPointStorage> accessPointStorageProvider;

    private Provider<OOBEMetrics> oobeMetricsProvider;

    private Provider<ConnectedDeviceRegistrationHandler> connectedDeviceRegistrationHandlerProvider;

    private Provider<KeyguardManager> keyguardManagerProvider;

    private Provider<PersistentStorageManager> persistentStorageManagerProvider8;

    private Provider<DeliveryTipsNudgeRepository> deliveryTipsNudgeRepositoryProvider;

    private Provider<UpdateAccessActivationTask> updateAccessActivationTaskProvider;

    private Provider<CustomerAttributeStore> customerAttributeStoreProvider;

    private Provider<FlowStateStorage> flowStateStorageProvider;

    private Provider<PersistentStorageManager> persistentStorageManagerProvider9;

    private Provider<PostConnectedDeviceSelectedTask> postConnectedDeviceSelectedTaskProvider;

    private Provider<MAPAccountManager> mapAccountManagerProvider;

    private Provider<ResidenceSetupRepository> residenceSetupRepositoryProvider;

    private Provider<UserNudgeStorage> userNudgeStorageProvider;

    private Provider<ConnectedDeviceSelectionHelper> connectedDeviceSelectionHelperProvider;

    private Provider<PersistentStorageManager> persistentStorageManagerProvider10;

    private Provider<BoxDao> boxDaoProvider;

    private Provider<UserNudgeRepository> userNudgeRepositoryProvider;

    private Provider<ConnectedDeviceSelectionViewModel> connectedDeviceSelectionViewModelProvider;

    private Provider<Gson> gsonProvider;

    private Provider<BoxRepository> boxRepositoryProvider;

    private Provider<NudgeUtils> nudgeUtilsProvider;

    private Provider<SetupAccessControllerActivationCodeViewModel> setupAccessControllerActivationCodeViewModelProvider;

    private Provider<StorageCleaner> storageCleanerProvider;

    private Provider<AccessPointUtils> accessPointUtilsProvider;

    private Provider<WifiLockerClient> wifiLockerClientProvider;

    private Provider<BoxPrimeRequiredViewModel> boxPrimeRequiredViewModelProvider;

    private Provider<AccountInfoStorage> accountInfoStorageProvider;

    private Provider<DneSettingsLoader> dneSettingsLoaderProvider;

    private Provider<PollingManager> pollingManagerProvider;

    private Provider<WinbackGarageDeliveryViewModel> winbackGarageDeliveryViewModelProvider;

    private Provider<PandaServiceClient> pandaServiceClientProvider;

    private Provider<ZombieAddressFetcher> zombieAddressFetcherProvider;

    private Provider<PieDeviceSyncManager> pieDeviceSyncManagerProvider;

    private Provider<AccountManager> accountManagerProvider;

    /**
     * This is the only final field here. The same module instance is passed to the WhisperJoin
     * factory on every call to getWhisperJoinSetupAttemptMetrics.
     */
    private final WhisperJoinModule whisperJoinModule;

    @Override
    public void injectDeliveryNotificationHandler(DeliveryNotificationHandler deliveryNotificationHandler) {
      injectDeliveryNotificationHandler2(deliveryNotificationHandler);
    }

    @Override
    public void injectAccessCodeFragment(AccessCodeFragment accessCodeFragment) {
      injectAccessCodeFragment2(accessCodeFragment);
    }

    @Override
    public void injectMainActivitySwipeRefreshLayout(MainActivitySwipeRefreshLayout mainActivitySwipeRefreshLayout) {
      injectMainActivitySwipeRefreshLayout2(mainActivitySwipeRefreshLayout);
    }

    @Override
    public void injectRemoveGarageDialogFragment(RemoveGarageDialogFragment removeGarageDialogFragment) {
      injectRemoveGarageDialogFragment2(removeGarageDialogFragment);
    }

    @Override
    public void injectBorealisOOBEManagerActivity(BorealisOOBEManagerActivity borealisOOBEManagerActivity) {
      injectBorealisOOBEManagerActivity2(borealisOOBEManagerActivity);
    }

    @Override
    public void injectHelpActivity(HelpActivity helpActivity) {
      injectHelpActivity2(helpActivity);
    }

    @Override
    public void injectFullScreenImageActivity(FullScreenImageActivity fullScreenImageActivity) {
      injectFullScreenImageActivity2(fullScreenImageActivity);
    }

    @Override
    public void injectUpdateDneSetting(UpdateDneSetting updateDneSetting) {
      injectUpdateDneSetting2(updateDneSetting);
    }

    @Override
    public void injectSetupConnectedDeviceFragment(SetupConnectedDeviceFragment setupConnectedDeviceFragment) {
      injectSetupConnectedDeviceFragment2(setupConnectedDeviceFragment);
    }

    @Override
    public void injectBarrierSettingsActivity(BarrierSettingsActivity barrierSettingsActivity) {
      injectBarrierSettingsActivity2(barrierSettingsActivity);
    }

    @Override
    public WhisperJoinSetupAttemptMetrics getWhisperJoinSetupAttemptMetrics() {
      // Nothing is cached here. The context and account manager are resolved again on each call,
      // and the factory result goes straight back to the caller without being stored. Two calls
      // may therefore see different account managers if accountManagerProvider yields a new one
      // each time.
      return WhisperJoinModule_ProvideWhisperJoinSetupAttemptMetricsFactory.provideSetupAttemptMetrics(whisperJoinModule, provideContext(), accountManagerProvider.get());
    }

    @Override
    public void injectAddAddressFragment(AddAddressFragment addAddressFragment) {
      injectAddAddressFragment2(addAddressFragment);
    }

    @Override
    public void injectPackagePlacementNudgeFragment(PackagePlacementNudgeFragment packagePlacementNudgeFragment) {
      injectPackagePlacementNudgeFragment2(packagePlacementNudgeFragment);
    }

    @Override
    public void injectHamburgerMenu(HamburgerMenu hamburgerMenu) {
      injectHamburgerMenu2(hamburgerMenu);
    }

    @Override
    public void injectCheckGarageAccountLinkFragment(CheckGarageAccountLinkFragment checkGarageAccountLinkFragment) {
      injectCheckGarageAccountLinkFragment2(checkGarageAccountLinkFragment);
    }

    @Override
    public void injectOOBEBorealisEnableDeliveryFragment(OOBEBorealisEnableDeliveryFragment oOBEBorealisEnableDeliveryFragment) {
      injectOOBEBorealisEnableDeliveryFragment2(oOBEBorealisEnableDeliveryFragment);
    }

    @Override
    public void injectPrimeRequiredFragment(PrimeRequiredFragment primeRequiredFragment) {
      injectPrimeRequiredFragment2(primeRequiredFragment);
    }

    @Override
    public AddressRepository getAddressRepository() {
      // Delegates to addressRepositoryProvider on each call, so whether callers share one
      // repository is decided by that provider, not by this method.
      return addressRepositoryProvider.get();
    }

    @Override
    public void injectOOBEMultiOwnerInvitationListFragment(OOBEMultiOwnerInvitationListFragment oOBEMultiOwnerInvitationListFragment) {
      injectOOBEMultiOwnerInvitationListFragment2(oOBEMultiOwnerInvitationListFragment);
    }

    @Override
    public void injectCameraSelectionOOBEActivity(CameraSelectionOOBEActivity cameraSelectionOOBEActivity) {
      injectCameraSelectionOOBEActivity2(cameraSelectionOOBEActivity);
    }

    @Override
    public void injectUpdateOutsidePhotoActivity(UpdateOutsidePhotoActivity updateOutsidePhotoActivity) {
      injectUpdateOutsidePhotoActivity2(updateOutsidePhotoActivity);
    }

    @Override
    public void injectOOBEVehicleBackupDeliveryFragment(OOBEVehicleBackupDeliveryFragment oOBEVehicleBackupDeliveryFragment) {
      injectOOBEVehicleBackupDeliveryFragment2(oOBEVehicleBackupDeliveryFragment);
    }

    @Override
    public void injectLockOOBEActivity(LockOOBEActivity lockOOBEActivity) {
      injectLockOOBEActivity2(lockOOBEActivity);
    }

    @Override
    public void injectOOBELockSyncKeypadCodesFragment(OOBELockSyncKeypadCodesFragment oOBELockSyncKeypadCodesFragment) {
      injectOOBELockSyncKeypadCodesFragment2(oOBELockSyncKeypadCodesFragment);
    }

    @Override
    public FingerprintService getFingerprintService() {
      // Same as the address getter: whether every caller gets the same FingerprintService depends
      // only on fingerprintServiceProvider.
      return fingerprintServiceProvider.get();
    }

    @Override
    public void injectOOBEEditDeviceWifiViewModel(OOBEEditDeviceWifiViewModel oOBEEditDeviceWifiViewModel) {
      injectOOBEEditDeviceWifiViewModel2(oOBEEditDeviceWifiViewModel);
    }

    @Override
    public void injectEnableCameraAccessIntroFragment(EnableCameraAccessIntroFragment enableCameraAccessIntroFragment) {
      injectEnableCameraAccessIntroFragment2(enableCameraAccessIntroFragment);
    }

    @Override
    public void injectOOBELockTryCodeFragment(OOBELockTryCodeFragment oOBELockTryCodeFragment) {
      injectOOBELockTryCodeFragment2(oOBELockTryCodeFragment);
    }

    @Override
    public void injectMediaPlayerClipController(MediaPlayerClipController mediaPlayerClipController) {
      injectMediaPlayerClipController2(mediaPlayerClipController);
    }

    @Override
    public void injectVehicleTypeViewModel(VehicleTypeViewModel vehicleTypeViewModel) {
      injectVehicleTypeViewModel2(vehicleTypeViewModel);
    }

    @Override
    public void injectMultipleClipsFragment(MultipleClipsFragment multipleClipsFragment) {
      injectMultipleClipsFragment2(multipleClipsFragment);
    }

    @Override
    public void injectLockDetailsFragment(LockDetailsFragment lockDetailsFragment) {
      injectLockDetailsFragment2(lockDetailsFragment);
    }

    @Override
    public void injectMapActivity(MapActivity mapActivity) {
      injectMapActivity2(mapActivity);
    }

    @Override
    public void injectResidenceSettingsGroupNameFragment(ResidenceSettingsGroupNameFragment residenceSettingsGroupNameFragment) {
      injectResidenceSettingsGroupNameFragment2(residenceSettingsGroupNameFragment);
    }

    @Override
    public void injectWinbackGarageDeliveryActivity(WinbackGarageDeliveryActivity winbackGarageDeliveryActivity) {
      injectWinbackGarageDeliveryActivity2(winbackGarageDeliveryActivity);
    }

    @Override
    public VideoClipRequestRouter getVideoClipRequestRouter() {
      // Builds a new VideoClipRequestRouter on every call. Both remote clients, the cloud-drive
      // one and the AFS one, are created anew each time through their create methods, while the
      // repositories and metrics come from providers. The arguments are positional: video-clip
      // repository, cloud-drive client, activity-event repository, AFS client, then metrics.
      // Reordering them only compiles if the swapped types match, and would silently mix up the
      // clients if they did.
      return new VideoClipRequestRouter(videoClipRepositoryProvider.get(), createVideoClipRemoteClientCloudDrive(), activityEventRepositoryProvider.get(), createVideoClipRemoteClientAfs(), videoClipMetricsProvider.get());
    }

    @Override
    public void injectSetupAccessControllerActivationCodeActivity(SetupAccessControllerActivationCodeActivity setupAccessControllerActivationCodeActivity) {
      injectSetupAccessControllerActivationCodeActivity2(setupAccessControllerActivationCodeActivity);
    }

    @Override
    public void injectVehicleOOBEActivity(VehicleOOBEActivity vehicleOOBEActivity) {
      injectVehicleOOBEActivity2(vehicleOOBEActivity);
    }

    @Override
    public void injectSecurityPanelOOBEActivity(SecurityPanelOOBEActivity securityPanelOOBEActivity) {
      injectSecurityPanelOOBEActivity2(securityPanelOOBEActivity);
    }

    @Override
    public void injectLinkedAccountsFragment(LinkedAccountsFragment linkedAccountsFragment) {
      injectLinkedAccountsFragment2(linkedAccountsFragment);
    }

    @Override
    public void injectGarageOOBEActivity(GarageOOBEActivity garageOOBEActivity) {
      injectGarageOOBEActivity2(garageOOBEActivity);
    }

    @Override
    public void injectRegisterWithLinkCodeAsyncTask(RegisterWithLinkCodeAsyncTask registerWithLinkCodeAsyncTask) {
      // WhisperJoin provisioning tasks are injected through this component too, so the providers
      // they read must be assigned before the task runs.
      injectRegisterWithLinkCodeAsyncTask2(registerWithLinkCodeAsyncTask);
    }

    @Override
    public void injectSaveWifiCredentialsToWifiLockerAsyncTask(SaveWifiCredentialsToWifiLockerAsyncTask saveWifiCredentialsToWifiLockerAsyncTask) {
      // The credentials task is injected the same way as the link-code task just above; the same
      // ordering rule on providers applies.
      injectSaveWifiCredentialsToWifiLockerAsyncTask2(saveWifiCredentialsToWifiLockerAsyncTask);
    }

    @Override
    public void injectVendorLinkWebViewFragment(VendorLinkWebViewFragment vendorLinkWebViewFragment) {
      injectVendorLinkWebViewFragment2(vendorLinkWebViewFragment);
    }

    @Override
    public void injectBoxPrimeRequiredFragment(BoxPrimeRequiredFragment boxPrimeRequiredFragment) {
      injectBoxPrimeRequiredFragment2(boxPrimeRequiredFragment);
    }

    @Override
    public void injectLockPairingService(LockPairingService lockPairingService) {
      injectLockPairingService2(lockPairingService);
    }

    @Override
    public void injectVideoClipDownloadService(VideoClipDownloadService videoClipDownloadService) {
      // Services are injected through the same forwarding path as activities and fragments. The
      // call has to happen before the service reads any injected member.
      injectVideoClipDownloadService2(videoClipDownloadService);
    }

    @Override
    public void injectLockNotificationHandler(LockNotificationHandler lockNotificationHandler) {
    }

    @Override
    public void injectPackagePlacementIntroActivity(PackagePlacementIntroActivity packagePlacementIntroActivity) {
      injectPackagePlacementIntroActivity2(packagePlacementIntroActivity);
    }

    @Override
    public void injectAddANewUserFragment(AddANewUserFragment addANewUserFragment) {
      injectAddANewUserFragment2(addANewUserFragment);
    }

    @Override
    public void injectVendorAuthWebViewFragment(VendorAuthWebViewFragment vendorAuthWebViewFragment) {
      injectVendorAuthWebViewFragment2(vendorAuthWebViewFragment);
    }

    @Override
    public void injectPieOTAFragment(PieOTAFragment pieOTAFragment) {
      injectPieOTAFragment2(pieOTAFragment);
    }

    @Override
    public void injectErrorViewModel(ErrorViewModel errorViewModel) {
      injectErrorViewModel2(errorViewModel);
    }

    @Override
    public void injectVideoClipDetailFragment(VideoClipDetailFragment videoClipDetailFragment) {
      injectVideoClipDetailFragment2(videoClipDetailFragment);
    }

    @Override
    public void injectVehicleSettingsMainFragment(VehicleSettingsMainFragment vehicleSettingsMainFragment) {
      injectVehicleSettingsMainFragment2(vehicleSettingsMainFragment);
    }

    @Override
    public void injectBoxSwitchDeliveryFragment(BoxSwitchDeliveryFragment boxSwitchDeliveryFragment) {
      injectBoxSwitchDeliveryFragment2(boxSwitchDeliveryFragment);
    }

    @Override
    public void injectGuestDeletionService(GuestDeletionService guestDeletionService) {
      injectGuestDeletionService2(guestDeletionService);
    }

    @Override
    public void injectOOBECameraExistingSetupFragment(OOBECameraExistingSetupFragment oOBECameraExistingSetupFragment) {
      injectOOBECameraExistingSetupFragment2(oOBECameraExistingSetupFragment);
    }

    @Override
    public void injectOOBEVehicleSelectFragment(OOBEVehicleSelectFragment oOBEVehicleSelectFragment) {
      injectOOBEVehicleSelectFragment2(oOBEVehicleSelectFragment);
    }

    @Override
    public void injectOOBESelectLockConnectionFragment(OOBESelectLockConnectionFragment oOBESelectLockConnectionFragment) {
      injectOOBESelectLockConnectionFragment2(oOBESelectLockConnectionFragment);
    }

    @Override
    public void injectGuestScheduleFragment(GuestScheduleFragment guestScheduleFragment) {
      injectGuestScheduleFragment2(guestScheduleFragment);
    }

    @Override
    public void injectOOBEVehicleLicenseFragment(OOBEVehicleLicenseFragment oOBEVehicleLicenseFragment) {
      injectOOBEVehicleLicenseFragment2(oOBEVehicleLicenseFragment);
    }

    @Override
    public void injectOOBEVehicleDeeplinkReceiverFragment(OOBEVehicleDeeplinkReceiverFragment oOBEVehicleDeeplinkReceiverFragment) {
      injectOOBEVehicleDeeplinkReceiverFragment2(oOBEVehicleDeeplinkReceiverFragment);
    }

    @Override
    public void injectStopProvisioningAsyncTask(StopProvisioningAsyncTask stopProvisioningAsyncTask) {
      injectStopProvisioningAsyncTask2(stopProvisioningAsyncTask);
    }

    @Override
    public void injectOOBELockCodeSaveFragment(OOBELockCodeSaveFragment oOBELockCodeSaveFragment) {
      injectOOBELockCodeSaveFragment2(oOBELockCodeSaveFragment);
    }

    @Override
    public void injectDenaliOOBETOSFragment(DenaliOOBETOSFragment denaliOOBETOSFragment) {
      injectDenaliOOBETOSFragment2(denaliOOBETOSFragment);
    }

    @Override
    public void injectManageKeyDeviceSettingsFragment(ManageKeyDeviceSettingsFragment manageKeyDeviceSettingsFragment) {
      injectManageKeyDeviceSettingsFragment2(manageKeyDeviceSettingsFragment);
    }

    @Override
    public void injectAddressSetupConflictDialog(AddressSetupConflictDialog addressSetupConflictDialog) {
      injectAddressSetupConflictDialog2(addressSetupConflictDialog);
    }

    @Override
    public void injectCantileverMAPAndroidWebViewClient(CantileverMAPAndroidWebViewClient cantileverMAPAndroidWebViewClient) {
      // A WebView client is injected like the UI classes. Inject it before the WebView starts
      // loading so that no callback sees unassigned members.
      injectCantileverMAPAndroidWebViewClient2(cantileverMAPAndroidWebViewClient);
    }

    @Override
    public void injectOOBEVehicleParkFragment(OOBEVehicleParkFragment oOBEVehicleParkFragment) {
      injectOOBEVehicleParkFragment2(oOBEVehicleParkFragment);
    }

    @Override
    public void injectOOBEBorealisKitNameFragment(OOBEBorealisKitNameFragment oOBEBorealisKitNameFragment) {
      injectOOBEBorealisKitNameFragment2(oOBEBorealisKitNameFragment);
    }

    @Override
    public void injectBarrierSettingsMainFragment(BarrierSettingsMainFragment barrierSettingsMainFragment) {
      injectBarrierSettingsMainFragment2(barrierSettingsMainFragment);
    }

    @Override
    public void injectKeySafeguardsFragment(KeySafeguardsFragment keySafeguardsFragment) {
      injectKeySafeguardsFragment2(keySafeguardsFragment);
    }

    @Override
    public void injectRemoveAccountLinkDialogFragment(RemoveAccountLinkDialogFragment removeAccountLinkDialogFragment) {
      injectRemoveAccountLinkDialogFragment2(removeAccountLinkDialogFragment);
    }

    @Override
    public void injectOOBESelectLockModelFragment(OOBESelectLockModelFragment oOBESelectLockModelFragment) {
      injectOOBESelectLockModelFragment2(oOBESelectLockModelFragment);
    }

    @Override
    public void injectOOBEMultiOwnerLookUpInvitationFragment(OOBEMultiOwnerLookUpInvitationFragment oOBEMultiOwnerLookUpInvitationFragment) {
      injectOOBEMultiOwnerLookUpInvitationFragment2(oOBEMultiOwnerLookUpInvitationFragment);
    }

    @Override
    public void injectThirdPartyCameraHeaderView(ThirdPartyCameraHeaderView thirdPartyCameraHeaderView) {
      // A view is injected through the same forwarding path, so it must be injected before it
      // draws or binds any injected data.
      injectThirdPartyCameraHeaderView2(thirdPartyCameraHeaderView);
    }

    @Override
    public void injectServiceDiscoveryActivity(ServiceDiscoveryActivity serviceDiscoveryActivity) {
      injectServiceDiscoveryActivity2(serviceDiscoveryActivity);
    }

    @Override
    public void injectOOBECameraWelcomeFragment(OOBECameraWelcomeFragment oOBECameraWelcomeFragment) {
      injectOOBECameraWelcomeFragment2(oOBECameraWelcomeFragment);
    }

    @Override
    public void injectKeySafeguardsActivity(KeySafeguardsActivity keySafeguardsActivity) {
      injectKeySafeguardsActivity2(keySafeguardsActivity);
    }

    @Override
    public void injectLogUtils(LogUtils logUtils) {
      // LogUtils is injected like a UI class. Its injected members are only usable after this call
      // has returned.
      injectLogUtils2(logUtils);
    }
  }
}
