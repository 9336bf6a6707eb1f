/*
 * Describes, for each subscriber class, which of its methods take which posted event types, so
 * that an EventBus instance given this index can find those handlers without scanning the class by
 * reflection. The static block builds one SimpleSubscriberInfo per class, made of
 * SubscriberMethodInfo rows that pair a method name with its event type and, where given, a thread
 * mode, a priority and a sticky flag. putIndex files each entry in the static map under its class,
 * and getSubscriberInfo is the read side that EventBus calls while registering a subscriber. The
 * map is written only during class initialisation and is only read after that.
 */
package com.amazon.cosmos;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.events.AccountAlreadyExistsEvent;
import com.amazon.cosmos.events.ActivityEventRefreshEvent;
import com.amazon.cosmos.events.AddAddressCompleteEvent;
import com.amazon.cosmos.events.AddDeviceEvent;
import com.amazon.cosmos.events.AddSecurityPanelSelectionEvent;
import com.amazon.cosmos.events.AddressCreatedEvent;
import com.amazon.cosmos.events.AmazonCloudDriveLinkClickedEvent;
import com.amazon.cosmos.events.ApplicationVisibilityChangedEvent;
import com.amazon.cosmos.events.AudioBecomingNoisyEvent;
import com.amazon.cosmos.events.AudioFocusLostEvent;
import com.amazon.cosmos.events.BluetoothStateChangeEvent;
import com.amazon.cosmos.events.ChangeAddressEvent;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.events.CompleteGarageFlowEvent;
import com.amazon.cosmos.events.ContinueWithoutCameraEvent;
import com.amazon.cosmos.events.DenaliWifiSelectedEvent;
import com.amazon.cosmos.events.DeprecationNudgeAction;
import com.amazon.cosmos.events.DeviceVendorSelectedEvent;
import com.amazon.cosmos.events.DismissActionNudgeEvent;
import com.amazon.cosmos.events.DneSettingUpdatedEvent;
import com.amazon.cosmos.events.GoToAboutEvent;
import com.amazon.cosmos.events.GoToAddDeviceEvent;
import com.amazon.cosmos.events.GoToBarrierSettingEvent;
import com.amazon.cosmos.events.GoToBoxDetailsEvent;
import com.amazon.cosmos.events.GoToBoxSettingsOnVendorAppEvent;
import com.amazon.cosmos.events.GoToCameraDetailsEvent;
import com.amazon.cosmos.events.GoToCloudCamEvent;
import com.amazon.cosmos.events.GoToGarageDetailsEvent;
import com.amazon.cosmos.events.GoToGarageDoorSettingsOnVendorAppEvent;
import com.amazon.cosmos.events.GoToLockDetailsEvent;
import com.amazon.cosmos.events.GoToManageKeyDeviceSettingsEvent;
import com.amazon.cosmos.events.GoToMapForDeliveryEvent;
import com.amazon.cosmos.events.GoToRemoveBoxEvent;
import com.amazon.cosmos.events.GoToRemoveCameraEvent;
import com.amazon.cosmos.events.GoToRemoveDoorEvent;
import com.amazon.cosmos.events.GoToRemoveGarageEvent;
import com.amazon.cosmos.events.GoToRemoveLockEvent;
import com.amazon.cosmos.events.GoToRemoveSecurityPanelEvent;
import com.amazon.cosmos.events.GoToResidenceSettingEvent;
import com.amazon.cosmos.events.GoToSecurityPanelDetailsEvent;
import com.amazon.cosmos.events.GoToThirdPartyDeviceAppEvent;
import com.amazon.cosmos.events.GoToUpdateWifiEvent;
import com.amazon.cosmos.events.GoToVendorAppForDeviceSetupEvent;
import com.amazon.cosmos.events.GoToVendorRelinkingEvent;
import com.amazon.cosmos.events.GoToWifiNetworkDetailsEvent;
import com.amazon.cosmos.events.HamburgerOpenedEvent;
import com.amazon.cosmos.events.HideErrorEvent;
import com.amazon.cosmos.events.HideSpinnerEvent;
import com.amazon.cosmos.events.InHomeDeliverySelectionEvent;
import com.amazon.cosmos.events.IneligibleAddressSelectedEvent;
import com.amazon.cosmos.events.ItemDeletedEvent;
import com.amazon.cosmos.events.KeyDeviceRemovedEvent;
import com.amazon.cosmos.events.LockConnectionSelectedEvent;
import com.amazon.cosmos.events.LockDeepSyncStatusEvent;
import com.amazon.cosmos.events.LockKeypadCodeEnteredEvent;
import com.amazon.cosmos.events.LockModelSelectedEvent;
import com.amazon.cosmos.events.LockNotFoundEvent;
import com.amazon.cosmos.events.MainActivityFocusChangedEvent;
import com.amazon.cosmos.events.MapRegisterResultEvent;
import com.amazon.cosmos.events.MicrophoneButtonHeldEvent;
import com.amazon.cosmos.events.NetworkStateChangeEvent;
import com.amazon.cosmos.events.NewActivityEventsFetchedEvent;
import com.amazon.cosmos.events.OOBECompletedEvent;
import com.amazon.cosmos.events.OOBECreateAddressEvent;
import com.amazon.cosmos.events.OOBENeedEligibleAddressEvent;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.events.OOBEPreviousStepEvent;
import com.amazon.cosmos.events.OOBEVehicleSignUpEvent;
import com.amazon.cosmos.events.OOBEWiFiSelectedEvent;
import com.amazon.cosmos.events.OTACompletedEvent;
import com.amazon.cosmos.events.OTAProgressEvent;
import com.amazon.cosmos.events.OnDenaliTosLinkClickedEvent;
import com.amazon.cosmos.events.OpenDeprecationNudgeActionsDialog;
import com.amazon.cosmos.events.OverlayEvent;
import com.amazon.cosmos.events.PendingPolarisOOBEState;
import com.amazon.cosmos.events.PieDevicePrivacyModeUpdatedEvent;
import com.amazon.cosmos.events.PieDeviceSyncEvent;
import com.amazon.cosmos.events.RatingUpdateFailedEvent;
import com.amazon.cosmos.events.RemoveSettingFailedEvent;
import com.amazon.cosmos.events.RenewSubscriptionEvent;
import com.amazon.cosmos.events.RequestDeviceSyncEvent;
import com.amazon.cosmos.events.RetryCreateUserOnVendorEvent;
import com.amazon.cosmos.events.RetryLockPairingEvent;
import com.amazon.cosmos.events.RetryServiceDiscoveryEvent;
import com.amazon.cosmos.events.RetrySyncEvent;
import com.amazon.cosmos.events.SeeEligibleAreasEvent;
import com.amazon.cosmos.events.ServiceConfigurationUpdatedEvent;
import com.amazon.cosmos.events.ServiceDiscoveryFailedEvent;
import com.amazon.cosmos.events.ServiceDiscoverySuccessEvent;
import com.amazon.cosmos.events.ShowBlockAccessEvent;
import com.amazon.cosmos.events.ShowErrorEvent;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.events.ShowSpinnerEvent;
import com.amazon.cosmos.events.SignInSuccessEvent;
import com.amazon.cosmos.events.SignOutEvent;
import com.amazon.cosmos.events.SkipLockSetupInstructionsEvent;
import com.amazon.cosmos.events.StartDeliveryRatingActivityEvent;
import com.amazon.cosmos.events.SubmitDeliveryRatingEvent;
import com.amazon.cosmos.events.SubmitKinesisRecordsEvent;
import com.amazon.cosmos.events.SwipeToRefreshDeviceEvent;
import com.amazon.cosmos.events.TakeActionNudgeEvent;
import com.amazon.cosmos.events.TrackOrderEvent;
import com.amazon.cosmos.events.TrackPackageEvent;
import com.amazon.cosmos.events.UnsupportedLockEvent;
import com.amazon.cosmos.events.VehicleSignUpFinishedEvent;
import com.amazon.cosmos.events.VendorAuthCompleteEvent;
import com.amazon.cosmos.events.VolumeMuteStateChangedEvent;
import com.amazon.cosmos.events.ZipCodeEligibleEvent;
import com.amazon.cosmos.events.ZoomEvent;
import com.amazon.cosmos.events.notifications.LockPairedNotificationEvent;
import com.amazon.cosmos.events.settings.AccessPointActivationUpdatedEvent;
import com.amazon.cosmos.events.settings.GoToAddressSettingsEvent;
import com.amazon.cosmos.events.settings.GoToBuildingCodeSettingsEvent;
import com.amazon.cosmos.events.settings.GoToSingleAddressSettingsEvent;
import com.amazon.cosmos.events.settings.GoToUnlinkVehicleEvent;
import com.amazon.cosmos.events.settings.GoToVehicleLicensePlateNumberEvent;
import com.amazon.cosmos.events.settings.GoToVehicleNameEvent;
import com.amazon.cosmos.events.settings.GoToVideoUnavailableDeliverySettingsEvent;
import com.amazon.cosmos.events.settings.residence.EnableDeliverySettingEvent;
import com.amazon.cosmos.events.settings.residence.EnableLiveViewSettingEvent;
import com.amazon.cosmos.events.settings.residence.ExitBoxCustomLocationSettingsEvent;
import com.amazon.cosmos.events.settings.residence.GoToAutoRelockEvent;
import com.amazon.cosmos.events.settings.residence.GoToBoxCustomLocationSettingsEvent;
import com.amazon.cosmos.events.settings.residence.GoToBoxLocationSettingsEvent;
import com.amazon.cosmos.events.settings.residence.GoToLockNotificationsSettingsEvent;
import com.amazon.cosmos.events.settings.residence.GoToResidenceGroupNameEvent;
import com.amazon.cosmos.events.settings.residence.OverlayDisplayEvent;
import com.amazon.cosmos.events.whisperjoin.ConnectionParamsUpdateEvent;
import com.amazon.cosmos.events.whisperjoin.DenaliSavedWifiSelectedEvent;
import com.amazon.cosmos.events.whisperjoin.DeviceDetailsFetchCompleteEvent;
import com.amazon.cosmos.events.whisperjoin.DiagnosticsDetailsFetchCompleteEvent;
import com.amazon.cosmos.events.whisperjoin.GenerateLinkCodeCompleteEvent;
import com.amazon.cosmos.events.whisperjoin.ProvisioningEndpointDetailsChangedEvent;
import com.amazon.cosmos.events.whisperjoin.RegisterWithLinkCodeCompleteEvent;
import com.amazon.cosmos.events.whisperjoin.SaveWifiNetworkCompleteEvent;
import com.amazon.cosmos.events.whisperjoin.SkipInHomeDeliverySetupEvent;
import com.amazon.cosmos.events.whisperjoin.VisibleNetworkDiscoveryEvent;
import com.amazon.cosmos.events.whisperjoin.WifiLockerNetworksDiscoveredEvent;
import com.amazon.cosmos.features.oobe.garage.views.events.GarageAddressRegisteredEvent;
import com.amazon.cosmos.feeds.ActivityEventPollingManager;
import com.amazon.cosmos.feeds.entryexit.MultipleClipsFragment;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ExperimentDataEvent;
import com.amazon.cosmos.networking.whisperjoin.tasks.RegisterVehicleTask;
import com.amazon.cosmos.ui.common.events.DeliveryOnlyFilterEvent;
import com.amazon.cosmos.ui.common.events.ShowAttendedDeliveryPromptEvent;
import com.amazon.cosmos.ui.common.events.ShowOverFlowMenuEvent;
import com.amazon.cosmos.ui.common.views.listitems.AddCameraStreamPlaceholderItem;
import com.amazon.cosmos.ui.common.views.listitems.ContinueSetupItem;
import com.amazon.cosmos.ui.common.views.listitems.PolarisEligibleAddressItem;
import com.amazon.cosmos.ui.common.views.widgets.banner.BannerView;
import com.amazon.cosmos.ui.deliveryDetails.events.GoToServiceDetailEvent;
import com.amazon.cosmos.ui.deliveryDetails.viewModels.DeliveryDetailsViewModel;
import com.amazon.cosmos.ui.deliveryRatings.FeedbackRatingViewModel;
import com.amazon.cosmos.ui.deliveryRatings.ThanksForRatingFragment;
import com.amazon.cosmos.ui.guestaccess.events.AddANewUserEvent;
import com.amazon.cosmos.ui.guestaccess.events.AddUserSourceEvent;
import com.amazon.cosmos.ui.guestaccess.events.EditKeypadCodeEvent;
import com.amazon.cosmos.ui.guestaccess.events.EditScheduleEvent;
import com.amazon.cosmos.ui.guestaccess.events.EditUserEvent;
import com.amazon.cosmos.ui.guestaccess.events.KeypadCodeChangedEvent;
import com.amazon.cosmos.ui.guestaccess.events.ManuallyAddGuestEvent;
import com.amazon.cosmos.ui.guestaccess.events.PickContactEvent;
import com.amazon.cosmos.ui.guestaccess.events.SaveUserWithNewAccessEvent;
import com.amazon.cosmos.ui.guestaccess.events.ViewAccessCodeEvent;
import com.amazon.cosmos.ui.guestaccess.userList.GuestDeletionController;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;
import com.amazon.cosmos.ui.help.events.GotoCallCustomerService;
import com.amazon.cosmos.ui.help.events.GotoEmailCustomerService;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.events.GotoProvideFeedbackCantilever;
import com.amazon.cosmos.ui.live.views.widgets.livestream.LiveStreamStartedPlayingEvent;
import com.amazon.cosmos.ui.main.viewModels.MainViewModel;
import com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel;
import com.amazon.cosmos.ui.main.views.MainActivitySwipeRefreshLayout;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;
import com.amazon.cosmos.ui.main.views.fragments.ActivityListFragment;
import com.amazon.cosmos.ui.main.views.fragments.VehicleActivityFragment;
import com.amazon.cosmos.ui.oobe.accountLink.events.HideBackArrowEvent;
import com.amazon.cosmos.ui.oobe.accountLink.events.InitiateVendorLinkEvent;
import com.amazon.cosmos.ui.oobe.accountLink.events.PerformNativeSetup;
import com.amazon.cosmos.ui.oobe.accountLink.events.VendorAccountUnlinked;
import com.amazon.cosmos.ui.oobe.accountLink.events.VendorDeviceSetupSuccessEvent;
import com.amazon.cosmos.ui.oobe.accountLink.events.VendorLinkEvent;
import com.amazon.cosmos.ui.oobe.denali.DenaliLockPairService;
import com.amazon.cosmos.ui.oobe.denali.events.DenaliLockBlePairedEvent;
import com.amazon.cosmos.ui.oobe.denali.events.DenaliWifiUpdateCompleteEvent;
import com.amazon.cosmos.ui.oobe.denali.events.EnableBluetoothPermissionEvent;
import com.amazon.cosmos.ui.oobe.denali.events.LaunchBluetoothConnectPermissionEvent;
import com.amazon.cosmos.ui.oobe.denali.events.LaunchBluetoothEnablePermissionEvent;
import com.amazon.cosmos.ui.oobe.denali.events.LaunchBluetoothScanPermissionEvent;
import com.amazon.cosmos.ui.oobe.denali.events.LockPairingFailedEvent;
import com.amazon.cosmos.ui.oobe.denali.events.ProgrammingCodeEnteredEvent;
import com.amazon.cosmos.ui.oobe.denali.events.ScanBluetoothPermissionEvent;
import com.amazon.cosmos.ui.oobe.denali.events.WrongProgrammingCodeEntered;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockOOBEWiFiSetupViewModel;
import com.amazon.cosmos.ui.oobe.events.BuildingCodeUpdatedEvent;
import com.amazon.cosmos.ui.oobe.events.CameraResetEvent;
import com.amazon.cosmos.ui.oobe.events.CameraSetupCompleteEvent;
import com.amazon.cosmos.ui.oobe.events.ChooseDifferentLockEvent;
import com.amazon.cosmos.ui.oobe.events.CreateUserOnVendorSuccessEvent;
import com.amazon.cosmos.ui.oobe.events.EligibleAddressSelectedEvent;
import com.amazon.cosmos.ui.oobe.events.KeypadCodeSaveEvent;
import com.amazon.cosmos.ui.oobe.events.KeypadCodeSetupEvent;
import com.amazon.cosmos.ui.oobe.events.KeypadCodeTestedEvent;
import com.amazon.cosmos.ui.oobe.events.KeypadCodesSyncedEvent;
import com.amazon.cosmos.ui.oobe.events.LinkExistingAccountEvent;
import com.amazon.cosmos.ui.oobe.events.LockPairedEvent;
import com.amazon.cosmos.ui.oobe.events.LockPairingCompleteEvent;
import com.amazon.cosmos.ui.oobe.events.LockPairingStateUpdateEvent;
import com.amazon.cosmos.ui.oobe.events.LockResetEvent;
import com.amazon.cosmos.ui.oobe.events.NoPieCamerasFoundEvent;
import com.amazon.cosmos.ui.oobe.events.SettingDeprecatedEvent;
import com.amazon.cosmos.ui.oobe.events.ViewLockSetupInstructionsEvent;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerLookUpInvitationViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerVerificationCompleteViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerVerifyAccessViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.PrimeRequiredViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.SignInDeprecationTakeoverEvent;
import com.amazon.cosmos.ui.oobe.viewModels.VehicleColorViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.ViewMultiOwnerInvitationEvent;
import com.amazon.cosmos.ui.oobe.viewModels.ViewMultiOwnerNoInvitationsFoundEvent;
import com.amazon.cosmos.ui.oobe.views.activities.MultiOwnerOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.VehicleOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.fragments.AcceptOrDeclineInviteCompletedEvent;
import com.amazon.cosmos.ui.oobe.views.fragments.ConfirmationOverlayFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisContinueGarageSetupWithoutCameraFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisContinueWithoutDeliveryFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisKitNameFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEOemWebviewFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehiclePreOemLinkFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleSelectFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleWorkAddressPromptFragment;
import com.amazon.cosmos.ui.oobe.views.services.SetupVendorAccountTask;
import com.amazon.cosmos.ui.packagePlacement.events.CloseIntroClickEvent;
import com.amazon.cosmos.ui.packagePlacement.events.GoToPackagePlacementEvent;
import com.amazon.cosmos.ui.packagePlacement.events.GoToPackagePlacementIntroEvent;
import com.amazon.cosmos.ui.packagePlacement.events.GoToPermissionSettingsEvent;
import com.amazon.cosmos.ui.packagePlacement.events.ShowPackagePlacementNudgeEvent;
import com.amazon.cosmos.ui.packagePlacement.events.ShowThankYouScreenEvent;
import com.amazon.cosmos.ui.serviceDiscovery.views.activities.ServiceDiscoveryActivity;
import com.amazon.cosmos.ui.settings.events.GoToAddressInfoEvent;
import com.amazon.cosmos.ui.settings.events.GoToBackupDeliverySettingEvent;
import com.amazon.cosmos.ui.settings.events.GoToDeviceAddressEvent;
import com.amazon.cosmos.ui.settings.events.GoToLinkedAccountsEvent;
import com.amazon.cosmos.ui.settings.events.GoToUpdateOutsidePhotoSettingsEvent;
import com.amazon.cosmos.ui.settings.events.GoToUpdatePackagePlacementEvent;
import com.amazon.cosmos.ui.settings.events.GoToVehicleSettingEvent;
import com.amazon.cosmos.ui.settings.events.GotoCreateAddressEvent;
import com.amazon.cosmos.ui.settings.events.RemoveSettingEvent;
import com.amazon.cosmos.ui.settings.events.SettingsLiveViewCheckResultsEvent;
import com.amazon.cosmos.ui.settings.events.ShowSignOutConfirmationEvent;
import com.amazon.cosmos.ui.settings.events.SignOutClickedEvent;
import com.amazon.cosmos.ui.settings.events.UnlinkAccountEvent;
import com.amazon.cosmos.ui.settings.events.UpdateDeliveryRatingEvent;
import com.amazon.cosmos.ui.settings.events.UpdateIncarDeliveryEvent;
import com.amazon.cosmos.ui.settings.views.activities.VendorRelinkingActivity;
import com.amazon.cosmos.ui.settings.views.adapters.GeneralSettingsItemFactory;
import com.amazon.cosmos.ui.videoclips.activities.VideoClipsViewPagerFragment;
import com.amazon.cosmos.videoclips.events.DeleteVideoClipButtonEvent;
import com.amazon.cosmos.videoclips.events.DeleteVideoClipResultEvent;
import com.amazon.cosmos.videoclips.events.DownloadVideoClipButtonEvent;
import com.amazon.cosmos.videoclips.events.ShareVideoClipButtonEvent;
import com.amazon.cosmos.videoclips.events.VideoClipDownloadFinishedEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** Maps each subscriber class to the info on its subscriber methods. */
public class MyEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact Class object, so a lookup matches only that class and never a subclass or
     * superclass. While registering, EventBus climbs the subscriber's class hierarchy and asks the
     * index once for each class on the way. Static and final, so every instance of this index
     * reads the same map.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // Must be the first statement of the static block. Every putIndex call below dereferences
        // this field, so moving this line after any putIndex would make class initialisation fail
        // with a NullPointerException.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Each row names a method that takes exactly one parameter of the listed event type. With
        // ThreadMode.MAIN, a post made on the main thread calls the method at once, and a post
        // made from any other thread is queued to the main looper, so these handlers can touch
        // views. If a method is renamed without changing its string here, registration fails,
        // because EventBus looks the method up by both name and parameter type.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.help.views.activities.HelpActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onChangeToolbarTextEvent", ChangeToolbarTextEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoHelpEvent", GotoHelpEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoProvideFeedbackCantilever", GotoProvideFeedbackCantilever.class, ThreadMode.MAIN),
        }));

        // The five-argument form sets priority 0 and sticky true. On register, EventBus at once
        // hands onOOBEStateUpdated the last PendingPolarisOOBEState that was posted with
        // postSticky, if there is one. A fragment that is created in the middle of the flow
        // therefore sees the current state without waiting for the next post.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleBackupDeliveryFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOOBEStateUpdated", PendingPolarisOOBEState.class, ThreadMode.MAIN, 0, true),
        }));

        // A nested class is keyed by its own Class object, so this entry serves only instances of
        // SetupKeypadController and not its outer fragment. The two-argument rows give no thread
        // mode, which means POSTING: each keypad handler runs synchronously on the thread that
        // posted the event. A sync or test result posted from a worker thread reaches these
        // methods off the main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.fragments.OOBESetupKeypadCodeFragment.SetupKeypadController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onKeypadCodesSyncedEvent", KeypadCodesSyncedEvent.class),
            new SubscriberMethodInfo("onLockKeypadCodeEnteredEvent", LockKeypadCodeEnteredEvent.class),
            new SubscriberMethodInfo("onKeypadCodeSaveEvent", KeypadCodeSaveEvent.class),
            new SubscriberMethodInfo("onKeypadCodeTestedEvent", KeypadCodeTestedEvent.class),
        }));

        // The thread modes differ within this one entry. Both OOBE handlers are sticky and run on
        // the main thread, so on register EventBus replays the latest sticky
        // PendingPolarisOOBEState and OOBENeedEligibleAddressEvent if any exist.
        // addressCacheChanged has no mode, so it sees only cache changes posted after registration
        // and runs on the posting thread. The fully qualified event name is the same AddressCache
        // nested type used elsewhere in this index.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleAddressConfirmFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOOBEStateUpdated", PendingPolarisOOBEState.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onOOBENeedEligibleAddress", OOBENeedEligibleAddressEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("addressCacheChanged", com.amazon.cosmos.data.memory.AddressCache.AddressCacheChangedEvent.class),
        }));

        // Both handlers use POSTING. A ChangeToolbarTextEvent posted from a background thread
        // therefore reaches onToolbarTitleChangeEvent on that same thread, while HelpActivity gets
        // the same event on the main thread. The page error type is nested in
        // VideoClipsViewPagerFragment, and this activity receives it only while the activity is
        // registered.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.videoclips.activities.VideoClipDetailsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onToolbarTitleChangeEvent", ChangeToolbarTextEvent.class),
            new SubscriberMethodInfo("onViewPagerErrorEvent", VideoClipsViewPagerFragment.VideoClipsPageErrorEvent.class),
        }));

        // The vendor account outcome arrives as two separate event types, success and failure.
        // Each goes to its own method by parameter type, and both run on the posting thread
        // because no mode is given. The sticky state handler replays the last
        // PendingPolarisOOBEState when the fragment registers, as in the other vehicle fragments.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.fragments.OOBEOemWebviewFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOOBEStateUpdated", PendingPolarisOOBEState.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onSetupVendorAccountSuccess", SetupVendorAccountTask.SetupVendorAccountSuccess.class),
            new SubscriberMethodInfo("onSetupVendorAccountFail", SetupVendorAccountTask.SetupVendorAccountFail.class),
        }));

        // NetworkStateChangeEvent is delivered here on the main thread. Several other entries
        // subscribe to the same type with their own thread modes, so a single post fans out to
        // every registered instance of those classes, each on the thread its own row asks for.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNetworkStateChangeEvent", NetworkStateChangeEvent.class, ThreadMode.MAIN),
        }));

        // The second event type is nested inside
        // OOBEBorealisContinueGarageSetupWithoutCameraFragment. Because EventBus matches on the
        // event class, that fragment and this activity are linked only through the type and hold
        // no reference to each other. CameraSelectionOOBEActivity subscribes to the same type, so
        // one post can reach both activities.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.activities.EnableDeliveryOOBEActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onInHomeDeliverySelectionEvent", InHomeDeliverySelectionEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onContinueGarageSetupWithoutCameraEvent", OOBEBorealisContinueGarageSetupWithoutCameraFragment.ContinueGarageSetupWithoutCameraEvent.class, ThreadMode.MAIN),
        }));

        // The subscriber method must declare exactly DeleteVideoClipResultEvent as its parameter,
        // because the lookup uses that class. A method that takes a supertype instead would not be
        // found, and registration would fail.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.videoclips.activities.VideoClipsViewPagerFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVideoClipDeleted", DeleteVideoClipResultEvent.class, ThreadMode.MAIN),
        }));

        // All eleven handlers run on the main thread. The setup metrics row takes
        // DeviceSetupEvent.DeviceSetupEventBuilder, so the handler receives the builder object
        // that was posted, not a built event. The three Bluetooth event types also go to
        // DenaliSetupBluetoothManager, which uses POSTING, so one post can run that manager's code
        // on the posting thread while this activity's code is deferred to the main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.activities.CameraOOBEActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onStepUnresolved", OOBEPreviousStepEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEnableBluetoothEvent", EnableBluetoothPermissionEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onScanBluetoothPermissionEvent", ScanBluetoothPermissionEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBluetoothStateChange", BluetoothStateChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOverlayFinished", ConfirmationOverlayFragment.OverlayDisappearedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCameraSetupComplete", CameraSetupCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoHelpEvent", GotoHelpEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeviceSetupEvent", DeviceSetupEvent.DeviceSetupEventBuilder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("noPieDevicesFoundEvent", NoPieCamerasFoundEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onWifiLockerNetworksEvent", WifiLockerNetworksDiscoveredEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCameraResetEvent", CameraResetEvent.class, ThreadMode.MAIN),
        }));

        // A view model that is itself registered as a subscriber. New and saved Wi-Fi selections
        // come in as two distinct event types, both handled on the main thread. EventBus keeps a
        // strong reference to each registered subscriber, so the view model stays reachable until
        // its owner unregisters it.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.denali.view.DenaliLockOOBEWiFiSetupViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onWifiSelectedEvent", DenaliWifiSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSavedWiFiSelectedEvent", DenaliSavedWifiSelectedEvent.class, ThreadMode.MAIN),
        }));

        // For this list fragment the index records only the empty-result case, handled on the main
        // thread. ViewMultiOwnerInvitationEvent, the type for showing an invitation, is listed
        // under MultiOwnerOOBEActivity instead.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerInvitationListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNoInvitationsFoundEvent", ViewMultiOwnerNoInvitationsFoundEvent.class, ThreadMode.MAIN),
        }));

        // Covers the same three Bluetooth event types as CameraOOBEActivity, but in POSTING mode,
        // so the manager reacts on the posting thread and before post returns. The method for
        // EnableBluetoothPermissionEvent is declared as onEnableBluetoothDeniedEvent, and the
        // string has to keep matching that name exactly.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.denali.DenaliSetupBluetoothManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEnableBluetoothDeniedEvent", EnableBluetoothPermissionEvent.class),
            new SubscriberMethodInfo("onScanBluetoothPermissionEvent", ScanBluetoothPermissionEvent.class),
            new SubscriberMethodInfo("onBluetoothStateChangeEvent", BluetoothStateChangeEvent.class),
        }));

        // A single main-thread handler for KeypadCodeChangedEvent. No other entry in this index
        // lists that type, so among the indexed classes only registered instances of this view
        // model receive it.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.guestaccess.viewModels.SendInviteViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onKeypadCodeChangedEvent", KeypadCodeChangedEvent.class, ThreadMode.MAIN),
        }));

        // Seven main-thread handlers cover the address flow: choosing an eligible or ineligible
        // address, continuing without in-home delivery, opening address creation, finishing it,
        // choosing delivery and help. GotoCreateAddressEvent is also handled by MainActivity, the
        // welcome OOBE activities, EventBusAdapter and other entries. A single post of it runs the
        // handler of each of those that is registered at that moment.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.features.accesspoint.address.ChangeAddressInteractor.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEligibleAddressSelected", EligibleAddressSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onIneligibleAddressSelected", IneligibleAddressSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onContinueWithoutInHomeDeliveryEvent", PrimeRequiredViewModel.ContinueWithoutInHomeDeliveryEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAddAddressBannerClick", GotoCreateAddressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAddAddressCompleted", AddAddressCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeliverySelected", InHomeDeliverySelectionEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToHelp", GotoHelpEvent.class, ThreadMode.MAIN),
        }));

        // Ten main-thread handlers for step navigation, error and spinner display, connectivity,
        // and the three Bluetooth permission launches. Hiding the spinner uses the shared
        // HideSpinnerEvent, but showing it uses the separate ShowOOBESpinnerEvent. A plain
        // ShowSpinnerEvent therefore never reaches onShowOOBESpinner, since EventBus delivers to
        // subscribers of the posted class and its supertypes, not of its subtypes.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.activities.AbstractOOBEActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onStepCompleted", OOBENextStepEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onStepUnresolved", OOBEPreviousStepEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowError", ShowErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHideError", HideErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowOOBESpinner", ShowOOBESpinnerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHideOOBESpinner", HideSpinnerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNetworkStateChange", NetworkStateChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLaunchConnectBluetoothRequestPermission", LaunchBluetoothConnectPermissionEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLaunchEnableBluetoothRequestPermission", LaunchBluetoothEnablePermissionEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLaunchScanBluetoothRequestPermission", LaunchBluetoothScanPermissionEvent.class, ThreadMode.MAIN),
        }));

        // All four handlers use POSTING. Visibility changes, sign-in, sign-out and configuration
        // updates run synchronously on the poster's thread, and post does not return until they
        // finish. A slow handler here delays the code that posted the event.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.CosmosApplication.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onApplicationVisibilityChanged", ApplicationVisibilityChangedEvent.class),
            new SubscriberMethodInfo("onSignInSuccessEvent", SignInSuccessEvent.class),
            new SubscriberMethodInfo("onSignOutEvent", SignOutEvent.class),
            new SubscriberMethodInfo("onServiceConfigurationUpdatedEvent", ServiceConfigurationUpdatedEvent.class),
        }));

        // Only the visibility change is indexed for this service. It runs on the posting thread,
        // so it executes inline with CosmosApplication's handler for the same post.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.metrics.MetricsService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAppVisibilityChanged", ApplicationVisibilityChangedEvent.class),
        }));

        // Five main-thread handlers. The rate-in-app-store event type is nested in
        // DeliveryDetailsViewModel, so the view model can ask for the dialog by posting, without
        // holding a reference to this activity. TrackPackageEvent and TrackOrderEvent are handled
        // by MainActivity as well.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.deliveryDetails.activities.DeliveryDetailsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGotoHelpEvent", GotoHelpEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateDeliveryRatingEvent", UpdateDeliveryRatingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTrackPackageEvent", TrackPackageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTrackOrderEvent", TrackOrderEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDisplayRateInAppStoreDialog", DeliveryDetailsViewModel.DisplayRateInAppStoreEvent.class, ThreadMode.MAIN),
        }));

        // A layout view that subscribes to polling progress and to camera and lock sync status,
        // all on the main thread, so the refresh indicator can be changed directly in the handler.
        // The progress type is nested in ActivityEventPollingManager.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.main.views.MainActivitySwipeRefreshLayout.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onActivityEventPollingProgress", ActivityEventPollingManager.ActivityEventPollingProgress.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPieDeviceSyncEvent", PieDeviceSyncEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLockDeviceSyncEvent", LockDeepSyncStatusEvent.class, ThreadMode.MAIN),
        }));

        // The scanner receives scan permission results on the posting thread. CameraOOBEActivity
        // and DenaliSetupBluetoothManager subscribe to the same type, so one
        // ScanBluetoothPermissionEvent can reach all three classes.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.networking.whisperjoin.PieBleScanner.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onScanBluetoothPermissionEvent", ScanBluetoothPermissionEvent.class),
        }));

        // One entry uses three thread modes. Visibility, login result and network changes run on
        // the posting thread. Sign-out uses BACKGROUND, which runs inline when posted off the main
        // thread and otherwise on EventBus's single background thread. Record submission and OOBE
        // completion use ASYNC, so each post gets its own pool thread and two submissions can
        // overlap in time.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.metrics.kinesis.task.KinesisSyncManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onApplicationVisibilityChanged", ApplicationVisibilityChangedEvent.class),
            new SubscriberMethodInfo("onUserLoggedIn", MapRegisterResultEvent.class),
            new SubscriberMethodInfo("onUserLoggedOut", SignOutEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onNetworkStateChanged", NetworkStateChangeEvent.class),
            new SubscriberMethodInfo("onSubmitKinesisRecordsEvent", SubmitKinesisRecordsEvent.class, ThreadMode.ASYNC),
            new SubscriberMethodInfo("onOOBECompletedEvent", OOBECompletedEvent.class, ThreadMode.ASYNC),
        }));

        // Besides the sticky state replay, this fragment takes two types nested in
        // VehicleTypeViewModel. A finished selection goes to onNextClicked and an attribute change
        // goes to onTypeAttributeChange. Routing is by event class, not by method name.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleTypeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOOBEStateUpdated", PendingPolarisOOBEState.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onNextClicked", VehicleTypeViewModel.VehicleSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTypeAttributeChange", VehicleTypeViewModel.VehicleAttributeSelectedEvent.class, ThreadMode.MAIN),
        }));

        // All four handlers use POSTING, so section updates happen on whatever thread posts new
        // items, Dne setting changes, refreshes or address cache changes. PastEventSectionProvider
        // lists these same four types, so one post updates both providers when both are
        // registered.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.feeds.model.UpcomingEventSectionProvider.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNewItemFetched", NewActivityEventsFetchedEvent.class),
            new SubscriberMethodInfo("onDneSettingChanged", DneSettingUpdatedEvent.class),
            new SubscriberMethodInfo("onActivityEventRefreshEvent", ActivityEventRefreshEvent.class),
            new SubscriberMethodInfo("onAddressCacheUpdated", AddressCache.AddressCacheChangedEvent.class),
        }));

        // Main-thread handlers for a swipe refresh and for the loading-complete type nested in
        // ActivityListFragment. ResidenceActivityFragment subscribes to both of these types too,
        // so a registered instance of each reacts to the same post.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.features.box.feed.BoxActivityFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSwipeToRefreshDeviceEvent", SwipeToRefreshDeviceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onActivityListLoadingCompletedEvent", ActivityListFragment.ActivityListLoadingCompletedEvent.class, ThreadMode.MAIN),
        }));

        // A controls view that reacts on the main thread to the drawer opening, to focus changes
        // of the main activity, and to connectivity changes. It does not receive events while it
        // is unregistered, so its owner has to register it before these posts matter.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.live.views.widgets.controls.LiveStreamControlsView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onHamburgerOpenedEvent", HamburgerOpenedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMainActivityFocusChangedEvent", MainActivityFocusChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNetworkStateChange", NetworkStateChangeEvent.class, ThreadMode.MAIN),
        }));

        // Twelve handlers, all on the main thread. Every string, rophoneHeldPressedEvent included,
        // must match its declared method name character for character.
        // PieDevicePrivacyModeUpdatedEvent is routed to onDeviceSyncEvent, and the address cache
        // change goes to onAddressInfoUpdated, because routing follows the parameter type.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.main.views.fragments.ResidenceActivityFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshData", MainActivitySwipeRefreshLayout.RefreshActivityEventData.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onZoomEvent", ZoomEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("rophoneHeldPressedEvent", MicrophoneButtonHeldEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onActivityListLoadingCompletedEvent", ActivityListFragment.ActivityListLoadingCompletedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAddressInfoUpdated", AddressCache.AddressCacheChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBannerDismissedEvent", BannerView.BannerDismissedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToThirdPartyDeviceApp", GoToThirdPartyDeviceAppEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeviceSyncEvent", PieDevicePrivacyModeUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSwipeToRefreshDeviceEvent", SwipeToRefreshDeviceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAddDeviceEvent", AddDeviceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onContinueSetupEvent", ContinueSetupItem.ContinueSetupEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLiveStreamStartedPlaying", LiveStreamStartedPlayingEvent.class, ThreadMode.MAIN),
        }));

        // The last two rows share one method name but take different event types. Lookup uses both
        // the name and the parameter type, so they resolve to two overloads, one per event class,
        // and both run on the main thread. The discovery success, failure and retry events each
        // have their own handler.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.serviceDiscovery.views.activities.ServiceDiscoveryActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onServiceDiscoveryFailedEvent", ServiceDiscoveryFailedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onServiceDiscoverySuccessEvent", ServiceDiscoverySuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRetryServiceDiscoveryEvent", RetryServiceDiscoveryEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLaunchAmazonKeyKitEvent", ServiceDiscoveryActivity.LaunchAmazonKeyKitEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLaunchAmazonKeyKitEvent", ServiceDiscoveryActivity.LaunchServiceUrlEvent.class, ThreadMode.MAIN),
        }));

        // A utility class that handles visibility changes on the main thread. It receives them
        // only while an instance of it is registered.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.utils.MediaUtils.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onApplicationVisibilityChangedEvent", ApplicationVisibilityChangedEvent.class, ThreadMode.MAIN),
        }));

        // Main-thread handlers for a clip tap, whose type is nested in MultipleClipsFragment, for
        // the pager error, whose type is nested in VideoClipsViewPagerFragment, and for help.
        // VideoClipDetailsActivity handles the same pager error type on the posting thread
        // instead.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.feeds.entryexit.AccessEventDetailsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMotionClipClicked", MultipleClipsFragment.ClipClickedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onViewPagerErrorEvent", VideoClipsViewPagerFragment.VideoClipsPageErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoHelpEvent", GotoHelpEvent.class, ThreadMode.MAIN),
        }));

        // Refreshes on the main thread whenever an AccessPointsChangedEvent, nested in
        // AccessPointStorage, is posted. The lock, camera and security panel detail fragments, the
        // settings view model, the setup dashboard and MainActivity subscribe to the same type.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.settings.views.fragments.GarageDetailsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAccessPointsChanged", AccessPointStorage.AccessPointsChangedEvent.class, ThreadMode.MAIN),
        }));

        // Four main-thread handlers. One takes a shop event declared inside this fragment class,
        // and the others take the swipe layout's refresh request, vehicle storage updates and
        // subscription renewal. RefreshActivityEventData is also handled by
        // ResidenceActivityFragment and ActivityListFragment.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.main.views.fragments.VehicleActivityFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVehicleShopWithAmazon", VehicleActivityFragment.VehicleShopWithAmazonEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshData", MainActivitySwipeRefreshLayout.RefreshActivityEventData.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onVehicleStorageUpdatedEvent", VehiclesStorage.VehicleStorageUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRenewSubscriptionEvent", RenewSubscriptionEvent.class, ThreadMode.MAIN),
        }));

        // Six POSTING handlers. Four are the types shared with UpcomingEventSectionProvider.
        // DeliveryOnlyFilterEvent and ItemDeletedEvent appear in no other entry, so among the
        // indexed classes those two posts reach only this provider.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.feeds.model.PastEventSectionProvider.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDeliveryOnlyFilterEvent", DeliveryOnlyFilterEvent.class),
            new SubscriberMethodInfo("onNewItemFetched", NewActivityEventsFetchedEvent.class),
            new SubscriberMethodInfo("onDneSettingChanged", DneSettingUpdatedEvent.class),
            new SubscriberMethodInfo("onActivityEventRefreshEvent", ActivityEventRefreshEvent.class),
            new SubscriberMethodInfo("onAddressCacheUpdated", AddressCache.AddressCacheChangedEvent.class),
            new SubscriberMethodInfo("onItemDeleted", ItemDeletedEvent.class),
        }));

        // Main-thread handlers for the vendor web auth result, vendor linking, the setup metrics
        // builder and garage flow completion. The auth result handler is named onWebViewAuthResult
        // here, while other entries name theirs onVendorAuthCompleteEvent; each name is resolved
        // within its own class.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.features.oobe.garage.views.activities.LinkGarageActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onWebViewAuthResult", VendorAuthCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onVendorLinkEvent", VendorLinkEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeviceSetupEvent", DeviceSetupEvent.DeviceSetupEventBuilder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCompleteGarageFlowEvent", CompleteGarageFlowEvent.class, ThreadMode.MAIN),
        }));

        // Only toolbar text changes are handled here, on the main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.nudge.view.activity.KeySafeguardsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onChangeToolbarTextEvent", ChangeToolbarTextEvent.class, ThreadMode.MAIN),
        }));

        // Of the nine handlers, only the VendorAuthCompleteEvent row has no thread mode, so it
        // runs on the posting thread; the rest are queued to the main thread. View changes made in
        // onVendorAuthCompleteEvent therefore work only if that event is posted from the main
        // thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.accountLink.ConnectedDeviceOOBEActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onInitiateVendorLinkEvent", InitiateVendorLinkEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHideBackArrowEvent", HideBackArrowEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoHelpEvent", GotoHelpEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onVendorAuthCompleteEvent", VendorAuthCompleteEvent.class),
            new SubscriberMethodInfo("onVendorLinkedEvent", VendorLinkEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onVendorAccountUnlinked", VendorAccountUnlinked.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeviceSetupSuccess", VendorDeviceSetupSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToVendorForDeviceSetupEvent", GoToVendorAppForDeviceSetupEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeviceSetupEvent", DeviceSetupEvent.DeviceSetupEventBuilder.class, ThreadMode.MAIN),
        }));

        // Toolbar text and help requests, both on the main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.nudge.view.activity.VideolessToggleActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onChangeToolbarTextEvent", ChangeToolbarTextEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoHelpEvent", GotoHelpEvent.class, ThreadMode.MAIN),
        }));

        // SettingDeprecatedEvent is handled on the main thread. BuildingCodeActivity,
        // UpdateOutsidePhotoActivity and ResidenceSettingsActivity also handle it through methods
        // named onDeprecated, so every registered one of them reacts to a single post.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.features.oobe.dashboard.views.activities.SelectDeviceSetupActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDeprecated", SettingDeprecatedEvent.class, ThreadMode.MAIN),
        }));

        // A repository that receives access point changes on the main thread. Any work its handler
        // does therefore runs on the UI thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.features.nudges.data.DeliveryTipsNudgeRepository.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAccessPointsChanged", AccessPointStorage.AccessPointsChangedEvent.class, ThreadMode.MAIN),
        }));

        // Four POSTING handlers cover zip code eligibility, eligible areas, skipping in-home setup
        // and address creation. Only the overlay-disappeared row is forced onto the main thread,
        // so the other four run on whatever thread posts their events.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.main.views.fragments.AddAddressFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onZipCodeEligible", ZipCodeEligibleEvent.class),
            new SubscriberMethodInfo("onSeeEligibleAreas", SeeEligibleAreasEvent.class),
            new SubscriberMethodInfo("onSkipInHomeDeliverySetup", SkipInHomeDeliverySetupEvent.class),
            new SubscriberMethodInfo("onAddressCreated", AddressCreatedEvent.class),
            new SubscriberMethodInfo("onOverlayDisappeared", ConfirmationOverlayFragment.OverlayDisappearedEvent.class, ThreadMode.MAIN),
        }));

        // Eleven main-thread handlers. The spinner show and hide types are shared with other
        // settings and container activities, so a ShowSpinnerEvent reaches each of those that is
        // registered. Which screen reacts depends on which are registered at that moment.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.settings.views.activities.AddressSettingsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onToolbarTextChangeEvent", ChangeToolbarTextEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowSpinnerEvent", ShowSpinnerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHideSpinnerEvent", HideSpinnerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToSingleAddressSettingsEvent", GoToSingleAddressSettingsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAccessPointActivationUpdatedEvent", AccessPointActivationUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAddAddressCompleteEvent", AddAddressCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateInCarDeliveryEvent", UpdateIncarDeliveryEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToBackupDeliverySetting", GoToBackupDeliverySettingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoCreateAddressEvent", GotoCreateAddressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoHelpEvent", GotoHelpEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoAddressInfoEvent", GoToAddressInfoEvent.class, ThreadMode.MAIN),
        }));

        // Toolbar save clicks arrive as a type nested in GuestAccessActivity. KeypadCodeFragment
        // subscribes to the same type, so if both fragments are registered, both handle every
        // click.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.guestaccess.views.fragments.GuestScheduleFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onToolbarSaveButtonClickEvent", GuestAccessActivity.GuestAccessToolbarSaveButtonClickEvent.class, ThreadMode.MAIN),
        }));

        // Fifteen main-thread handlers. Several event types are nested in the vehicle fragments,
        // and one in this activity itself, so those screens talk to the activity only through
        // posts. RegisterVehicleEvent is routed to onCreateAccessPointFailEvent, because routing
        // follows the parameter type.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.activities.VehicleOOBEActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVehicleSignUp", OOBEVehicleSignUpEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onVehicleSignUpFinished", VehicleSignUpFinishedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAddressCreationRequested", OOBECreateAddressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onWorkAddressMessage", OOBEVehicleWorkAddressPromptFragment.WorkAddressPromptMessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAddAddressComplete", AddAddressCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOverlayFinished", ConfirmationOverlayFragment.OverlayDisappearedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSkipVehicleColorSelection", OOBEVehicleSelectFragment.SkipVehicleColorSelectionEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSkipVehicleSelect", OOBEVehicleSelectFragment.SkipVehicleSelectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPrepareOemLinking", OOBEVehiclePreOemLinkFragment.PrepareOemLinkingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOemLinkFailed", OOBEOemWebviewFragment.OemLinkFailed.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoHelpEvent", GotoHelpEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeviceSetupEvent", DeviceSetupEvent.DeviceSetupEventBuilder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onExperimentDataEvent", ExperimentDataEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCreateAccessPointFailEvent", RegisterVehicleTask.RegisterVehicleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHideExitOverrideEvent", VehicleOOBEActivity.HideExitOverrideEvent.class, ThreadMode.MAIN),
        }));

        // The same six event types as HomeWelcomeOOBEActivity, with the same method names. Each
        // class still needs its own entry, because the map lookup matches the exact class.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.activities.GarageWelcomeOOBEActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCreateAddressEvent", GotoCreateAddressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEligibleAddressSelectedEvent", EligibleAddressSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onIneligibleAddressSelectedEvent", IneligibleAddressSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAddAddressCompletedEvent", AddAddressCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoHelpEvent", GotoHelpEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeviceSetupEvent", DeviceSetupEvent.DeviceSetupEventBuilder.class, ThreadMode.MAIN),
        }));

        // Main-thread refresh on access point changes, as in the other device detail fragments.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.settings.views.fragments.CameraDetailsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAccessPointsChanged", AccessPointStorage.AccessPointsChangedEvent.class, ThreadMode.MAIN),
        }));

        // Twenty handlers; only VendorAuthCompleteEvent runs on the posting thread, and the rest
        // run on the main thread. The string onlinkExistingAccountEvent must match the declared
        // name as it stands. VendorDeviceSetupSuccessEvent is routed to onLockPairCompleteEvent,
        // while LockOOBEActivity uses that same method name for LockPairingCompleteEvent; each
        // class resolves the name against its own methods.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.denali.DenaliLockOOBEActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGotoHelpEvent", GotoHelpEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onlinkExistingAccountEvent", LinkExistingAccountEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onVendorAccountExistsEvent", AccountAlreadyExistsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onInitiateVendorLinkEvent", InitiateVendorLinkEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onVendorAuthCompleteEvent", VendorAuthCompleteEvent.class),
            new SubscriberMethodInfo("onCreateUserOnVendorSuccess", CreateUserOnVendorSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onVendorLinkedEvent", VendorLinkEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onViewLockInstallationInstructionsEvent", ViewLockSetupInstructionsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSkipInstallationInstructionsEvent", SkipLockSetupInstructionsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onProgrammingCodeEntered", ProgrammingCodeEnteredEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onWrongProgrammingCodeEntered", WrongProgrammingCodeEntered.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDenaliLockBlePaired", DenaliLockBlePairedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLockPairingFailedEvent", LockPairingFailedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLockPairingCompleteEvent", LockPairingCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLockPairCompleteEvent", VendorDeviceSetupSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPerformNativeSetupEvent", PerformNativeSetup.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLockResetEvent", LockResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onKeypadCodeSetupEvent", KeypadCodeSetupEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeviceSetupEvent", DeviceSetupEvent.DeviceSetupEventBuilder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTosLinkClicked", OnDenaliTosLinkClickedEvent.class, ThreadMode.MAIN),
        }));

        // Shows the loading spinner on the main thread when a ShowOOBESpinnerEvent is posted.
        // AbstractOOBEActivity and ChangeAddressActivity subscribe to the same type.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.fragments.OOBESplashFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onShowLoadingSpinner", ShowOOBESpinnerEvent.class, ThreadMode.MAIN),
        }));

        // BuildingCodeUpdatedEvent runs here on the posting thread, while BorealisKitOOBEActivity
        // handles the same type on the main thread. One post can therefore run these two handlers
        // on different threads.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.activities.BuildingCodeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDeprecated", SettingDeprecatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBuildingCodeUpdatedEvent", BuildingCodeUpdatedEvent.class),
            new SubscriberMethodInfo("onChangeToolbarTextEvent", ChangeToolbarTextEvent.class, ThreadMode.MAIN),
        }));

        // Volume mute changes are handled on the main thread. BatteryCameraControlsView takes the
        // same type on the posting thread, and VideoClipPlayerFragment takes it on the main
        // thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.live.views.widgets.livestream.PieLiveStreamViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVolumeMuteStateChanged", VolumeMuteStateChangedEvent.class, ThreadMode.MAIN),
        }));

        // Visibility and network changes run on the posting thread. Sign-out uses BACKGROUND: when
        // sign-out is posted from the main thread, onUserLoggedOut runs later on EventBus's
        // background thread, after post has returned.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.feeds.ActivityEventPollingManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onApplicationVisibilityChanged", ApplicationVisibilityChangedEvent.class),
            new SubscriberMethodInfo("onUserLoggedOut", SignOutEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onNetworkStateChanged", NetworkStateChangeEvent.class),
        }));

        // The deprecation takeover action is handled on the main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.fragments.DeprecationTakeoverFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAction", SignInDeprecationTakeoverEvent.class, ThreadMode.MAIN),
        }));

        // RetryCreateUserOnVendorEvent is routed to onCreateAccountFailure, on the main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.fragments.DenaliOOBETOSFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCreateAccountFailure", RetryCreateUserOnVendorEvent.class, ThreadMode.MAIN),
        }));

        // Two main-thread handlers, one for opening package placement and one for closing the
        // intro.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.packagePlacement.PackagePlacementIntroActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGoToPackagePlacementEvent", GoToPackagePlacementEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCloseIntroClickEvent", CloseIntroClickEvent.class, ThreadMode.MAIN),
        }));

        // Keyed by the nested manager class, not by VendorRelinkingActivity, which has its own
        // entry further down. OOBENextStepEvent goes to onConfirmationDone here and to
        // onStepCompleted in AbstractOOBEActivity, so one next-step post reaches both if both are
        // registered.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.settings.views.activities.VendorRelinkingActivity.RelinkStateManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVendorAuthCompleteEvent", VendorAuthCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onVendorLinkEvent", VendorLinkEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onConfirmationDone", OOBENextStepEvent.class, ThreadMode.MAIN),
        }));

        // Three main-thread handlers: one for endpoint detail changes, one for diagnostics fetch
        // completion and one for connection parameter updates.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onProvisioningEndpointDetailsChangedEvent", ProvisioningEndpointDetailsChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDiagnosticsDetailsFetchCompleteEvent", DiagnosticsDetailsFetchCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onConnectionParamsChangedEvent", ConnectionParamsUpdateEvent.class, ThreadMode.MAIN),
        }));

        // Mirrors GarageWelcomeOOBEActivity: the same six types and method names, all on the main
        // thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.activities.HomeWelcomeOOBEActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCreateAddressEvent", GotoCreateAddressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEligibleAddressSelectedEvent", EligibleAddressSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onIneligibleAddressSelectedEvent", IneligibleAddressSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAddAddressCompletedEvent", AddAddressCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoHelpEvent", GotoHelpEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeviceSetupEvent", DeviceSetupEvent.DeviceSetupEventBuilder.class, ThreadMode.MAIN),
        }));

        // Main-thread handlers for garage address registration, address completion, help, address
        // creation and setup metrics.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.features.oobe.garage.views.activities.GarageOOBEActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGarageAddressRegistered", GarageAddressRegisteredEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAddAddressCompleted", AddAddressCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoHelpEvent", GotoHelpEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToCreateAddressEvent", GotoCreateAddressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeviceSetupEvent", DeviceSetupEvent.DeviceSetupEventBuilder.class, ThreadMode.MAIN),
        }));

        // Besides the sticky state replay, both event types here are declared inside this fragment
        // class, so the fragment receives them through the bus like any other subscriber.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehiclePreOemLinkFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOOBEStateUpdated", PendingPolarisOOBEState.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onVendorAccountEvent", OOBEVehiclePreOemLinkFragment.LaunchVendorAccountEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLinkAccountClickEvent", OOBEVehiclePreOemLinkFragment.LinkAccountClickEvent.class, ThreadMode.MAIN),
        }));

        // DeviceVendorSelectedEvent is also handled by CameraSelectionOOBEActivity, as
        // onCameraVendorSelected. If both activities are registered, both react to the same post.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.activities.LockSelectionOOBEActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLockVendorSelected", DeviceVendorSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLockModelSelected", LockModelSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLockConnectionSelected", LockConnectionSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeviceSetupEvent", DeviceSetupEvent.DeviceSetupEventBuilder.class, ThreadMode.MAIN),
        }));

        // One main-thread handler that reacts to a request to open permission settings.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.packagePlacement.EnableCameraAccessSettingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGoToPermissionSettingsEvent", GoToPermissionSettingsEvent.class, ThreadMode.MAIN),
        }));

        // Thirteen main-thread handlers. RetryLockPairingEvent and LockNotFoundEvent are routed to
        // onGoToLockPairingScreenEvent and onGoToNoLockFoundScreenEvent, because routing follows
        // the parameter type.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.activities.LockOOBEActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLockModelSelected", LockModelSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSkipLockSetupInstructionsEvent", SkipLockSetupInstructionsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onViewLockSetupInstructionsEvent", ViewLockSetupInstructionsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onChooseDifferentLockEvent", ChooseDifferentLockEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLockPairCompleteEvent", LockPairingCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOverlayDisappearedEvent", ConfirmationOverlayFragment.OverlayDisappearedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUnsupportedLockEvent", UnsupportedLockEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLockResetEvent", LockResetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onKeypadCodeSetupEvent", KeypadCodeSetupEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoHelpEvent", GotoHelpEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeviceSetupEvent", DeviceSetupEvent.DeviceSetupEventBuilder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToLockPairingScreenEvent", RetryLockPairingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToNoLockFoundScreenEvent", LockNotFoundEvent.class, ThreadMode.MAIN),
        }));

        // showBlockAccess has no mode and runs on the posting thread; the other six rows are
        // queued to the main thread. The feed spinner event type is nested in this same fragment
        // class.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.main.views.fragments.ActivityListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("showBlockAccess", ShowBlockAccessEvent.class),
            new SubscriberMethodInfo("onZoomEvent", ZoomEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshData", MainActivitySwipeRefreshLayout.RefreshActivityEventData.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowFeedSpinnerEvent", ActivityListFragment.ShowFeedSpinnerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSubmitDeliveryRatingEvent", SubmitDeliveryRatingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onStartDeliveryRatingActivityEvent", StartDeliveryRatingActivityEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRatingUpdateFailedEvent", RatingUpdateFailedEvent.class, ThreadMode.MAIN),
        }));

        // HideSpinnerEvent appears in two rows, for onHideSpinnerEvent and onHideOOBESpinner. Each
        // post of it calls both methods on the main thread, and with equal priority this index
        // does not set which one runs first.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.features.accesspoint.address.ChangeAddressActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onShowSpinnerEvent", ShowSpinnerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHideSpinnerEvent", HideSpinnerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowOOBESpinner", ShowOOBESpinnerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHideOOBESpinner", HideSpinnerEvent.class, ThreadMode.MAIN),
        }));

        // Only the sticky PendingPolarisOOBEState handler is indexed, so the fragment gets the
        // latest state as soon as it registers.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleNameFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOOBEStateUpdated", PendingPolarisOOBEState.class, ThreadMode.MAIN, 0, true),
        }));

        // Seven main-thread handlers. The two continue-without rows take types nested in the two
        // Borealis fragments, and LockConnectionSelectedEvent is shared with
        // LockSelectionOOBEActivity.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.activities.CameraSelectionOOBEActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCameraVendorSelected", DeviceVendorSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLockConnectionSelectedEvent", LockConnectionSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSkipCameraSetupEvent", ContinueWithoutCameraEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeviceSetupEvent", DeviceSetupEvent.DeviceSetupEventBuilder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onContinueWithoutDeliveryEvent", OOBEBorealisContinueWithoutDeliveryFragment.CameraLessSetupContinueWithoutDeliveryEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onContinueGarageSetupWithoutCameraEvent", OOBEBorealisContinueGarageSetupWithoutCameraFragment.ContinueGarageSetupWithoutCameraEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoHelpEvent", GotoHelpEvent.class, ThreadMode.MAIN),
        }));

        // Camera device changes are handled on the main thread. PieDeviceLiveData,
        // ResidenceSettingsMainFragment and VideoClipPlayerFragment subscribe to the same type.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.devices.model.PieDeviceLoader.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCameraDevicesChanged", CameraDeviceStorage.CameraDevicesChanged.class, ThreadMode.MAIN),
        }));

        // Seven main-thread handlers. The business-record type is nested in the Companion of
        // MultiOwnerOOBEActivity, and that nested Class object is what must be posted for the
        // handler to run.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.activities.MultiOwnerOOBEActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onInitiateMobileNumberVerificationEvent", OOBEMultiOwnerLookUpInvitationViewModel.VerifySharedAccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSharedAccessVerifiedEvent", OOBEMultiOwnerVerifyAccessViewModel.SharedAccessVerifiedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRecordMultiOwnerBusinessEvent", MultiOwnerOOBEActivity.Companion.RecordMultiOwnerBusinessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onInviteVerificationCompleteEvent", OOBEMultiOwnerVerificationCompleteViewModel.InviteVerificationCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onViewMultiOwnerInvitationEvent", ViewMultiOwnerInvitationEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAcceptOrDeclineInviteCompletedEvent", AcceptOrDeclineInviteCompletedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoHelpEvent", GotoHelpEvent.class, ThreadMode.MAIN),
        }));

        // A data getter that holds the sticky OOBE state subscription, so it receives the last
        // posted state as soon as it registers.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.models.OOBEOverlayDataGetter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOOBEStateUpdated", PendingPolarisOOBEState.class, ThreadMode.MAIN, 0, true),
        }));

        // Two main-thread handlers, one for the call-support request and one for the email-support
        // request.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.help.views.activities.UserGuideActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGotoCallCustomerService", GotoCallCustomerService.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoEmailCustomerService", GotoEmailCustomerService.class, ThreadMode.MAIN),
        }));

        // SaveWifiNetworkCompleteEvent has no mode and runs on the posting thread; the other four
        // rows run on the main thread. A save-complete handler that updates views depends on being
        // posted from the main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.fragments.OOBEWiFiSetupFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onWiFiSelectedEvent", OOBEWiFiSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onVisibleNetworkDiscoveryEvent", VisibleNetworkDiscoveryEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSaveWifiNetworkCompleteEvent", SaveWifiNetworkCompleteEvent.class),
            new SubscriberMethodInfo("onGenerateLinkCodeCompleteEvent", GenerateLinkCodeCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRegisterWithLinkCodeCompleteEvent", RegisterWithLinkCodeCompleteEvent.class, ThreadMode.MAIN),
        }));

        // ASYNC gives every LockPairingStateUpdateEvent its own pool thread. Two quick updates can
        // therefore be processed at the same time, or finish in a different order than they were
        // posted. OOBELockSetupPairingFragment takes the same type on the main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.services.LockPairingService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLockPairingStatusEvent", LockPairingStateUpdateEvent.class, ThreadMode.ASYNC),
        }));

        // Only the sticky OOBE state handler is indexed, as for the name fragment.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleLicenseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOOBEStateUpdated", PendingPolarisOOBEState.class, ThreadMode.MAIN, 0, true),
        }));

        // The sticky state replay, plus color selection with a type nested in
        // VehicleColorViewModel, on the main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleColorFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOOBEStateUpdated", PendingPolarisOOBEState.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onColorSelected", VehicleColorViewModel.ColorSelectedEvent.class, ThreadMode.MAIN),
        }));

        // The mute state change runs on the posting thread, unlike the main-thread handlers for
        // the same type in the stream view model and the clip player.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.live.views.widgets.battery.BatteryCameraControlsView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVolumeMuteStateChangedEvent", VolumeMuteStateChangedEvent.class),
        }));

        // Shares the toolbar save click type with GuestScheduleFragment, and also handles it on
        // the main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.guestaccess.views.fragments.KeypadCodeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onToolbarSaveButtonClickEvent", GuestAccessActivity.GuestAccessToolbarSaveButtonClickEvent.class, ThreadMode.MAIN),
        }));

        // ChangeToolbarTextEvent is listed twice, once for onToolbarTextChangeEvent and once for
        // onChangeToolbarTextEvent. Every post calls both methods, one after the other, on the
        // main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.activities.UpdateOutsidePhotoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDeprecated", SettingDeprecatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onToolbarTextChangeEvent", ChangeToolbarTextEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowSpinnerEvent", ShowSpinnerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHideSpinnerEvent", HideSpinnerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onChangeToolbarTextEvent", ChangeToolbarTextEvent.class, ThreadMode.MAIN),
        }));

        // Main-thread handlers for an unlink confirmation and a failed setting removal.
        // SetupConnectedDeviceViewModel subscribes to the same two types.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.ConnectedDeviceSelectionHelper.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUnlinkConfirmed", UnlinkAccountEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRemoveSettingFailedEvent", RemoveSettingFailedEvent.class, ThreadMode.MAIN),
        }));

        // Nine main-thread handlers. Two row types, PrimeUrlClickEvent and
        // ContinueWithoutInHomeDeliveryEvent, are nested in PrimeRequiredViewModel, and the kit
        // name type is nested in OOBEBorealisKitNameFragment.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.activities.BorealisKitOOBEActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("settingsLiveViewCheckResultEvent", SettingsLiveViewCheckResultsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOverlayDisappearedEvent", ConfirmationOverlayFragment.OverlayDisappearedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeviceSetupEvent", DeviceSetupEvent.DeviceSetupEventBuilder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBuildingCodeUpdated", BuildingCodeUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onInHomeDeliverySelectionEvent", InHomeDeliverySelectionEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoHelpEvent", GotoHelpEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBorealisKitNameSelectedEvent", OOBEBorealisKitNameFragment.BorealisKitNameSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPrimeUrlClickEvent", PrimeRequiredViewModel.PrimeUrlClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onContinueWithoutInHomeDeliveryEvent", PrimeRequiredViewModel.ContinueWithoutInHomeDeliveryEvent.class, ThreadMode.MAIN),
        }));

        // An eligible-address tap, with a type nested in PolarisEligibleAddressItem, runs on the
        // posting thread. Work that touches views assumes the tap is posted from the main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.main.views.fragments.PolarisEligibleAddressesFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAddressTappedEvent", PolarisEligibleAddressItem.EligibleAddressClicked.class),
        }));

        // Eight main-thread handlers, for lock, camera and access point storage changes and for
        // several navigation events. A change to any of those storages refreshes this fragment
        // while it is registered.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.settings.views.fragments.ResidenceSettingsMainFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLockDevicesChanged", LockDeviceStorage.LockDevicesChanged.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPieDevicesChanged", CameraDeviceStorage.CameraDevicesChanged.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAccessPointChanged", AccessPointStorage.AccessPointsChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAddDeviceEvent", AddDeviceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToCloudCamEvent", GoToCloudCamEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToRemoveDoorEvent", GoToRemoveDoorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToGarageDoorVendorAppEvent", GoToGarageDoorSettingsOnVendorAppEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToBoxSettingsOnVendorAppEvent", GoToBoxSettingsOnVendorAppEvent.class, ThreadMode.MAIN),
        }));

        // The first three handlers run on the main thread. The package placement nudge, the intro
        // and the thank-you events have no mode, so they run on the posting thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.deliveryRatings.DeliveryRatingsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onChangeToolbarTextEvent", ChangeToolbarTextEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onThanksForRatingDoneEvent", ThanksForRatingFragment.ThankingForRatingDoneEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFeedbackRatingSubmittedEvent", FeedbackRatingViewModel.FeedbackRatingSubmittedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowPackagePlacementNudgeEvent", ShowPackagePlacementNudgeEvent.class),
            new SubscriberMethodInfo("onGoToPackagePlacementIntroEvent", GoToPackagePlacementIntroEvent.class),
            new SubscriberMethodInfo("onShowThankYouScreenEvent", ShowThankYouScreenEvent.class),
        }));

        // Main-thread handlers for dismissing a nudge and for acting on it.
        // UserNudgeSectionProvider takes the same two types on the posting thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.features.nudges.views.PromoNudgeSectionProvider.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPromoNudgeDismissed", DismissActionNudgeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPromoNudgeTakeAction", TakeActionNudgeEvent.class, ThreadMode.MAIN),
        }));

        // An adapter class whose entry is made of four main-thread handlers for the address and
        // help events. The same types are handled by ChangeAddressInteractor and the welcome
        // activities.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.features.box.oobe.EventBusAdapter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEligibleAddressSelected", EligibleAddressSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToCreateAddress", GotoCreateAddressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAddAddressCompleteEvent", AddAddressCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToHelp", GotoHelpEvent.class, ThreadMode.MAIN),
        }));

        // Visibility changes reach this manager on the main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.utils.VolumeManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onApplicationVisibilityChanged", ApplicationVisibilityChangedEvent.class, ThreadMode.MAIN),
        }));

        // Eight main-thread handlers. The fingerprint toggle type is nested in
        // GeneralSettingsItemFactory, so settings items reach the view model only through that
        // post.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.settings.viewModels.GeneralSettingsViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAccessPointChangedEvent", AccessPointStorage.AccessPointsChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToVehicleSettingEvent", GoToVehicleSettingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToResidenceSettingEvent", GoToResidenceSettingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToBarrierSettingEvent", GoToBarrierSettingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToAddressSettingsEvent", GoToAddressSettingsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowSignOutConfirmationEvent", ShowSignOutConfirmationEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToLinkedAccountsEvent", GoToLinkedAccountsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFingerPrintLoginToggledEvent", GeneralSettingsItemFactory.FingerPrintLoginToggledEvent.class, ThreadMode.MAIN),
        }));

        // Twenty-four handlers; every row except the last runs on the main thread.
        // onChangeOrientationEvent has no mode, so it runs on the posting thread. SignOutEvent
        // here runs on the main thread, while the same post reaches DeviceSyncManager on a
        // background thread and PollingManager on the posting thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.main.views.activities.MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAccessPointChanged", AccessPointStorage.AccessPointsChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSignOut", SignOutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToAddressSettingsEvent", GoToAddressSettingsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToVehicleSettingEvent", GoToVehicleSettingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToResidenceSettingEvent", GoToResidenceSettingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToVendorRelinkingEvent", GoToVendorRelinkingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToBackupDeliverySettingsEvent", GoToBackupDeliverySettingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToServiceDetailEvent", GoToServiceDetailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToMapForDeliveryEvent", GoToMapForDeliveryEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPrimeRenewEvent", PrimeRenewEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowOverflowMenuEvent", ShowOverFlowMenuEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowAttendedDeliveryPromptEvent", ShowAttendedDeliveryPromptEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOpenDeprecationNudgeActionsDialog", OpenDeprecationNudgeActionsDialog.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoHelpEvent", GotoHelpEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPolarisEligibleAddressClick", MainViewModel.PolarisEligibleAddressClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAddAddressBannerClick", GotoCreateAddressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNetworkStateChange", NetworkStateChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPieDeviceSyncEvent", PieDeviceSyncEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRetrySyncEvent", RetrySyncEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSignOutClickedEvent", SignOutClickedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCustomerEmailSavedEvent", AccountManager.CustomerEmailSavedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTrackPackageEvent", TrackPackageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTrackOrderEvent", TrackOrderEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onChangeOrientationEvent", MainActivity.ChangeOrientationEvent.class),
        }));

        // The overlay-disappeared type is routed to onAddressCompleted. Toolbar and spinner events
        // are shared with the other settings activities, all handled on the main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.main.views.activities.FragmentContainerActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAddressCompleted", ConfirmationOverlayFragment.OverlayDisappearedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onChangeToolbarText", ChangeToolbarTextEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowSpinnerEvent", ShowSpinnerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHideSpinnerEvent", HideSpinnerEvent.class, ThreadMode.MAIN),
        }));

        // Nine main-thread handlers. Like MainActivity, this activity reacts to SignOutEvent on
        // the main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.settings.views.activities.GeneralSettingsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onChangeToolbarTextEvent", ChangeToolbarTextEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateInCarDeliveryEvent", UpdateIncarDeliveryEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToAbout", GoToAboutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoHelpEvent", GotoHelpEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAddAddressCompleteEvent", AddAddressCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSignOut", SignOutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowSpinnerEvent", ShowSpinnerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHideSpinnerEvent", HideSpinnerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAmazonCloudDriveLinkEvent", AmazonCloudDriveLinkClickedEvent.class, ThreadMode.MAIN),
        }));

        // Sign-out runs here on the posting thread. If the event is posted from the main thread,
        // this handler runs inline before post returns, unlike the BACKGROUND handlers for the
        // same type.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.devices.PollingManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSignOut", SignOutEvent.class),
        }));

        // Main-thread refresh on access point changes.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.settings.views.fragments.SecurityPanelDetailsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAccessPointsChanged", AccessPointStorage.AccessPointsChangedEvent.class, ThreadMode.MAIN),
        }));

        // ASYNC: each LockPairedNotificationEvent runs on its own pool thread, separate from the
        // poster and from any other such event.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.services.LockPairingServiceWorker.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSilentNotificationEvent", LockPairedNotificationEvent.class, ThreadMode.ASYNC),
        }));

        // Sticky state replay only, on the main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleSelectFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOOBEStateUpdated", PendingPolarisOOBEState.class, ThreadMode.MAIN, 0, true),
        }));

        // Eight main-thread handlers, for volume, camera device changes, download completion,
        // audio focus loss, audio becoming noisy, and the delete, download and share buttons.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.videoclips.fragments.VideoClipPlayerFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVolumeMuteStateChanged", VolumeMuteStateChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCameraDeviceChangedEvent", CameraDeviceStorage.CameraDevicesChanged.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onVideoClipDownloadFinished", VideoClipDownloadFinishedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAudioFocusLost", AudioFocusLostEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAudioBecomingNoisy", AudioBecomingNoisyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeleteButtonClicked", DeleteVideoClipButtonEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDownloadButtonClicked", DownloadVideoClipButtonEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShareButtonClicked", ShareVideoClipButtonEvent.class, ThreadMode.MAIN),
        }));

        // Main-thread refresh on access point changes.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.settings.views.fragments.LockDetailsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAccessPointsChanged", AccessPointStorage.AccessPointsChangedEvent.class, ThreadMode.MAIN),
        }));

        // Network discovery results are handled on the main thread. CameraOOBEActivity takes the
        // same type.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.networking.whisperjoin.WifiLockerClient.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onWifiLockerNetworksEvent", WifiLockerNetworksDiscoveredEvent.class, ThreadMode.MAIN),
        }));

        // Same three rows as OOBEOemWebviewFragment: the sticky state, plus vendor account success
        // and failure on the posting thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleDeeplinkReceiverFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOOBEStateUpdated", PendingPolarisOOBEState.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onSetupVendorAccountSuccess", SetupVendorAccountTask.SetupVendorAccountSuccess.class),
            new SubscriberMethodInfo("onSetupVendorAccountFail", SetupVendorAccountTask.SetupVendorAccountFail.class),
        }));

        // The deprecation nudge action is handled on the main thread by onNavigateTo.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.main.views.fragments.DeprecationNudgeBottomSheetDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNavigateTo", DeprecationNudgeAction.class, ThreadMode.MAIN),
        }));

        // Main-thread handlers for requested and failed setting removals.
        // ResidenceSettingsActivity subscribes to the same two types.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.settings.views.fragments.LinkedAccountsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRemoveSettingRequested", RemoveSettingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRemoveSettingFailed", RemoveSettingFailedEvent.class, ThreadMode.MAIN),
        }));

        // Pairing state updates and the paired event are handled on the main thread.
        // LockPairingService handles the update type asynchronously at the same time.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.fragments.OOBELockSetupPairingFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLockPairingUpdateEvent", LockPairingStateUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLockPairedEvent", LockPairedEvent.class, ThreadMode.MAIN),
        }));

        // VendorAuthCompleteEvent runs on the posting thread; the other four rows run on the main
        // thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.activities.SecurityPanelOOBEActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAddSecurityPanelSelectionEvent", AddSecurityPanelSelectionEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onVendorAuthCompleteEvent", VendorAuthCompleteEvent.class),
            new SubscriberMethodInfo("onDeviceSetupEvent", DeviceSetupEvent.DeviceSetupEventBuilder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onVendorLinkedEvent", VendorLinkEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onVendorAccountUnlinked", VendorAccountUnlinked.class, ThreadMode.MAIN),
        }));

        // Unlink and removal failure are handled on the main thread, as in
        // ConnectedDeviceSelectionHelper.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.accountLink.viewModel.SetupConnectedDeviceViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUnlinkAccountEvent", UnlinkAccountEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRemoveSettingFailedEvent", RemoveSettingFailedEvent.class, ThreadMode.MAIN),
        }));

        // Network state, the registration result and hiding errors are all handled on the main
        // thread. MapRegisterResultEvent also reaches DeviceSyncManager on a background thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.activities.SignInActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNetworkStateChange", NetworkStateChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMapRegisterResultEvent", MapRegisterResultEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHideError", HideErrorEvent.class, ThreadMode.MAIN),
        }));

        // The add-camera placeholder type is nested in AddCameraStreamPlaceholderItem and runs on
        // the posting thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.feeds.model.ResidenceDeviceSectionProvider.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAddCameraCTAEvent", AddCameraStreamPlaceholderItem.AddCameraPlaceholderEvent.class),
        }));

        // Nine main-thread handlers for toolbar text, spinners, vehicle unlink, name and license
        // plate navigation, address creation and help.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.settings.views.activities.VehicleSettingsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onToolbarTextChangeEvent", ChangeToolbarTextEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowSpinnerEvent", ShowSpinnerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHideSpinnerEvent", HideSpinnerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToRemoveVehicleEvent", GoToUnlinkVehicleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToVehicleNameEvent", GoToVehicleNameEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToVehicleLicensePlateEvent", GoToVehicleLicensePlateNumberEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoCreateAddressEvent", GotoCreateAddressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAddAddressCompleteEvent", AddAddressCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoHelpEvent", GotoHelpEvent.class, ThreadMode.MAIN),
        }));

        // Every row uses BACKGROUND. Work started by a post from the main thread is queued to
        // EventBus's single background thread, so these six handlers run one at a time, in posting
        // order, and never block the UI. A post made from a worker thread runs inline on that
        // worker instead.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.devices.DeviceSyncManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMapRegisterEvent", MapRegisterResultEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onSignOut", SignOutEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onApplicationVisibilityChanged", ApplicationVisibilityChangedEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onNetworkStateChanged", NetworkStateChangeEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onOOBECompleted", OOBECompletedEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onRequestDeviceSync", RequestDeviceSyncEvent.class, ThreadMode.BACKGROUND),
        }));

        // The unlink navigation type is nested in this activity and handled on the main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.settings.views.activities.VendorRelinkingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGoToUnlinkAccountEvent", VendorRelinkingActivity.GoToUnlinkAccountEvent.class, ThreadMode.MAIN),
        }));

        // The pair success and pair error types are nested in DenaliLockPairService and run on the
        // posting thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDenaliLockPairedEvent", DenaliLockPairService.DenaliLockPairedEvent.class),
            new SubscriberMethodInfo("onDenaliLockPairErrorEvent", DenaliLockPairService.DenaliLockPairErrorEvent.class),
        }));

        // Nudge dismiss and action events run here on the posting thread, unlike the main-thread
        // handlers in PromoNudgeSectionProvider.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.feeds.model.UserNudgeSectionProvider.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDismissActionNudgeEvent", DismissActionNudgeEvent.class),
            new SubscriberMethodInfo("onTakeActionNudgeEvent", TakeActionNudgeEvent.class),
        }));

        // Network state changes are handled on the main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.common.views.activities.WebViewActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNetworkStateChange", NetworkStateChangeEvent.class, ThreadMode.MAIN),
        }));

        // Forty handlers. Every row except onGoToUpdateWifiEvent runs on the main thread; that one
        // is ASYNC, so its handler runs on a pool thread and cannot change views directly. Many
        // rows navigate to detail or removal screens and match one-to-one with their event types.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.settings.views.activities.ResidenceSettingsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onToolbarTextChangeEvent", ChangeToolbarTextEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowSpinnerEvent", ShowSpinnerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHideSpinnerEvent", HideSpinnerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("keyDeviceRemovedEvent", KeyDeviceRemovedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToResidenceGroupNameEvent", GoToResidenceGroupNameEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToBuildingCodeSettingsEvent", GoToBuildingCodeSettingsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeprecated", SettingDeprecatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToUpdateOutsidePhotoEvent", GoToUpdateOutsidePhotoSettingsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToUpdatePackagePlacementEvent", GoToUpdatePackagePlacementEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToNotificationsSettingsEvent", GoToLockNotificationsSettingsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToWifiNetworkDetailsEvent", GoToWifiNetworkDetailsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToUpdateWifiEvent", GoToUpdateWifiEvent.class, ThreadMode.ASYNC),
            new SubscriberMethodInfo("onEnableDeliverySettingEvent", EnableDeliverySettingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEnableLiveViewSettingEvent", EnableLiveViewSettingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPrimeUrlClickEvent", PrimeRequiredViewModel.PrimeUrlClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToLockAddressEvent", GoToDeviceAddressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToAutoRelockEvent", GoToAutoRelockEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToRemoveLockEvent", GoToRemoveLockEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToRemoveGarageEvent", GoToRemoveGarageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToRemoveBoxEvent", GoToRemoveBoxEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToLockDetailsEvent", GoToLockDetailsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToRemoveCameraEvent", GoToRemoveCameraEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToCameraDetailsEvent", GoToCameraDetailsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToGarageDetailsEvent", GoToGarageDetailsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToManageKeyDeviceSettingsEvent", GoToManageKeyDeviceSettingsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToRemoveSecurityPanelEvent", GoToRemoveSecurityPanelEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToSecurityPanelDetailsEvent", GoToSecurityPanelDetailsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoHelpEvent", GotoHelpEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAmazonCloudDriveLinkEvent", AmazonCloudDriveLinkClickedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRemoveSettingRequested", RemoveSettingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRemoveSettingFailed", RemoveSettingFailedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOverlayEvent", OverlayEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("showOverlayEvent", OverlayDisplayEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToAddDeviceEvent", GoToAddDeviceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onChangeAddressEvent", ChangeAddressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToVideoUnavailableDeliverySettingsEvent", GoToVideoUnavailableDeliverySettingsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToBoxDetailEvent", GoToBoxDetailsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToBoxLocationSettingsEvent", GoToBoxLocationSettingsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGoToBoxCustomLocationSettingsEvent", GoToBoxCustomLocationSettingsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onExitBoxCustomLocationEvent", ExitBoxCustomLocationSettingsEvent.class, ThreadMode.MAIN),
        }));

        // Vehicle storage updates are handled on the main thread, as in VehicleActivityFragment.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsMainFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVehicleStorageUpdatedEvent", VehiclesStorage.VehicleStorageUpdatedEvent.class, ThreadMode.MAIN),
        }));

        // OTA progress and completion are handled on the main thread, so progress views can be
        // updated directly.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.main.views.fragments.PieOTAFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOTAProgressEvent", OTAProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOTACompletedEvent", OTACompletedEvent.class, ThreadMode.MAIN),
        }));

        // The three Bluetooth permission launches, Wi-Fi update completion and pairing failure,
        // all on the main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.settings.views.activities.ChangeWifiDenaliLockActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLaunchConnectBluetoothRequestPermission", LaunchBluetoothConnectPermissionEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLaunchEnableBluetoothRequestPermission", LaunchBluetoothEnablePermissionEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLaunchScanBluetoothRequestPermission", LaunchBluetoothScanPermissionEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onWifiUpdateCompleteEvent", DenaliWifiUpdateCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLockPairingFailedEvent", LockPairingFailedEvent.class, ThreadMode.MAIN),
        }));

        // Thirteen main-thread handlers. The toggle-save type is nested in this activity, so its
        // fragments can enable the save button by posting.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onChangeToolbarTextEvent", ChangeToolbarTextEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEditUserEvent", EditUserEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSaveNewUserCompleteEvent", SaveUserWithNewAccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAddUserSourceEvent", AddUserSourceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onManuallyAddGuestEvent", ManuallyAddGuestEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAddANewUserEvent", AddANewUserEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPickContactEvent", PickContactEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGotoHelpEvent", GotoHelpEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEditKeypadEvent", EditKeypadCodeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onViewAccessCodeEvent", ViewAccessCodeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEditScheduleEvent", EditScheduleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOverlayEvent", OverlayEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onToggleSaveButtonEnabledEvent", GuestAccessActivity.ToggleSaveButtonEnabledEvent.class, ThreadMode.MAIN),
        }));

        // Deletion completion, with a type nested in GuestDeletionController, is handled on the
        // main thread by this service.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.guestaccess.userList.GuestDeletionService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDeletionCompleteEvent", GuestDeletionController.DeletionCompleteEvent.class, ThreadMode.MAIN),
        }));

        // Access point and lock device changes are handled on the main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.settings.views.fragments.ManageKeyDeviceSettingsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAccessPointChanged", AccessPointStorage.AccessPointsChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLockDevicesChanged", LockDeviceStorage.LockDevicesChanged.class, ThreadMode.MAIN),
        }));

        // The Wi-Fi list update is nested in DenaliLockOOBEWiFiSetupViewModel. The view model
        // posts nothing that this index can see; the fragment simply receives updates of that type
        // on the main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.denali.view.DenaliLockOOBEWiFiSetupFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onWifiListUpdateEvent", DenaliLockOOBEWiFiSetupViewModel.DenaliWifiListUpdateEvent.class, ThreadMode.MAIN),
        }));

        // Main-thread refresh on access point changes.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.features.oobe.dashboard.views.fragments.SetupDashboardFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAccessPointsChanged", AccessPointStorage.AccessPointsChangedEvent.class, ThreadMode.MAIN),
        }));

        // Spinner show and hide, on the main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.help.views.activities.HelpWebViewActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onShowSpinnerEvent", ShowSpinnerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHideSpinnerEvent", HideSpinnerEvent.class, ThreadMode.MAIN),
        }));

        // Visibility changes are handled on the main thread, like VolumeManager and MediaUtils.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.utils.VolumeMuteStateObserver.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onApplicationVisibilityChanged", ApplicationVisibilityChangedEvent.class, ThreadMode.MAIN),
        }));

        // Device detail fetch completion is handled on the main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.ui.oobe.views.fragments.OOBEScanDevicesFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDeviceDetailsFetchCompleted", DeviceDetailsFetchCompleteEvent.class, ThreadMode.MAIN),
        }));

        // The last entry, for live data that updates on camera device changes on the main thread.
        putIndex(new SimpleSubscriberInfo(com.amazon.cosmos.devices.model.PieDeviceLiveData.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPieDevicesUpdated", CameraDeviceStorage.CameraDevicesChanged.class, ThreadMode.MAIN),
        }));
    }

    /**
     * Files one entry under the class that the entry itself reports, so the key always agrees with
     * the entry's contents. HashMap.put replaces any earlier value, so a second entry for the same
     * class would silently overwrite the first.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * The one method that EventBus calls on the index, once for each class in a subscriber's
     * hierarchy while registering. The argument must be the exact class; for example, passing a
     * subclass of MainActivity finds nothing here, and the climb then asks again for MainActivity.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // A plain map read with no side effects. A class that is not indexed, or a null argument,
        // gives null, since HashMap permits null lookups.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            // The stored entry is returned as it is. EventBus turns each of its rows into a Method
            // by looking up the name and the event type.
            return info;
        } else {
            // Null tells EventBus that this index does not know the class. EventBus then tries its
            // other indexes and, by default, falls back to reflection for that class.
            return null;
        }
    }
}
