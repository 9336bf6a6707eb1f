package com.amazon.cosmos.dagger;
import com.amazon.acis.api.AccessCustomerInfoServiceClientImp;
import com.amazon.clouddrive.extended.AmazonCloudDriveExtendedClient;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.authentication.DeregisterIntentService;
import com.amazon.cosmos.banners.persistence.BannerStateStorage;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.ActivityEventStorage;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.ContactsRepository;
import com.amazon.cosmos.data.OtaRepository;
import com.amazon.cosmos.data.SecurityPanelRepository;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.VehicleLocationRepository;
import com.amazon.cosmos.data.dao.SecurityPanelDao;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.devices.model.PieDeviceLiveData;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.devices.persistence.DneSettingStorage;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.features.barrier.activities.SetupAccessControllerTermsOfServiceActivity;
import com.amazon.cosmos.features.box.data.BoxStatusRepository;
import com.amazon.cosmos.features.box.oobe.BoxSetupActivity;
import com.amazon.cosmos.features.box.oobe.steps.location.CustomLocationFragment;
import com.amazon.cosmos.features.box.oobe.steps.selectbox.SelectBoxFragment;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.BoxVendorLinkingFragment;
import com.amazon.cosmos.features.box.settings.location.BoxCustomLocationSettingsFragment;
import com.amazon.cosmos.features.delivery.DeliveryRequirements;
import com.amazon.cosmos.features.feed.barrier.views.fragments.BarrierActivityFragment;
import com.amazon.cosmos.features.nudges.views.PromoNudgeItem;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.AddressSetupConflictViewModel;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.PrimeUpsellViewModel;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SelectDeviceSetupActivity;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupHelper;
import com.amazon.cosmos.features.oobe.garage.tasks.RegisterGarageAddressTask;
import com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels.GarageSelectAddressViewModel;
import com.amazon.cosmos.feeds.entryexit.AccessEventDetailsActivity;
import com.amazon.cosmos.feeds.entryexit.ExpiredClipsFragment;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil;
import com.amazon.cosmos.fingerprint.FingerprintMetrics;
import com.amazon.cosmos.fingerprint.FingerprintUnlockWidget;
import com.amazon.cosmos.lockstates.GarageDoorQueryManager;
import com.amazon.cosmos.lockstates.LockQueryManager;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.networking.NetworkChangeReceiver;
import com.amazon.cosmos.networking.acis.AcisClient;
import com.amazon.cosmos.networking.adms.tasks.QueryLockForStatusChangeTask;
import com.amazon.cosmos.networking.notification.BorealisPushNotificationManager;
import com.amazon.cosmos.networking.notification.PfeClient;
import com.amazon.cosmos.networking.otalogpull.OTALogPullService;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningEndpoint;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.networking.whisperjoin.tasks.DeviceDetailsFetcherAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.GetWifiCredentialsFromWifiLockerAsyncTask;
import com.amazon.cosmos.notification.NotificationRegistrationManager;
import com.amazon.cosmos.notification.fcm.handlers.borealis.SilentNotificationHandler;
import com.amazon.cosmos.notification.fcm.services.RegistrationIntentService;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.common.views.listitems.InCarDeliveryPreferredItem;
import com.amazon.cosmos.ui.common.views.widgets.MapImageView;
import com.amazon.cosmos.ui.common.views.widgets.banner.BannerView;
import com.amazon.cosmos.ui.deliveryDetails.activities.DeliveryDetailsActivity;
import com.amazon.cosmos.ui.deprecation.KeyAppDeprecatedActivity;
import com.amazon.cosmos.ui.guestaccess.data.UserModelRepository;
import com.amazon.cosmos.ui.guestaccess.data.UserRowStatusDao;
import com.amazon.cosmos.ui.guestaccess.data.schedules.OrderedWeek;
import com.amazon.cosmos.ui.guestaccess.sharing.SharingHelper;
import com.amazon.cosmos.ui.guestaccess.viewModels.UserListViewModel;
import com.amazon.cosmos.ui.guestaccess.views.fragments.UserListFragment;
import com.amazon.cosmos.ui.help.views.activities.CantileverActivity;
import com.amazon.cosmos.ui.help.views.activities.UserGuideActivity;
import com.amazon.cosmos.ui.help.views.fragments.UserGuideFragment;
import com.amazon.cosmos.ui.live.views.widgets.livestream.PieLiveStreamViewModel;
import com.amazon.cosmos.ui.main.views.activities.FragmentContainerActivity;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;
import com.amazon.cosmos.ui.main.views.fragments.DeprecationNudgeBottomSheetDialogFragment;
import com.amazon.cosmos.ui.main.views.fragments.DneSwitcherBottomSheetDialogFragment;
import com.amazon.cosmos.ui.main.views.fragments.PolarisEligibleAddressesFragment;
import com.amazon.cosmos.ui.oobe.OOBEBridgeIssuesFragment;
import com.amazon.cosmos.ui.oobe.accountLink.view.VendorLinkStatusFragment;
import com.amazon.cosmos.ui.oobe.denali.DenaliLockPairService;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliEnterProgrammingCodeFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLocateProgrammingCodeFragment;
import com.amazon.cosmos.ui.oobe.models.OOBEOverlayDataGetter;
import com.amazon.cosmos.ui.oobe.tasks.EligibilityGroupedAddressInfoTask;
import com.amazon.cosmos.ui.oobe.viewModels.UnsupportedDeviceCombinationDialogFragment;
import com.amazon.cosmos.ui.oobe.views.activities.BorealisKitOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.BuildingCodeActivity;
import com.amazon.cosmos.ui.oobe.views.activities.CameraOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.adapters.CamerasFoundListAdapter;
import com.amazon.cosmos.ui.oobe.views.fragments.AddressCreateFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.GarageOOBEOnBoardingContainer;
import com.amazon.cosmos.ui.oobe.views.fragments.HomeOOBEOnBoardingContainer;
import com.amazon.cosmos.ui.oobe.views.fragments.KeySetupDeprecatedDialogFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisAddOutsidePhotoFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisContinueWithoutDeliveryFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockAddKeypadCodeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockSetupWebViewFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEOemWebviewFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEScanDevicesFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectCameraVendorFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESetupKeypadCodeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESetupSecurityPanelFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESplashFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleAddressConfirmFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleSignUpFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleTypeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleWelcomeContainer;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEWiFiSetupFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEZipCodeEligibilityFragment;
import com.amazon.cosmos.ui.packagePlacement.EnableCameraAccessSettingActivity;
import com.amazon.cosmos.ui.packagePlacement.fragments.PackagePlacementIntroFragment;
import com.amazon.cosmos.ui.settings.models.AppSettings;
import com.amazon.cosmos.ui.settings.views.activities.GeneralSettingsActivity;
import com.amazon.cosmos.ui.settings.views.fragments.AddressInfoFragmentViewModel;
import com.amazon.cosmos.ui.settings.views.fragments.BoxInformationDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.SettingsUpdateOutsidePhotoFragment;
import com.amazon.cosmos.ui.settings.views.fragments.VideoUnavailableDeliverySettingsFragment;
import com.amazon.cosmos.ui.videoclips.activities.VideoClipsViewPagerFragment;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.UIUtils;
import com.amazon.cosmos.videoclips.ClipThumbnailGlideModule;
import com.amazon.cosmos.videoclips.ui.views.VideoPlaybackControlsView;
import com.amazon.livestream.client.LiveStreamClientFactory;
import com.amazon.mobilepushfrontend.appstate.external.api.MobilePushFrontendExternalAppStateService;
import com.amazon.mobilepushfrontend.external.api.MobilePushFrontendExternalService;

import java.util.Calendar;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the component implementation as a private nested class, so outside code reaches it only
 * through the CosmosAppComponent interface. The outer class is final and declares no members of
 * its own.
 */
public final class DaggerCosmosAppComponent {

  /**
   * Implements CosmosAppComponent. Each dependency is held as a javax.inject Provider and is
   * obtained only through get(). Whether a call returns a shared instance or a fresh one is
   * therefore decided by the provider in the field, not by the code in this class.
   */
  private static final class CosmosAppComponentImpl implements CosmosAppComponent {
    /**
     * None of these fields is final, and no getter or inject method checks one for null before
     * calling get(). Every field must be assigned before the first call on this component, or that
     * call fails with a NullPointerException.
     */
    private Provider<EventBus> eventBus;
    private Provider<AppSettings> appSettings;
    private Provider<OkHttpClient> okHttpClient;
    private Provider<BorealisPushNotificationManager> borealisPushNotificationManager;
    private Provider<ServiceConfigurations> serviceConfigurations;
    private Provider<KinesisHelper> kinesisHelper;
    private Provider<MetricsService> metricsService;
    private Provider<OTALogPullService> otaLogPullService;
    private Provider<NotificationRegistrationManager> notificationRegistrationManager;
    /**
     * Six fields share the PersistentStorageManager type: homeSettingsStorageManager,
     * bannerStorageManager, notificationConfigStorageManager, dneSettingStorageManager,
     * cameraDeviceStorageManager and lockDeviceStorageManager. Dagger accepts several bindings of
     * one type only when each has its own qualifier, so these fields are not interchangeable.
     * Passing one where another is expected would give a caller the manager bound under a
     * different qualifier.
     */
    private Provider<PersistentStorageManager> homeSettingsStorageManager;
    private Provider<FingerprintMetrics> fingerprintMetrics;
    private Provider<AcisClient> acisClient;
    private Provider<PfeClient> pfeClient;
    private Provider<LogUtils> logUtils;
    private Provider<LiveStreamClientFactory> liveStreamClientFactory;
    private Provider<ActivityEventStorage> activityEventStorage;
    private Provider<PieProvisioningManager> pieProvisioningManager;
    private Provider<ActivityEventRepository> activityEventRepository;
    private Provider<AccountManager> accountManager;
    private Provider<PersistentStorageManager> bannerStorageManager;
    private Provider<BannerStateStorage> bannerStateStorage;
    private Provider<EligibilityStateRepository> eligibilityStateRepository;
    private Provider<PersistentStorageManager> notificationConfigStorageManager;
    private Provider<DneSettingStorage> dneSettingStorage;
    private Provider<BoxStatusRepository> boxStatusRepository;
    private Provider<AddressCache> addressCache;
    private Provider<PersistentStorageManager> dneSettingStorageManager;
    private Provider<AddressRepository> addressRepository;
    /**
     * java.util.Calendar is mutable. If this provider hands out a shared instance, a caller that
     * sets fields on it changes the value every other holder sees. A caller that needs its own
     * copy must not assume one.
     */
    private Provider<Calendar> calendar;
    private Provider<RegisterGarageAddressTask> registerGarageAddressTask;
    private Provider<AmazonCloudDriveExtendedClient> amazonCloudDriveExtendedClient;
    private Provider<PieLiveStreamViewModel> pieLiveStreamViewModel;
    private Provider<PieDeviceLiveData> pieDeviceLiveData;
    private Provider<SharingHelper> sharingHelper;
    private Provider<ContactsRepository> contactsRepository;
    private Provider<UserModelRepository> userModelRepository;
    private Provider<UserRowStatusDao> userRowStatusDao;
    private Provider<AddressInfoFragmentViewModel> addressInfoFragmentViewModel;
    private Provider<OrderedWeek> orderedWeek;
    private Provider<PersistentStorageManager> cameraDeviceStorageManager;
    private Provider<LockQueryManager> lockQueryManager;
    private Provider<EligibilityGroupedAddressInfoTask> eligibilityGroupedAddressInfoTask;
    private Provider<VehicleLocationRepository> vehicleLocationRepository;
    private Provider<PrimeUpsellViewModel> primeUpsellViewModel;
    private Provider<QueryLockForStatusChangeTask> queryLockForStatusChangeTask;
    private Provider<MobilePushFrontendExternalService> mobilePushExternalService;
    private Provider<MobilePushFrontendExternalAppStateService> mobilePushAppStateService;
    private Provider<GarageDoorQueryManager> garageDoorQueryManager;
    private Provider<SecurityPanelDao> securityPanelDao;
    private Provider<AddressSetupConflictViewModel> addressSetupConflictViewModel;
    private Provider<SecurityPanelRepository> securityPanelRepository;
    private Provider<OtaRepository> otaRepository;
    private Provider<SetupHelper> setupHelper;
    private Provider<NetworkChangeReceiver> networkChangeReceiver;
    private Provider<DeliveryRequirements> deliveryRequirements;
    /**
     * integerValue2 yields a boxed Integer. A caller that assigns get() to an int unboxes it, and
     * a null from the provider would then throw a NullPointerException at that assignment.
     */
    private Provider<Integer> integerValue2;
    private Provider<CosmosApplication> cosmosApplication2;
    private Provider<ServiceEventUtil> serviceEventUtil;
    private Provider<CameraDeviceStorage> cameraDeviceStorage;
    private Provider<GarageSelectAddressViewModel> garageSelectAddressViewModel;
    private Provider<PromoNudgeItem.PromoVisibilityRecordings> promoVisibilityRecordings;
    private Provider<UserListViewModel> userListViewModel;
    private Provider<AccessCustomerInfoServiceClientImp> accessCustomerInfoServiceClient;
    private Provider<AccessPointStorage> accessPointStorage;
    private Provider<LockDeviceStorage> lockDeviceStorage;
    private Provider<PersistentStorageManager> lockDeviceStorageManager;

    /**
     * Each inject override here passes its argument unchanged to the helper with the same name
     * plus a trailing 2, and adds no logic of its own. All per-type injection behavior therefore
     * lives in those helpers. A null argument is forwarded as is, without a check at this level.
     */
    @Override
    public void injectUserGuideFragment(UserGuideFragment userGuideFragment) {
      injectUserGuideFragment2(userGuideFragment);
    }

    @Override
    public void injectDeregisterIntentService(DeregisterIntentService deregisterIntentService) {
      injectDeregisterIntentService2(deregisterIntentService);
    }

    @Override
    public void injectVideoPlaybackControlsView(VideoPlaybackControlsView videoPlaybackControlsView) {
      injectVideoPlaybackControlsView2(videoPlaybackControlsView);
    }

    @Override
    public void injectOOBEBorealisAddOutsidePhotoFragment(OOBEBorealisAddOutsidePhotoFragment oOBEBorealisAddOutsidePhotoFragment) {
      injectOOBEBorealisAddOutsidePhotoFragment2(oOBEBorealisAddOutsidePhotoFragment);
    }

    @Override
    public void injectCameraOOBEActivity(CameraOOBEActivity cameraOOBEActivity) {
      injectCameraOOBEActivity2(cameraOOBEActivity);
    }

    @Override
    public void injectVideoClipsViewPagerFragment(VideoClipsViewPagerFragment videoClipsViewPagerFragment) {
      injectVideoClipsViewPagerFragment2(videoClipsViewPagerFragment);
    }

    @Override
    public void injectOOBELockSetupWebViewFragment(OOBELockSetupWebViewFragment oOBELockSetupWebViewFragment) {
      injectOOBELockSetupWebViewFragment2(oOBELockSetupWebViewFragment);
    }

    @Override
    public void injectBoxVendorLinkingFragment(BoxVendorLinkingFragment boxVendorLinkingFragment) {
      injectBoxVendorLinkingFragment2(boxVendorLinkingFragment);
    }

    /**
     * Calls accountManager.get() again on every invocation. A caller that needs the same object
     * across several steps should keep the returned reference, since repeat calls return the same
     * instance only if the provider caches it. The other provider-backed getters in this class
     * follow the same rule.
     */
    @Override
    public AccountManager getAccountManager() {
      return accountManager.get();
    }

    @Override
    public void injectCustomLocationFragment(CustomLocationFragment customLocationFragment) {
      injectCustomLocationFragment2(customLocationFragment);
    }

    @Override
    public void injectBoxSetupActivity(BoxSetupActivity boxSetupActivity) {
      injectBoxSetupActivity2(boxSetupActivity);
    }

    @Override
    public void injectOOBEVehicleTypeFragment(OOBEVehicleTypeFragment oOBEVehicleTypeFragment) {
      injectOOBEVehicleTypeFragment2(oOBEVehicleTypeFragment);
    }

    @Override
    public void injectSettingsUpdateOutsidePhotoFragment(SettingsUpdateOutsidePhotoFragment settingsUpdateOutsidePhotoFragment) {
      injectSettingsUpdateOutsidePhotoFragment2(settingsUpdateOutsidePhotoFragment);
    }

    @Override
    public void injectOOBEWiFiSetupFragment(OOBEWiFiSetupFragment oOBEWiFiSetupFragment) {
      injectOOBEWiFiSetupFragment2(oOBEWiFiSetupFragment);
    }

    @Override
    public void injectSelectDeviceSetupActivity(SelectDeviceSetupActivity selectDeviceSetupActivity) {
      injectSelectDeviceSetupActivity2(selectDeviceSetupActivity);
    }

    @Override
    public PieProvisioningManager getPieProvisioningManager() {
      return pieProvisioningManager.get();
    }

    @Override
    public void injectKeySetupDeprecatedDialogFragment(KeySetupDeprecatedDialogFragment keySetupDeprecatedDialogFragment) {
      injectKeySetupDeprecatedDialogFragment2(keySetupDeprecatedDialogFragment);
    }

    @Override
    public void injectBannerView(BannerView bannerView) {
      injectBannerView2(bannerView);
    }

    @Override
    public void injectVideoUnavailableDeliverySettingsFragment(VideoUnavailableDeliverySettingsFragment videoUnavailableDeliverySettingsFragment) {
      injectVideoUnavailableDeliverySettingsFragment2(videoUnavailableDeliverySettingsFragment);
    }

    @Override
    public void injectSelectBoxFragment(SelectBoxFragment selectBoxFragment) {
      injectSelectBoxFragment2(selectBoxFragment);
    }

    @Override
    public void injectEnableCameraAccessSettingActivity(EnableCameraAccessSettingActivity enableCameraAccessSettingActivity) {
      injectEnableCameraAccessSettingActivity2(enableCameraAccessSettingActivity);
    }

    @Override
    public void injectBuildingCodeActivity(BuildingCodeActivity buildingCodeActivity) {
      injectBuildingCodeActivity2(buildingCodeActivity);
    }

    @Override
    public void injectPieProvisioningEndpoint(PieProvisioningEndpoint pieProvisioningEndpoint) {
      injectPieProvisioningEndpoint2(pieProvisioningEndpoint);
    }

    @Override
    public void injectOOBESetupKeypadCodeFragment(OOBESetupKeypadCodeFragment oOBESetupKeypadCodeFragment) {
      injectOOBESetupKeypadCodeFragment2(oOBESetupKeypadCodeFragment);
    }

    @Override
    public void injectBarrierActivityFragment(BarrierActivityFragment barrierActivityFragment) {
      injectBarrierActivityFragment2(barrierActivityFragment);
    }

    @Override
    public void injectRegistrationIntentService(RegistrationIntentService registrationIntentService) {
      injectRegistrationIntentService2(registrationIntentService);
    }

    @Override
    public void injectFingerprintUnlockWidget(FingerprintUnlockWidget fingerprintUnlockWidget) {
      injectFingerprintUnlockWidget2(fingerprintUnlockWidget);
    }

    @Override
    public void injectExpiredClipsFragment(ExpiredClipsFragment expiredClipsFragment) {
      injectExpiredClipsFragment2(expiredClipsFragment);
    }

    /**
     * Returns a new UIUtils on every call, with no dependencies passed in. No instance is ever
     * shared between callers, so comparing two results by identity is always false, and state set
     * on one does not reach another.
     */
    @Override
    public UIUtils getUIUtils() {
      return new UIUtils();
    }

    @Override
    public KinesisHelper getKinesisHelper() {
      return kinesisHelper.get();
    }

    @Override
    public void injectDneSwitcherBottomSheetDialogFragment(DneSwitcherBottomSheetDialogFragment dneSwitcherBottomSheetDialogFragment) {
      injectDneSwitcherBottomSheetDialogFragment2(dneSwitcherBottomSheetDialogFragment);
    }

    @Override
    public void injectVendorLinkStatusFragment(VendorLinkStatusFragment vendorLinkStatusFragment) {
      injectVendorLinkStatusFragment2(vendorLinkStatusFragment);
    }

    @Override
    public void injectOOBEScanDevicesFragment(OOBEScanDevicesFragment oOBEScanDevicesFragment) {
      injectOOBEScanDevicesFragment2(oOBEScanDevicesFragment);
    }

    @Override
    public AccessPointStorage getAccessPointStorage() {
      return accessPointStorage.get();
    }

    /**
     * This is the only override whose helper name differs from its own: it forwards to
     * injectDeliveryInstructionsFragment2, not injectLocationDeliveryInstructionsFragment2. The
     * parameter type is written with its full package,
     * com.amazon.cosmos.features.box.oobe.steps.location, because no import covers it. Moving or
     * renaming that class means editing this signature by hand.
     */
    @Override
    public void injectLocationDeliveryInstructionsFragment(com.amazon.cosmos.features.box.oobe.steps.location.DeliveryInstructionsFragment deliveryInstructionsFragment) {
      injectDeliveryInstructionsFragment2(deliveryInstructionsFragment);
    }

    @Override
    public void injectUserListFragment(UserListFragment userListFragment) {
      injectUserListFragment2(userListFragment);
    }

    @Override
    public void injectBoxInformationDetailsFragment(BoxInformationDetailsFragment boxInformationDetailsFragment) {
      injectBoxInformationDetailsFragment2(boxInformationDetailsFragment);
    }

    @Override
    public void injectAccessEventDetailsActivity(AccessEventDetailsActivity accessEventDetailsActivity) {
      injectAccessEventDetailsActivity2(accessEventDetailsActivity);
    }

    @Override
    public void injectGeneralSettingsActivity(GeneralSettingsActivity generalSettingsActivity) {
      injectGeneralSettingsActivity2(generalSettingsActivity);
    }

    @Override
    public void injectFragmentContainerActivity(FragmentContainerActivity fragmentContainerActivity) {
      injectFragmentContainerActivity2(fragmentContainerActivity);
    }

    @Override
    public void injectOOBELockAddKeypadCodeFragment(OOBELockAddKeypadCodeFragment oOBELockAddKeypadCodeFragment) {
      injectOOBELockAddKeypadCodeFragment2(oOBELockAddKeypadCodeFragment);
    }

    @Override
    public void injectGarageOOBEOnBoardingContainer(GarageOOBEOnBoardingContainer garageOOBEOnBoardingContainer) {
      injectGarageOOBEOnBoardingContainer2(garageOOBEOnBoardingContainer);
    }

    @Override
    public void injectPolarisEligibleAddressesFragment(PolarisEligibleAddressesFragment polarisEligibleAddressesFragment) {
      injectPolarisEligibleAddressesFragment2(polarisEligibleAddressesFragment);
    }

    @Override
    public void injectOOBESplashFragment(OOBESplashFragment oOBESplashFragment) {
      injectOOBESplashFragment2(oOBESplashFragment);
    }

    @Override
    public void injectMapImageView(MapImageView mapImageView) {
      injectMapImageView2(mapImageView);
    }

    @Override
    public void injectDeliveryDetailsActivity(DeliveryDetailsActivity deliveryDetailsActivity) {
      injectDeliveryDetailsActivity2(deliveryDetailsActivity);
    }

    @Override
    public void injectOOBEOverlayDataGetter(OOBEOverlayDataGetter oOBEOverlayDataGetter) {
      injectOOBEOverlayDataGetter2(oOBEOverlayDataGetter);
    }

    @Override
    public void injectDenaliLocateProgrammingCodeFragment(DenaliLocateProgrammingCodeFragment denaliLocateProgrammingCodeFragment) {
      injectDenaliLocateProgrammingCodeFragment2(denaliLocateProgrammingCodeFragment);
    }

    @Override
    public void injectDenaliLockPairService(DenaliLockPairService denaliLockPairService) {
      injectDenaliLockPairService2(denaliLockPairService);
    }

    @Override
    public void injectAddressCreateFragment(AddressCreateFragment addressCreateFragment) {
      injectAddressCreateFragment2(addressCreateFragment);
    }

    @Override
    public void injectDeprecationNudgeBottomSheetDialogFragment(DeprecationNudgeBottomSheetDialogFragment deprecationNudgeBottomSheetDialogFragment) {
      injectDeprecationNudgeBottomSheetDialogFragment2(deprecationNudgeBottomSheetDialogFragment);
    }

    @Override
    public void injectUnsupportedDeviceCombinationDialogFragment(UnsupportedDeviceCombinationDialogFragment unsupportedDeviceCombinationDialogFragment) {
      injectUnsupportedDeviceCombinationDialogFragment2(unsupportedDeviceCombinationDialogFragment);
    }

    @Override
    public void injectSetupAccessControllerTermsOfServiceActivity(SetupAccessControllerTermsOfServiceActivity setupAccessControllerTermsOfServiceActivity) {
      injectSetupAccessControllerTermsOfServiceActivity2(setupAccessControllerTermsOfServiceActivity);
    }

    @Override
    public void injectOOBEVehicleSignUpFragment(OOBEVehicleSignUpFragment oOBEVehicleSignUpFragment) {
      injectOOBEVehicleSignUpFragment2(oOBEVehicleSignUpFragment);
    }

    @Override
    public void injectPackagePlacementIntroFragment(PackagePlacementIntroFragment packagePlacementIntroFragment) {
      injectPackagePlacementIntroFragment2(packagePlacementIntroFragment);
    }

    @Override
    public void injectOOBESetupSecurityPanelFragment(OOBESetupSecurityPanelFragment oOBESetupSecurityPanelFragment) {
      injectOOBESetupSecurityPanelFragment2(oOBESetupSecurityPanelFragment);
    }

    @Override
    public void injectOOBEBorealisContinueWithoutDeliveryFragment(OOBEBorealisContinueWithoutDeliveryFragment oOBEBorealisContinueWithoutDeliveryFragment) {
      injectOOBEBorealisContinueWithoutDeliveryFragment2(oOBEBorealisContinueWithoutDeliveryFragment);
    }

    @Override
    public void injectInCarDeliveryPreferredItem(InCarDeliveryPreferredItem inCarDeliveryPreferredItem) {
      injectInCarDeliveryPreferredItem2(inCarDeliveryPreferredItem);
    }

    @Override
    public void injectDenaliEnterProgrammingCodeFragment(DenaliEnterProgrammingCodeFragment denaliEnterProgrammingCodeFragment) {
      injectDenaliEnterProgrammingCodeFragment2(denaliEnterProgrammingCodeFragment);
    }

    @Override
    public void injectGetWifiCredentialsFromWifiLockerAsyncTask(GetWifiCredentialsFromWifiLockerAsyncTask getWifiCredentialsFromWifiLockerAsyncTask) {
      injectGetWifiCredentialsFromWifiLockerAsyncTask2(getWifiCredentialsFromWifiLockerAsyncTask);
    }

    @Override
    public void injectBoxCustomLocationSettingsFragment(BoxCustomLocationSettingsFragment boxCustomLocationSettingsFragment) {
      injectBoxCustomLocationSettingsFragment2(boxCustomLocationSettingsFragment);
    }

    @Override
    public void injectOOBEVehicleAddressConfirmFragment(OOBEVehicleAddressConfirmFragment oOBEVehicleAddressConfirmFragment) {
      injectOOBEVehicleAddressConfirmFragment2(oOBEVehicleAddressConfirmFragment);
    }

    @Override
    public void injectKeyAppDeprecatedActivity(KeyAppDeprecatedActivity keyAppDeprecatedActivity) {
      injectKeyAppDeprecatedActivity2(keyAppDeprecatedActivity);
    }

    @Override
    public AppSettings getAppSettings() {
      return appSettings.get();
    }

    @Override
    public void injectOOBEBridgeIssuesFragment(OOBEBridgeIssuesFragment oOBEBridgeIssuesFragment) {
      injectOOBEBridgeIssuesFragment2(oOBEBridgeIssuesFragment);
    }

    @Override
    public void injectOOBEVehicleWelcomeContainer(OOBEVehicleWelcomeContainer oOBEVehicleWelcomeContainer) {
      injectOOBEVehicleWelcomeContainer2(oOBEVehicleWelcomeContainer);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Builds a new OSUtils on every call, passing serviceConfigurations first and metricsService
     * second. Both providers are read again each time, so each OSUtils keeps whatever instances
     * those providers returned when it was built. Two results are never the same object.
     */
    @Override
    public OSUtils getOSUtils() {
      // Both arguments are resolved before the constructor runs. If either provider throws, no
      // OSUtils is created and the exception reaches the caller of getOSUtils.
      return new OSUtils(serviceConfigurations.get(), metricsService.get());
    }

    @Override
    public void injectCamerasFoundListAdapter(CamerasFoundListAdapter camerasFoundListAdapter) {
      injectCamerasFoundListAdapter2(camerasFoundListAdapter);
    }

    /**
     * getMetricsService and getOSUtils read the same metricsService field. An OSUtils and a direct
     * caller see the same MetricsService object only when that provider caches its instance.
     */
    @Override
    public MetricsService getMetricsService() {
      return metricsService.get();
    }

    @Override
    public void injectDeviceDetailsFetcherAsyncTask(DeviceDetailsFetcherAsyncTask deviceDetailsFetcherAsyncTask) {
      injectDeviceDetailsFetcherAsyncTask2(deviceDetailsFetcherAsyncTask);
    }

    @Override
    public ServiceEventUtil getServiceEventUtil() {
      return serviceEventUtil.get();
    }

    /**
     * The parameter is a class nested two levels inside ClipThumbnailGlideModule, reached only
     * through that one import. Moving VideoClipThumbnailFetcher out of VideoThumbnailLoader
     * changes this signature and the interface method it overrides.
     */
    @Override
    public void injectVideoClipThumbnailFetcher(ClipThumbnailGlideModule.VideoThumbnailLoader.VideoClipThumbnailFetcher videoClipThumbnailFetcher) {
      injectVideoClipThumbnailFetcher2(videoClipThumbnailFetcher);
    }

    @Override
    public void injectOOBESelectCameraVendorFragment(OOBESelectCameraVendorFragment oOBESelectCameraVendorFragment) {
      injectOOBESelectCameraVendorFragment2(oOBESelectCameraVendorFragment);
    }

    @Override
    public void injectCantileverActivity(CantileverActivity cantileverActivity) {
      injectCantileverActivity2(cantileverActivity);
    }

    @Override
    public void injectOOBEZipCodeEligibilityFragment(OOBEZipCodeEligibilityFragment oOBEZipCodeEligibilityFragment) {
      injectOOBEZipCodeEligibilityFragment2(oOBEZipCodeEligibilityFragment);
    }

    @Override
    public void injectBorealisKitOOBEActivity(BorealisKitOOBEActivity borealisKitOOBEActivity) {
      injectBorealisKitOOBEActivity2(borealisKitOOBEActivity);
    }

    @Override
    public void injectUserGuideActivity(UserGuideActivity userGuideActivity) {
      injectUserGuideActivity2(userGuideActivity);
    }

    @Override
    public void injectSilentNotificationHandler(SilentNotificationHandler silentNotificationHandler) {
      injectSilentNotificationHandler2(silentNotificationHandler);
    }

    @Override
    public void injectOOBEOemWebviewFragment(OOBEOemWebviewFragment oOBEOemWebviewFragment) {
      injectOOBEOemWebviewFragment2(oOBEOemWebviewFragment);
    }

    @Override
    public void injectHomeOOBEOnBoardingContainer(HomeOOBEOnBoardingContainer homeOOBEOnBoardingContainer) {
      injectHomeOOBEOnBoardingContainer2(homeOOBEOnBoardingContainer);
    }
  }
}
