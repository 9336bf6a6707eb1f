/*
 * Declares the contract for one object graph that hands dependencies to the app's screens,
 * background work and helpers in two ways: many void inject overloads, each taking an object the
 * caller has already built, and a set of no-argument methods that each return one instance of a
 * given type. A caller builds its own object, then passes it to the inject overload that matches
 * its static type. Code that needs only a single collaborator asks for it through the matching
 * no-argument getter instead. A single factory method takes a FragmentLifecycleModule and returns
 * a FragmentLifecycleComponent, the only declaration here that yields another graph. No method has
 * a body, so the behaviour rests with the implementing class; these declarations fix only which
 * types may be passed in or handed out.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.authentication.CantileverMAPAndroidWebViewClient;
import com.amazon.cosmos.authentication.CantileverMAPAndroidWebViewHelper;
import com.amazon.cosmos.authentication.DeregisterIntentService;
import com.amazon.cosmos.crashmanager.CrashDetector;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.deeplink.DeeplinkReceiverActivity;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.features.barrier.activities.SetupAccessControllerActivationCodeActivity;
import com.amazon.cosmos.features.barrier.activities.SetupAccessControllerTermsOfServiceActivity;
import com.amazon.cosmos.features.box.feed.BoxActivityFragment;
import com.amazon.cosmos.features.box.oobe.BoxSetupActivity;
import com.amazon.cosmos.features.box.oobe.steps.complete.SaveBoxAndCompleteFragment;
import com.amazon.cosmos.features.box.oobe.steps.location.BoxLocationFragment;
import com.amazon.cosmos.features.box.oobe.steps.location.CustomLocationFragment;
import com.amazon.cosmos.features.box.oobe.steps.location.HelpDeliveryDriversFragment;
import com.amazon.cosmos.features.box.oobe.steps.primeRequired.BoxPrimeRequiredFragment;
import com.amazon.cosmos.features.box.oobe.steps.selectbox.SelectBoxFragment;
import com.amazon.cosmos.features.box.oobe.steps.switchDelivery.BoxSwitchDeliveryFragment;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.BoxVendorLinkingFragment;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.VendorLinkWebViewFragment;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.VendorUnlinkDialogFragment;
import com.amazon.cosmos.features.box.oobe.steps.vendorselect.BoxVendorSelectionFragment;
import com.amazon.cosmos.features.box.settings.location.BoxCustomLocationSettingsFragment;
import com.amazon.cosmos.features.box.settings.location.BoxLocationSettingsFragment;
import com.amazon.cosmos.features.feed.barrier.views.fragments.BarrierActivityFragment;
import com.amazon.cosmos.features.oobe.common.views.fragments.AddressSetupConflictDialog;
import com.amazon.cosmos.features.oobe.common.views.fragments.ConnectedDeviceSelectionFragment;
import com.amazon.cosmos.features.oobe.common.views.fragments.PrimeUpsellDialog;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SelectDeviceSetupActivity;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SetupDashboardActivity;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.SetupDashboardFragment;
import com.amazon.cosmos.features.oobe.garage.views.activities.GarageOOBEActivity;
import com.amazon.cosmos.features.oobe.garage.views.activities.LinkGarageActivity;
import com.amazon.cosmos.features.oobe.garage.views.fragments.CheckGarageAccountLinkFragment;
import com.amazon.cosmos.features.oobe.garage.views.fragments.GarageSelectAddressFragment;
import com.amazon.cosmos.features.settings.barrier.BarrierSettingsActivity;
import com.amazon.cosmos.features.settings.barrier.BarrierSettingsMainFragment;
import com.amazon.cosmos.features.winback.WinbackGarageDeliveryActivity;
import com.amazon.cosmos.feeds.entryexit.AccessEventDetailsActivity;
import com.amazon.cosmos.feeds.entryexit.ExpiredClipsFragment;
import com.amazon.cosmos.feeds.entryexit.MultipleClipsFragment;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.fingerprint.FingerprintUnlockWidget;
import com.amazon.cosmos.fingerprint.LockScreenActivity;
import com.amazon.cosmos.fingerprint.PincodeUnlockActivity;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.metrics.kinesis.task.UpdateCustomerIdTask;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.otalogpull.OTALogPullJobService;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningEndpoint;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.networking.whisperjoin.tasks.DeviceDetailsFetcherAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.GenerateLinkCodeAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.GetWifiCredentialsFromWifiLockerAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.NetworkListFetcherAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.RegisterWithLinkCodeAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.SaveWifiCredentialsToWifiLockerAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.SaveWifiNetworkAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.SetupConnectionParamsAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.StopProvisioningAsyncTask;
import com.amazon.cosmos.notification.fcm.handlers.borealis.DeliveryNotificationHandler;
import com.amazon.cosmos.notification.fcm.handlers.borealis.DeviceNotificationHandler;
import com.amazon.cosmos.notification.fcm.handlers.borealis.LockNotificationHandler;
import com.amazon.cosmos.notification.fcm.handlers.borealis.SilentNotificationHandler;
import com.amazon.cosmos.notification.fcm.services.CosmosFcmListenerService;
import com.amazon.cosmos.notification.fcm.services.RegistrationIntentService;
import com.amazon.cosmos.ui.common.views.activities.FullScreenImageActivity;
import com.amazon.cosmos.ui.common.views.activities.WebViewActivity;
import com.amazon.cosmos.ui.common.views.fragments.WebViewFragment;
import com.amazon.cosmos.ui.common.views.listitems.InCarDeliveryPreferredItem;
import com.amazon.cosmos.ui.common.views.widgets.MapImageView;
import com.amazon.cosmos.ui.common.views.widgets.banner.BannerView;
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerMenu;
import com.amazon.cosmos.ui.deliveryDetails.activities.DeliveryDetailsActivity;
import com.amazon.cosmos.ui.deliveryRatings.DeliveryRatingsActivity;
import com.amazon.cosmos.ui.deliveryRatings.FeedbackRatingFragment;
import com.amazon.cosmos.ui.feedback.activities.FeedbackActivity;
import com.amazon.cosmos.ui.feedback.adapters.FeedbackSelectDeviceAdapter;
import com.amazon.cosmos.ui.feedback.fragments.FeedbackUploadLogsFragment;
import com.amazon.cosmos.ui.deliveryRatings.ThanksForRatingFragment;
import com.amazon.cosmos.ui.deprecation.KeyAppDeprecatedActivity;
import com.amazon.cosmos.ui.error.viewModels.ErrorViewModel;
import com.amazon.cosmos.ui.error.views.fragments.ErrorFragment;
import com.amazon.cosmos.ui.guestaccess.userList.GuestDeletionService;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;
import com.amazon.cosmos.ui.guestaccess.views.fragments.AccessCodeFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.AddANewUserFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.GuestScheduleFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.UserListFragment;
import com.amazon.cosmos.ui.help.views.activities.CantileverActivity;
import com.amazon.cosmos.ui.help.views.activities.HelpActivity;
import com.amazon.cosmos.ui.help.views.activities.HelpWebViewActivity;
import com.amazon.cosmos.ui.help.views.activities.UserGuideActivity;
import com.amazon.cosmos.ui.help.views.activities.VehicleOEMHelpWebViewActivity;
import com.amazon.cosmos.ui.help.views.fragments.CantileverFragment;
import com.amazon.cosmos.ui.help.views.fragments.UserGuideFragment;
import com.amazon.cosmos.ui.live.views.metrics.LiveStreamMetrics;
import com.amazon.cosmos.ui.live.views.widgets.controls.LiveStreamControlsView;
import com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.ThirdPartyCameraHeaderView;
import com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.UpdateKeyHeaderViewBuilder;
import com.amazon.cosmos.ui.main.tasks.UpdateDneSetting;
import com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel;
import com.amazon.cosmos.ui.main.views.MainActivitySwipeRefreshLayout;
import com.amazon.cosmos.ui.main.views.activities.FragmentContainerActivity;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;
import com.amazon.cosmos.ui.main.views.activities.MapActionHandler;
import com.amazon.cosmos.ui.main.views.activities.MapActivity;
import com.amazon.cosmos.ui.main.views.adapters.MainViewPagerAdapter;
import com.amazon.cosmos.ui.main.views.fragments.AddAddressFragment;
import com.amazon.cosmos.ui.main.views.fragments.AttendedDeliveryDialogFragment;
import com.amazon.cosmos.ui.main.views.fragments.DeprecationNudgeBottomSheetDialogFragment;
import com.amazon.cosmos.ui.main.views.fragments.DneDialogFragment;
import com.amazon.cosmos.ui.main.views.fragments.DneSwitcherBottomSheetDialogFragment;
import com.amazon.cosmos.ui.main.views.fragments.PieOTAFragment;
import com.amazon.cosmos.ui.main.views.fragments.PolarisEligibleAddressesFragment;
import com.amazon.cosmos.ui.nudge.view.activity.KeySafeguardsActivity;
import com.amazon.cosmos.ui.nudge.view.activity.VideolessToggleActivity;
import com.amazon.cosmos.ui.nudge.view.fragment.KeySafeguardsFragment;
import com.amazon.cosmos.ui.oobe.OOBEBridgeIssuesFragment;
import com.amazon.cosmos.ui.oobe.accountLink.ConnectedDeviceOOBEActivity;
import com.amazon.cosmos.ui.oobe.accountLink.view.AuthenticatedVendorDeeplinkFragment;
import com.amazon.cosmos.ui.oobe.accountLink.view.SetupConnectedDeviceFragment;
import com.amazon.cosmos.ui.oobe.accountLink.view.VendorAuthWebViewFragment;
import com.amazon.cosmos.ui.oobe.accountLink.view.VendorLinkStatusFragment;
import com.amazon.cosmos.ui.oobe.denali.DenaliLockOOBEActivity;
import com.amazon.cosmos.ui.oobe.denali.DenaliLockPairService;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliEnterProgrammingCodeFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLocateProgrammingCodeFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockOOBEWiFiSetupFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliOOBEAccountExistsFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DoorHandingFragment;
import com.amazon.cosmos.ui.oobe.models.OOBEOverlayDataGetter;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEEditDeviceWifiViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEScanDevicesViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEWiFiSetupViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.UnsupportedDeviceCombinationDialogFragment;
import com.amazon.cosmos.ui.oobe.viewModels.VehicleColorViewModel;
import com.amazon.cosmos.ui.oobe.views.activities.BorealisKitOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.BorealisOOBEManagerActivity;
import com.amazon.cosmos.ui.oobe.views.activities.BuildingCodeActivity;
import com.amazon.cosmos.ui.oobe.views.activities.CameraOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.CameraSelectionOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.EnableDeliveryOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.GarageWelcomeOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.HomeWelcomeOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.LockOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.LockSelectionOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.MultiOwnerOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.SecurityPanelOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.SignInActivity;
import com.amazon.cosmos.ui.oobe.views.activities.UpdateOutsidePhotoActivity;
import com.amazon.cosmos.ui.oobe.views.activities.VehicleOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.adapters.CamerasFoundListAdapter;
import com.amazon.cosmos.ui.oobe.views.adapters.WiFiSelectListAdapter;
import com.amazon.cosmos.ui.oobe.views.fragments.AddressCreateFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.ConfirmationOverlayFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.DenaliOOBETOSFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.DeprecationTakeoverFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.GarageOOBEOnBoardingContainer;
import com.amazon.cosmos.ui.oobe.views.fragments.HomeOOBEOnBoardingContainer;
import com.amazon.cosmos.ui.oobe.views.fragments.KeySetupDeprecatedDialogFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisAddOutsidePhotoFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisAngleCameraFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisBuildingCodeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisContinueGarageSetupWithoutCameraFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisContinueWithoutDeliveryFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisEnableDeliveryFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisEnableLiveViewFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisKitNameFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisPlugInYourCameraFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisPrepareGarageSpaceFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBECameraExistingSetupFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBECameraWelcomeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEEditDeviceWifiFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEInstallLockIntroFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockAddKeypadCodeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockCodeSaveFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockSetupPairingFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockSetupWebViewFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockSyncKeypadCodesFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockTrialFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockTryCodeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerAcceptAccessConfirmationFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerInvitationListFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerLookUpInvitationFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerVerificationCompleteFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerVerifyAccessFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBENoLockFoundFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEOemWebviewFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEScanDevicesFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectCameraVendorFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockConnectionFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockModelFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockVendorFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESetupKeypadCodeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESetupSecurityPanelFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESplashFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleAddressConfirmFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleBackupDeliveryFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleColorFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleDeeplinkReceiverFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleLicenseFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleNameFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleParkFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehiclePreOemLinkFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleSelectFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleSignUpFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleTypeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleWelcomeContainer;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleWorkAddressPromptFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVideoUnavailableDeliveryPreferenceFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEWelcomeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEWiFiSetupFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEZipCodeEligibilityFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.PrimeRequiredFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.ResidenceStepCompleteFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.WifiNetworkFragment;
import com.amazon.cosmos.ui.oobe.views.services.LockPairingService;
import com.amazon.cosmos.ui.packagePlacement.EnableCameraAccessSettingActivity;
import com.amazon.cosmos.ui.packagePlacement.PackagePlacementActivity;
import com.amazon.cosmos.ui.packagePlacement.PackagePlacementIntroActivity;
import com.amazon.cosmos.ui.packagePlacement.fragments.CameraOverlayFragment;
import com.amazon.cosmos.ui.packagePlacement.fragments.EnableCameraAccessIntroFragment;
import com.amazon.cosmos.ui.packagePlacement.fragments.PackagePlacementIntroFragment;
import com.amazon.cosmos.ui.packagePlacement.fragments.PackagePlacementNudgeFragment;
import com.amazon.cosmos.ui.serviceDiscovery.views.activities.ServiceDiscoveryActivity;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.ui.settings.models.AppSettings;
import com.amazon.cosmos.ui.settings.views.activities.AddressSettingsActivity;
import com.amazon.cosmos.ui.settings.views.activities.ChangeWifiDenaliLockActivity;
import com.amazon.cosmos.ui.settings.views.activities.GeneralSettingsActivity;
import com.amazon.cosmos.ui.settings.views.activities.ResidenceSettingsActivity;
import com.amazon.cosmos.ui.settings.views.activities.VehicleSettingsActivity;
import com.amazon.cosmos.ui.settings.views.activities.VendorRelinkingActivity;
import com.amazon.cosmos.ui.settings.views.fragments.AddressInfoFragment;
import com.amazon.cosmos.ui.settings.views.fragments.AddressSettingsMainFragment;
import com.amazon.cosmos.ui.settings.views.fragments.BoxInformationDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.CameraDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.DeliveryInstructionsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.DeliverySettingsBuildingCodeFragment;
import com.amazon.cosmos.ui.settings.views.fragments.GarageDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.GeneralSettingsMainFragment;
import com.amazon.cosmos.ui.settings.views.fragments.LinkedAccountsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.LockAutoRelockFragment;
import com.amazon.cosmos.ui.settings.views.fragments.LockDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.ManageKeyDeviceSettingsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.PolarisBackupDeliverySettingFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveAccountLinkDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveAccountLinkOOBEDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveBoxDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveCameraDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveGarageDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveLockDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveSecurityPanelDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.ResidenceSettingsGroupNameFragment;
import com.amazon.cosmos.ui.settings.views.fragments.ResidenceSettingsMainFragment;
import com.amazon.cosmos.ui.settings.views.fragments.ResidenceSettingsNotificationsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.SecurityPanelDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.SettingsUpdateOutsidePhotoFragment;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsMainFragment;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsUnlinkVehicleFragment;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsVehicleLicensePlateFragment;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsVehicleNameFragment;
import com.amazon.cosmos.ui.settings.views.fragments.VideoUnavailableDeliverySettingsFragment;
import com.amazon.cosmos.ui.tps.activities.TPSDetailActivity;
import com.amazon.cosmos.ui.videoclips.activities.VideoClipDetailsActivity;
import com.amazon.cosmos.ui.videoclips.activities.VideoClipsViewPagerFragment;
import com.amazon.cosmos.ui.videoclips.fragments.VideoClipDetailFragment;
import com.amazon.cosmos.ui.videoclips.fragments.VideoClipPlayerFragment;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.UIUtils;
import com.amazon.cosmos.videoclips.ClipThumbnailGlideModule;
import com.amazon.cosmos.videoclips.VideoClipRequestRouter;
import com.amazon.cosmos.videoclips.clouddrive.VideoClipDownloadService;
import com.amazon.cosmos.videoclips.persistence.VideoClipRepository;
import com.amazon.cosmos.videoclips.ui.MediaPlayerClipController;
import com.amazon.cosmos.videoclips.ui.views.VideoPlaybackControlsView;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * Every method in an interface is implicitly public and abstract, so any implementing class,
 * including a hand-written test fake, must define each one; adding a declaration here breaks every
 * such implementation until it gains the matching method. The order of declarations carries no
 * meaning for overload resolution or behaviour, so a new overload can be placed anywhere.
 */
public interface AppComponent {
    /**
     * Java picks among the same-named inject overloads at compile time from the argument's static
     * type, not its runtime class. A call written as inject(this) inside CameraDetailsFragment
     * binds here. It also binds here from a subclass of it that has no overload of its own,
     * because this is then the most specific applicable one.
     */
    void inject(CameraDetailsFragment cameraDetailsFragment);

    /**
     * Removing an overload is riskier than it looks: a call that used it either stops compiling,
     * or, if the argument's class extends another listed type, silently binds to that supertype's
     * overload and gets only what that one supplies.
     */
    void inject(VehicleSettingsUnlinkVehicleFragment vehicleSettingsUnlinkVehicleFragment);

    void inject(OOBEVideoUnavailableDeliveryPreferenceFragment oobeVideoUnavailableDeliveryPreferenceFragment);

    /**
     * A bare literal null cannot be passed to inject, because every overload accepts it and none
     * is more specific, so the call is ambiguous and fails to compile. A null held in a typed
     * variable does compile, and then what happens depends wholly on the implementation.
     */
    void inject(PrimeUpsellDialog primeUpsellDialog);

    void inject(OOBEInstallLockIntroFragment oobeInstallLockIntroFragment);

    /**
     * No method in this interface returns a NetworkListFetcherAsyncTask, so the caller must
     * construct it and then hand it in. Whatever inject supplies to it exists only after that call
     * returns, so the call has to come before the object first uses those members.
     */
    void inject(NetworkListFetcherAsyncTask networkListFetcherAsyncTask);

    /**
     * Each inject returns void, so its only effect is on the argument object itself. The caller
     * receives nothing back and has no return value with which to check that the object was
     * filled.
     */
    void inject(BoxActivityFragment boxActivityFragment);

    void inject(OOBEVehiclePreOemLinkFragment oobeVehiclePreOemLinkFragment);

    /**
     * Parameter names in these declarations play no part in matching or calling. Renaming one
     * changes nothing for callers or for an implementation, whereas changing a parameter's type
     * changes which objects can reach the overload.
     */
    void inject(EnableDeliveryOOBEActivity enableDeliveryOOBEActivity);

    void inject(VideoClipPlayerFragment videoClipPlayerFragment);

    void inject(ConfirmationOverlayFragment confirmationOverlayFragment);

    void inject(DenaliLockOOBEActivity denaliLockOOBEActivity);

    void inject(PincodeUnlockActivity pincodeUnlockActivity);

    void inject(OOBEBorealisBuildingCodeFragment oobeBorealisBuildingCodeFragment);

    void inject(OOBEBorealisAngleCameraFragment oobeBorealisAngleCameraFragment);

    void inject(AddressInfoFragment addressInfoFragment);

    void inject(VehicleSettingsActivity vehicleSettingsActivity);

    /**
     * WebViewActivity, HelpWebViewActivity and VehicleOEMHelpWebViewActivity each have their own
     * overload. If a shared base method calls inject(this), the call binds at compile time to the
     * base's overload even when the runtime object is a subclass. A subclass's own overload runs
     * only when the call's static type is that subclass.
     */
    void inject(WebViewActivity webViewActivity);

    void inject(ResidenceSettingsNotificationsFragment residenceSettingsNotificationsFragment);

    void inject(AddressSettingsActivity addressSettingsActivity);

    void inject(OOBEMultiOwnerAcceptAccessConfirmationFragment oobeMultiOwnerAcceptAccessConfirmationFragment);

    void inject(DeeplinkReceiverActivity deeplinkReceiverActivity);

    void inject(MultiOwnerOOBEActivity multiOwnerOOBEActivity);

    void inject(GarageSelectAddressFragment garageSelectAddressFragment);

    void inject(RemoveAccountLinkOOBEDialogFragment removeAccountLinkOOBEDialogFragment);

    void inject(SetupDashboardFragment setupDashboardFragment);

    void inject(ConnectedDeviceSelectionFragment connectedDeviceSelectionFragment);

    void inject(HelpDeliveryDriversFragment helpDeliveryDriversFragment);

    void inject(BoxLocationSettingsFragment boxLocationSettingsFragment);

    void inject(DenaliOOBEAccountExistsFragment denaliOOBEAccountExistsFragment);

    void inject(RemoveCameraDialogFragment removeCameraDialogFragment);

    /**
     * The only declaration that takes a non-target argument. Each call passes in a
     * FragmentLifecycleModule and receives a FragmentLifecycleComponent, so every resulting graph
     * can be set up from the module instance given on that call. Whether two such graphs share
     * objects is not fixed by this declaration. Both types, like SchedulerProvider below, are used
     * with no import, so they resolve from this same package.
     */
    FragmentLifecycleComponent fragmentLifecycleComponent(FragmentLifecycleModule fragmentLifecycleModule);

    /**
     * With this library, subscribers receive only events posted to the same EventBus instance they
     * registered on. A poster and its subscribers therefore have to get their bus from one source,
     * such as this method, for events to arrive; a bus obtained elsewhere would not deliver them.
     */
    EventBus eventBus();

    void inject(ResidenceSettingsMainFragment residenceSettingsMainFragment);

    /**
     * Like every provision method here, this takes no arguments, so the returned instance cannot
     * depend on anything the caller knows; any variation must come from the implementation.
     * Whether repeated calls return one object or a new one each time is not stated by the
     * declaration.
     */
    SchedulerProvider schedulerProvider();

    void inject(DeliveryRatingsActivity deliveryRatingsActivity);

    void inject(RemoveLockDialogFragment removeLockDialogFragment);

    void inject(OOBEVehicleNameFragment oobeVehicleNameFragment);

    void inject(VideolessToggleActivity videolessToggleActivity);

    void inject(LinkGarageActivity linkGarageActivity);

    void inject(ResidenceSettingsActivity residenceSettingsActivity);

    void inject(DeprecationTakeoverFragment deprecationTakeoverFragment);

    void inject(ChangeWifiDenaliLockActivity changeWifiDenaliLockActivity);

    void inject(AuthenticatedVendorDeeplinkFragment authenticatedVendorDeeplinkFragment);

    void inject(OOBENoLockFoundFragment oobeNoLockFoundFragment);

    void inject(SetupConnectionParamsAsyncTask setupConnectionParamsAsyncTask);

    void inject(OOBELockSetupPairingFragment oobeLockSetupPairingFragment);

    /**
     * ErrorFragment and ErrorViewModel each have their own overload. Calling inject on one touches
     * only that object: the method receives a single reference, so an object that the injected one
     * creates afterwards is not reached and needs its own call.
     */
    void inject(ErrorFragment errorFragment);

    void inject(LockScreenActivity lockScreenActivity);

    void inject(GarageWelcomeOOBEActivity garageWelcomeOOBEActivity);

    void inject(FeedbackRatingFragment feedbackRatingFragment);

    void inject(FeedbackActivity feedbackActivity);

    /**
     * Each new FeedbackSelectDeviceAdapter instance needs its own inject call, since members
     * filled on an earlier instance are not carried over to a replacement object.
     */
    void inject(FeedbackSelectDeviceAdapter feedbackSelectDeviceAdapter);

    void inject(FeedbackUploadLogsFragment feedbackUploadLogsFragment);

    /**
     * A Gson instance can be shared across threads. Its type adapters and naming policy are set
     * when it is built, so JSON read or written through this instance can differ from a plain new
     * Gson() if the implementation registers custom settings; both sides of a round trip should
     * use the same source.
     */
    Gson gson();

    void inject(VideoClipDetailsActivity videoClipDetailsActivity);

    /**
     * OOBEScanDevicesViewModel and OOBEScanDevicesFragment (below) are separate overloads.
     * Injecting the fragment does not fill a view model it later creates or receives, so each
     * object must be passed in on its own.
     */
    void inject(OOBEScanDevicesViewModel oobeScanDevicesViewModel);

    void inject(SecurityPanelDetailsFragment securityPanelDetailsFragment);

    void inject(OOBEBorealisPrepareGarageSpaceFragment oobeBorealisPrepareGarageSpaceFragment);

    void inject(OOBEBorealisContinueGarageSetupWithoutCameraFragment oobeBorealisContinueGarageSetupWithoutCameraFragment);

    void inject(OOBEVehicleColorFragment oobeVehicleColorFragment);

    void inject(OOBEBorealisEnableLiveViewFragment oobeBorealisEnableLiveViewFragment);

    void inject(BoxVendorSelectionFragment boxVendorSelectionFragment);

    void inject(OOBELockTrialFragment oobeLockTrialFragment);

    /**
     * OOBEEditDeviceWifiFragment pairs with the OOBEEditDeviceWifiViewModel overload further down
     * in the same way: two distinct types, two separate calls.
     */
    void inject(OOBEEditDeviceWifiFragment oobeEditDeviceWifiFragment);

    void inject(VehicleColorViewModel vehicleColorViewModel);

    void inject(WebViewFragment webViewFragment);

    void inject(GarageDetailsFragment garageDetailsFragment);

    void inject(GuestAccessActivity guestAccessActivity);

    void inject(OOBEWelcomeFragment oobeWelcomeFragment);

    void inject(VendorUnlinkDialogFragment vendorUnlinkDialogFragment);

    void inject(LockSelectionOOBEActivity lockSelectionOOBEActivity);

    void inject(LiveStreamControlsView liveStreamControlsView);

    void inject(VehicleSettingsVehicleLicensePlateFragment vehicleSettingsVehicleLicensePlateFragment);

    /**
     * CosmosFcmListenerService is handed in rather than handed out; no method here returns it, so
     * the instance must come from outside the graph and be passed in once it exists.
     */
    void inject(CosmosFcmListenerService cosmosFcmListenerService);

    void inject(GeneralSettingsMainFragment generalSettingsMainFragment);

    void inject(SetupDashboardActivity setupDashboardActivity);

    void inject(DeliveryInstructionsFragment deliveryInstructionsFragment);

    void inject(ThanksForRatingFragment thanksForRatingFragment);

    void inject(OOBEMultiOwnerVerificationCompleteFragment oobeMultiOwnerVerificationCompleteFragment);

    void inject(WifiNetworkFragment wifiNetworkFragment);

    /**
     * Callers that rely on seeing another caller's changes through the returned
     * EligibilityStateRepository depend on the implementation returning the same instance each
     * time, which this declaration neither promises nor rules out.
     */
    EligibilityStateRepository eligibilityStateRepository();

    void inject(MainViewPagerAdapter mainViewPagerAdapter);

    void inject(DeliverySettingsBuildingCodeFragment deliverySettingsBuildingCodeFragment);

    void inject(DenaliLockPairFragment denaliLockPairFragment);

    void inject(VehicleOEMHelpWebViewActivity vehicleOEMHelpWebViewActivity);

    /**
     * OOBEWiFiSetupViewModel and OOBEWiFiSetupFragment both appear, as separate overloads that are
     * matched independently.
     */
    void inject(OOBEWiFiSetupViewModel oobeWiFiSetupViewModel);

    /**
     * AccessPointUtils is only handed out, never passed in, so callers obtain it from here rather
     * than constructing it themselves and asking for it to be filled.
     */
    AccessPointUtils accessPointUtils();

    void inject(HelpWebViewActivity helpWebViewActivity);

    void inject(VendorRelinkingActivity vendorRelinkingActivity);

    void inject(ResidenceStepCompleteFragment residenceStepCompleteFragment);

    /**
     * OTALogPullRunnable is a type nested inside OTALogPullJobService and is named through its
     * outer class, so only the outer class is imported. Moving it to top level would mean
     * importing it directly and updating this parameter type.
     */
    void inject(OTALogPullJobService.OTALogPullRunnable otaLogPullRunnable);

    void inject(TPSDetailActivity tpsDetailActivity);

    /**
     * UpdateCustomerIdTask is passed in to be filled, while KinesisHelper, from the same metrics
     * area, is handed out by a getter below; the two reach the graph in opposite directions.
     */
    void inject(UpdateCustomerIdTask updateCustomerIdTask);

    void inject(DneDialogFragment dneDialogFragment);

    void inject(DoorHandingFragment doorHandingFragment);

    void inject(RemoveBoxDialogFragment removeBoxDialogFragment);

    void inject(OOBEBorealisPlugInYourCameraFragment oobeBorealisPlugInYourCameraFragment);

    void inject(OOBEVehicleWorkAddressPromptFragment oobeVehicleWorkAddressPromptFragment);

    void inject(OOBEMultiOwnerVerifyAccessFragment oobeMultiOwnerVerifyAccessFragment);

    void inject(DenaliLockOOBEWiFiSetupFragment denaliLockOOBEWiFiSetupFragment);

    /**
     * DebugPreferences is exposed by a getter, so code without its own inject overload can still
     * reach it.
     */
    DebugPreferences debugPreferences();

    void inject(CameraOverlayFragment cameraOverlayFragment);

    void inject(BoxLocationFragment boxLocationFragment);

    void inject(CantileverFragment cantileverFragment);

    void inject(AddressSettingsMainFragment addressSettingsMainFragment);

    void inject(GenerateLinkCodeAsyncTask generateLinkCodeAsyncTask);

    void inject(SaveBoxAndCompleteFragment saveBoxAndCompleteFragment);

    void inject(LockAutoRelockFragment lockAutoRelockFragment);

    void inject(VehicleSettingsVehicleNameFragment vehicleSettingsVehicleNameFragment);

    void inject(PolarisBackupDeliverySettingFragment polarisBackupDeliverySettingFragment);

    /**
     * WiFiSelectListAdapter and CamerasFoundListAdapter each take a separate overload; neither is
     * reachable through the other's call.
     */
    void inject(WiFiSelectListAdapter wiFiSelectListAdapter);

    void inject(AttendedDeliveryDialogFragment attendedDeliveryDialogFragment);

    void inject(UserGuideFragment userGuideFragment);

    void inject(DeregisterIntentService deregisterIntentService);

    void inject(VideoPlaybackControlsView videoPlaybackControlsView);

    void inject(OOBEBorealisAddOutsidePhotoFragment oobeBorealisAddOutsidePhotoFragment);

    void inject(CameraOOBEActivity cameraOOBEActivity);

    void inject(VideoClipsViewPagerFragment videoClipsViewPagerFragment);

    void inject(OOBELockSetupWebViewFragment oobeLockSetupWebViewFragment);

    void inject(BoxVendorLinkingFragment boxVendorLinkingFragment);

    /**
     * The simple name AccountManager here means the class imported from the app's authentication
     * package. A file that also needs the platform's android.accounts.AccountManager would have to
     * write one of the two fully qualified, because two single-type imports with the same simple
     * name do not compile.
     */
    AccountManager accountManager();

    void inject(CustomLocationFragment customLocationFragment);

    void inject(BoxSetupActivity boxSetupActivity);

    void inject(OOBEVehicleTypeFragment oobeVehicleTypeFragment);

    void inject(SettingsUpdateOutsidePhotoFragment settingsUpdateOutsidePhotoFragment);

    void inject(OOBEWiFiSetupFragment oobeWiFiSetupFragment);

    void inject(SelectDeviceSetupActivity selectDeviceSetupActivity);

    /**
     * PieProvisioningManager is handed out, while PieProvisioningEndpoint further down is handed
     * in. Code that holds only an endpoint cannot get a manager through that endpoint's inject
     * call and must ask this getter.
     */
    PieProvisioningManager pieProvisioningManager();

    void inject(KeySetupDeprecatedDialogFragment keySetupDeprecatedDialogFragment);

    void inject(BannerView bannerView);

    void inject(VideoUnavailableDeliverySettingsFragment videoUnavailableDeliverySettingsFragment);

    void inject(SelectBoxFragment selectBoxFragment);

    void inject(EnableCameraAccessSettingActivity enableCameraAccessSettingActivity);

    void inject(BuildingCodeActivity buildingCodeActivity);

    /**
     * The endpoint must already exist when it is passed here; this interface has no way to create
     * one.
     */
    void inject(PieProvisioningEndpoint pieProvisioningEndpoint);

    void inject(OOBESetupKeypadCodeFragment oobeSetupKeypadCodeFragment);

    void inject(BarrierActivityFragment barrierActivityFragment);

    void inject(RegistrationIntentService registrationIntentService);

    /**
     * FingerprintUnlockWidget is filled through inject, while FingerprintService is returned by a
     * getter further down, so the widget gets the service only by whatever the implementation does
     * inside this call.
     */
    void inject(FingerprintUnlockWidget fingerprintUnlockWidget);

    void inject(ExpiredClipsFragment expiredClipsFragment);

    /**
     * UIUtils and OSUtils are only handed out; no overload accepts either one, so an instance
     * built with new elsewhere cannot be filled through this interface.
     */
    UIUtils uiUtils();

    /**
     * KinesisHelper is returned directly, so a caller can use it without holding any injectable
     * object.
     */
    KinesisHelper kinesisHelper();

    void inject(DneSwitcherBottomSheetDialogFragment dneSwitcherBottomSheetDialogFragment);

    void inject(VendorLinkStatusFragment vendorLinkStatusFragment);

    void inject(OOBEScanDevicesFragment oobeScanDevicesFragment);

    /**
     * AccessPointStorage and CameraDeviceStorage (next) are separate getters; getting one does not
     * return or touch the other.
     */
    AccessPointStorage accessPointStorage();

    CameraDeviceStorage cameraDeviceStorage();

    /**
     * Two classes share the simple name DeliveryInstructionsFragment: the settings one is imported
     * above and serves the earlier overload, and this one, from the box location step, is written
     * fully qualified to avoid an import clash. They are unrelated parameter types, so the two
     * overloads coexist, and an unqualified inject call picks whichever one the caller's import
     * names.
     */
    void inject(com.amazon.cosmos.features.box.oobe.steps.location.DeliveryInstructionsFragment boxDeliveryInstructionsFragment);

    void inject(UserListFragment userListFragment);

    void inject(BoxInformationDetailsFragment boxInformationDetailsFragment);

    void inject(AccessEventDetailsActivity accessEventDetailsActivity);

    void inject(GeneralSettingsActivity generalSettingsActivity);

    void inject(FragmentContainerActivity fragmentContainerActivity);

    void inject(OOBELockAddKeypadCodeFragment oobeLockAddKeypadCodeFragment);

    void inject(GarageOOBEOnBoardingContainer garageOOBEOnBoardingContainer);

    void inject(PolarisEligibleAddressesFragment polarisEligibleAddressesFragment);

    void inject(OOBESplashFragment oobeSplashFragment);

    void inject(MapImageView mapImageView);

    void inject(DeliveryDetailsActivity deliveryDetailsActivity);

    /**
     * OOBEOverlayDataGetter is passed in like a screen type; because no getter returns it, its
     * holders build it themselves and then call this.
     */
    void inject(OOBEOverlayDataGetter oobeOverlayDataGetter);

    void inject(DenaliLocateProgrammingCodeFragment denaliLocateProgrammingCodeFragment);

    void inject(DenaliLockPairService denaliLockPairService);

    void inject(AddressCreateFragment addressCreateFragment);

    void inject(DeprecationNudgeBottomSheetDialogFragment deprecationNudgeBottomSheetDialogFragment);

    void inject(UnsupportedDeviceCombinationDialogFragment unsupportedDeviceCombinationDialogFragment);

    void inject(SetupAccessControllerTermsOfServiceActivity setupAccessControllerTermsOfServiceActivity);

    void inject(OOBEVehicleSignUpFragment oobeVehicleSignUpFragment);

    void inject(PackagePlacementIntroFragment packagePlacementIntroFragment);

    void inject(OOBESetupSecurityPanelFragment oobeSetupSecurityPanelFragment);

    void inject(OOBEBorealisContinueWithoutDeliveryFragment oobeBorealisContinueWithoutDeliveryFragment);

    void inject(InCarDeliveryPreferredItem inCarDeliveryPreferredItem);

    void inject(DenaliEnterProgrammingCodeFragment denaliEnterProgrammingCodeFragment);

    void inject(GetWifiCredentialsFromWifiLockerAsyncTask getWifiCredentialsFromWifiLockerAsyncTask);

    void inject(BoxCustomLocationSettingsFragment boxCustomLocationSettingsFragment);

    void inject(OOBEVehicleAddressConfirmFragment oobeVehicleAddressConfirmFragment);

    void inject(KeyAppDeprecatedActivity keyAppDeprecatedActivity);

    /**
     * This getter and the next use a get prefix, unlike most provision methods here. The prefix
     * has no meaning for the interface, so callers must use each name exactly as declared.
     */
    AppSettings getAppSettings();
    /**
     * MapActionHandler is imported from the activities package next to MapActivity, which has its
     * own inject overload further down; the handler is handed out, while the activity is filled
     * in.
     */
    MapActionHandler getMapActionHandler();

    void inject(OOBEBridgeIssuesFragment oobeBridgeIssuesFragment);

    void inject(OOBEVehicleWelcomeContainer oobeVehicleWelcomeContainer);

    void inject(MainActivity mainActivity);

    /**
     * OSUtils is returned without arguments, so any device- or build-dependent choice it makes
     * comes from the implementation and not from the caller.
     */
    OSUtils osUtils();

    void inject(CamerasFoundListAdapter camerasFoundListAdapter);

    /**
     * MetricsService, like the other getters, gives a caller the object directly, so a call site
     * needs no inject overload of its own to use it.
     */
    MetricsService metricsService();

    void inject(DeviceDetailsFetcherAsyncTask deviceDetailsFetcherAsyncTask);

    /**
     * ServiceEventUtil is handed out only; no type named here is injected into it through this
     * interface.
     */
    ServiceEventUtil serviceEventUtil();

    /**
     * VideoClipThumbnailFetcher sits two levels deep, inside VideoThumbnailLoader inside
     * ClipThumbnailGlideModule, so the parameter names the full nesting path and only the
     * outermost class is imported.
     */
    void inject(ClipThumbnailGlideModule.VideoThumbnailLoader.VideoClipThumbnailFetcher videoClipThumbnailFetcher);

    void inject(OOBESelectCameraVendorFragment oobeSelectCameraVendorFragment);

    void inject(CantileverActivity cantileverActivity);

    void inject(OOBEZipCodeEligibilityFragment oobeZipCodeEligibilityFragment);

    void inject(BorealisKitOOBEActivity borealisKitOOBEActivity);

    void inject(UserGuideActivity userGuideActivity);

    /**
     * SilentNotificationHandler, DeliveryNotificationHandler, DeviceNotificationHandler and
     * LockNotificationHandler have four separate overloads. A variable typed as some common
     * supertype of these could not be passed unless that supertype were itself listed; the call
     * needs the concrete static type or a cast to one.
     */
    void inject(SilentNotificationHandler silentNotificationHandler);

    void inject(OOBEOemWebviewFragment oobeOemWebviewFragment);

    void inject(HomeOOBEOnBoardingContainer homeOOBEOnBoardingContainer);

    void inject(DeliveryNotificationHandler deliveryNotificationHandler);

    void inject(AccessCodeFragment accessCodeFragment);

    void inject(MainActivitySwipeRefreshLayout mainActivitySwipeRefreshLayout);

    void inject(RemoveGarageDialogFragment removeGarageDialogFragment);

    void inject(BorealisOOBEManagerActivity borealisOOBEManagerActivity);

    void inject(HelpActivity helpActivity);

    void inject(FullScreenImageActivity fullScreenImageActivity);

    /**
     * UpdateDneSetting is handed in like the async task types, and whatever inject fills is in
     * place only after this call returns.
     */
    void inject(UpdateDneSetting updateDneSetting);

    void inject(SetupConnectedDeviceFragment setupConnectedDeviceFragment);

    void inject(BarrierSettingsActivity barrierSettingsActivity);

    /**
     * WhisperJoinSetupAttemptMetrics is the only type here imported from outside the app's own
     * root package, so the implementation must know how to supply a class the app does not
     * declare.
     */
    WhisperJoinSetupAttemptMetrics whisperJoinSetupAttemptMetrics();

    void inject(AddAddressFragment addAddressFragment);

    void inject(PackagePlacementNudgeFragment packagePlacementNudgeFragment);

    void inject(HamburgerMenu hamburgerMenu);

    void inject(CheckGarageAccountLinkFragment checkGarageAccountLinkFragment);

    void inject(OOBEBorealisEnableDeliveryFragment oobeBorealisEnableDeliveryFragment);

    void inject(PrimeRequiredFragment primeRequiredFragment);

    /**
     * AddressRepository and the other repositories are reached through getters. Passing an
     * address-related screen to inject does not return the repository to the caller; the caller
     * must still ask here.
     */
    AddressRepository addressRepository();

    void inject(OOBEMultiOwnerInvitationListFragment oobeMultiOwnerInvitationListFragment);

    void inject(CameraSelectionOOBEActivity cameraSelectionOOBEActivity);

    void inject(UpdateOutsidePhotoActivity updateOutsidePhotoActivity);

    void inject(OOBEVehicleBackupDeliveryFragment oobeVehicleBackupDeliveryFragment);

    void inject(LockOOBEActivity lockOOBEActivity);

    void inject(OOBELockSyncKeypadCodesFragment oobeLockSyncKeypadCodesFragment);

    /**
     * FingerprintService is returned, not filled; see the widget overload above, which gets its
     * own members only through its own call.
     */
    FingerprintService fingerprintService();

    void inject(OOBEEditDeviceWifiViewModel oobeEditDeviceWifiViewModel);

    void inject(EnableCameraAccessIntroFragment enableCameraAccessIntroFragment);

    void inject(OOBELockTryCodeFragment oobeLockTryCodeFragment);

    void inject(MediaPlayerClipController mediaPlayerClipController);

    void inject(VehicleTypeViewModel vehicleTypeViewModel);

    void inject(MultipleClipsFragment multipleClipsFragment);

    void inject(LockDetailsFragment lockDetailsFragment);

    void inject(MapActivity mapActivity);

    void inject(ResidenceSettingsGroupNameFragment residenceSettingsGroupNameFragment);

    void inject(WinbackGarageDeliveryActivity winbackGarageDeliveryActivity);

    /**
     * VideoClipRequestRouter is handed out, while VideoClipDownloadService,
     * VideoClipPlayerFragment and related clip types are handed in. A caller wanting the router
     * alone need not be injectable.
     */
    VideoClipRequestRouter videoClipRequestRouter();

    void inject(SetupAccessControllerActivationCodeActivity setupAccessControllerActivationCodeActivity);

    void inject(VehicleOOBEActivity vehicleOOBEActivity);

    void inject(SecurityPanelOOBEActivity securityPanelOOBEActivity);

    void inject(LinkedAccountsFragment linkedAccountsFragment);

    void inject(GarageOOBEActivity garageOOBEActivity);

    void inject(RegisterWithLinkCodeAsyncTask registerWithLinkCodeAsyncTask);

    void inject(SaveWifiCredentialsToWifiLockerAsyncTask saveWifiCredentialsToWifiLockerAsyncTask);

    void inject(VendorLinkWebViewFragment vendorLinkWebViewFragment);

    void inject(BoxPrimeRequiredFragment boxPrimeRequiredFragment);

    void inject(LockPairingService lockPairingService);

    /**
     * VideoClipDownloadService must exist before this call; the interface cannot construct it.
     */
    void inject(VideoClipDownloadService videoClipDownloadService);

    void inject(LockNotificationHandler lockNotificationHandler);

    void inject(PackagePlacementIntroActivity packagePlacementIntroActivity);

    void inject(AddANewUserFragment addANewUserFragment);

    void inject(VendorAuthWebViewFragment vendorAuthWebViewFragment);

    void inject(PieOTAFragment pieOTAFragment);

    void inject(ErrorViewModel errorViewModel);

    void inject(VideoClipDetailFragment videoClipDetailFragment);

    void inject(VehicleSettingsMainFragment vehicleSettingsMainFragment);

    void inject(BoxSwitchDeliveryFragment boxSwitchDeliveryFragment);

    void inject(GuestDeletionService guestDeletionService);

    void inject(OOBECameraExistingSetupFragment oobeCameraExistingSetupFragment);

    void inject(OOBEVehicleSelectFragment oobeVehicleSelectFragment);

    void inject(OOBESelectLockConnectionFragment oobeSelectLockConnectionFragment);

    void inject(GuestScheduleFragment guestScheduleFragment);

    void inject(OOBEVehicleLicenseFragment oobeVehicleLicenseFragment);

    void inject(OOBEVehicleDeeplinkReceiverFragment oobeVehicleDeeplinkReceiverFragment);

    void inject(StopProvisioningAsyncTask stopProvisioningAsyncTask);

    void inject(OOBELockCodeSaveFragment oobeLockCodeSaveFragment);

    void inject(DenaliOOBETOSFragment denaliOOBETOSFragment);

    void inject(ManageKeyDeviceSettingsFragment manageKeyDeviceSettingsFragment);

    void inject(AddressSetupConflictDialog addressSetupConflictDialog);

    /**
     * CantileverMAPAndroidWebViewClient and CantileverMAPAndroidWebViewHelper (below) are separate
     * overloads; injecting the helper does not reach a client it creates afterwards.
     */
    void inject(CantileverMAPAndroidWebViewClient cantileverMAPAndroidWebViewClient);

    void inject(OOBEVehicleParkFragment oobeVehicleParkFragment);

    void inject(OOBEBorealisKitNameFragment oobeBorealisKitNameFragment);

    void inject(BarrierSettingsMainFragment barrierSettingsMainFragment);

    void inject(KeySafeguardsFragment keySafeguardsFragment);

    void inject(RemoveAccountLinkDialogFragment removeAccountLinkDialogFragment);

    void inject(OOBESelectLockModelFragment oobeSelectLockModelFragment);

    void inject(OOBEMultiOwnerLookUpInvitationFragment oobeMultiOwnerLookUpInvitationFragment);

    void inject(ThirdPartyCameraHeaderView thirdPartyCameraHeaderView);

    void inject(ServiceDiscoveryActivity serviceDiscoveryActivity);

    void inject(OOBECameraWelcomeFragment oobeCameraWelcomeFragment);

    void inject(KeySafeguardsActivity keySafeguardsActivity);

    /**
     * No getter returns LogUtils, so code that needs one has to create it and then pass it here
     * before using whatever this call fills.
     */
    void inject(LogUtils logUtils);

    void inject(HomeWelcomeOOBEActivity homeWelcomeOOBEActivity);

    /**
     * CrashDetector is likewise built outside the graph and handed in; until this call returns,
     * any members it expects from the graph are still unset.
     */
    void inject(CrashDetector crashDetector);

    /**
     * AdmsClient is exposed only as a getter; no inject overload here accepts it, so it is never
     * filled through this interface.
     */
    AdmsClient admsClient();

    void inject(RemoveSecurityPanelDialogFragment removeSecurityPanelDialogFragment);

    /**
     * VideoClipRepository comes back from a no-argument call, so callers cannot pick which
     * repository they receive.
     */
    VideoClipRepository videoClipRepository();

    /**
     * The CosmosApplication instance is also passed in rather than returned. Because the interface
     * cannot build it, whoever holds it must make this call before relying on anything it
     * supplies.
     */
    void inject(CosmosApplication cosmosApplication);

    void inject(SaveWifiNetworkAsyncTask saveWifiNetworkAsyncTask);

    void inject(DeviceNotificationHandler deviceNotificationHandler);

    void inject(SignInActivity signInActivity);

    void inject(OOBESelectLockVendorFragment oobeSelectLockVendorFragment);

    /**
     * UpdateKeyHeaderViewBuilder is filled in place; a builder instance created after this call is
     * a different object and needs its own call.
     */
    void inject(UpdateKeyHeaderViewBuilder updateKeyHeaderViewBuilder);

    void inject(PackagePlacementActivity packagePlacementActivity);

    /**
     * This helper pairs with the client overload above; the two are matched as separate parameter
     * types.
     */
    void inject(CantileverMAPAndroidWebViewHelper cantileverMAPAndroidWebViewHelper);

    void inject(LiveStreamMetrics liveStreamMetrics);

    /**
     * A new injectable type must be imported or fully qualified and given its own overload like
     * this one. Leaving it out does not fail loudly if the type extends a listed class; the call
     * then binds to that supertype's overload instead.
     */
    void inject(ConnectedDeviceOOBEActivity connectedDeviceOOBEActivity);
}
