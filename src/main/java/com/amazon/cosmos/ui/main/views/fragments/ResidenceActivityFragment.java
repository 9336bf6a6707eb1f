/*
 * Shows one access point's residence feed: a device section with an optional camera live view plus
 * lock or garage-door controls, followed by activity and nudge sections chosen by the user's
 * permissions. Android lifecycle callbacks, visibility changes and audio permission results are
 * pushed into lifecycleEvents, which the camera views built in createCameraView observe. onResume
 * asks the device controllers to poll and then refreshes the view model. EventBus subscriber
 * methods react to setup, banner, privacy-mode, zoom and refresh events, mostly by filtering on
 * accessPointId and then calling refreshFeed or starting a setup activity with request code 123.
 * onCreate injects the fields, and onDestroyView releases the controllers that createDeviceSection
 * started.
 */
package com.amazon.cosmos.ui.main.views.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.accessfrontendservice.nudge.coral.NormalNudge;
import com.amazon.accessfrontendservice.nudge.coral.UserNudge;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.FragmentLifecycleModule;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.deeplink.OutgoingDeepLinkHandler;
import com.amazon.cosmos.devices.CameraLiveViewStatusUpdater;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.events.AddDeviceEvent;
import com.amazon.cosmos.events.GoToThirdPartyDeviceAppEvent;
import com.amazon.cosmos.events.MicrophoneButtonHeldEvent;
import com.amazon.cosmos.events.PieDevicePrivacyModeUpdatedEvent;
import com.amazon.cosmos.events.SwipeToRefreshDeviceEvent;
import com.amazon.cosmos.events.ZoomEvent;
import com.amazon.cosmos.features.nudges.data.DeliveryTips;
import com.amazon.cosmos.features.nudges.views.PromoNudgeSectionProvider;
import com.amazon.cosmos.features.oobe.common.views.fragments.PrimeUpsellDialog;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SelectDeviceSetupActivity;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.feeds.model.DeliveryOnlyToggleProvider;
import com.amazon.cosmos.feeds.model.PastEventSectionProvider;
import com.amazon.cosmos.feeds.model.ResidenceDeviceSectionProvider;
import com.amazon.cosmos.feeds.model.UpcomingEventSectionProvider;
import com.amazon.cosmos.feeds.model.UserNudgeSectionProvider;
import com.amazon.cosmos.feeds.sectionedList.SectionedItemsComposer;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.ContinueSetupItem;
import com.amazon.cosmos.ui.common.views.listitems.LockOperationItem;
import com.amazon.cosmos.ui.common.views.listitems.device.GarageDoorOperationListItem;
import com.amazon.cosmos.ui.common.views.widgets.banner.BannerView;
import com.amazon.cosmos.ui.common.views.widgets.garagedooroperation.GarageDoorOperationController;
import com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationController;
import com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationViewModel;
import com.amazon.cosmos.ui.live.views.widgets.livestream.LiveStreamProvider;
import com.amazon.cosmos.ui.live.views.widgets.livestream.LiveStreamStartedPlayingEvent;
import com.amazon.cosmos.ui.live.views.widgets.livestream.PieLiveStreamView;
import com.amazon.cosmos.ui.live.views.widgets.livestream.StreamLifecycleEvent;
import com.amazon.cosmos.ui.main.viewModels.ResidenceActivityViewModel;
import com.amazon.cosmos.ui.main.views.MainActivitySwipeRefreshLayout;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.oobe.views.activities.BorealisOOBEManagerActivity;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResidenceActivityFragment extends ActivityListFragment implements PieLiveStreamView.LiveStreamViewContainer {
    private static final String TAG = LogUtils.getTag(ResidenceActivityFragment.class);

    /**
     * These dependency fields are assigned by the members injector during onCreate; nothing sets
     * them earlier, so they are null until onCreate has run.
     */
    EventBus eventBus;
    ServiceConfigurations serviceConfigurations;
    PromoNudgeSectionProvider promoNudgeSectionProvider;
    DeliveryOnlyToggleProvider deliveryOnlyToggleProvider;
    UpcomingEventSectionProvider upcomingEventSectionProvider;
    PastEventSectionProvider pastEventSectionProvider;
    ResidenceDeviceSectionProvider residenceDeviceSectionProvider;
    UserNudgeSectionProvider userNudgeSectionProvider;
    LiveStreamProvider liveStreamProvider;
    ResidenceActivityViewModel viewModel;
    OSUtils osUtils;
    PersistentStorageManager persistentStorageManager;
    FingerprintService fingerprintService;
    OutgoingDeepLinkHandler outgoingDeepLinkHandler;
    CameraLiveViewStatusUpdater cameraLiveViewStatusUpdater;
    LockOperationController lockOperationController;
    GarageDoorOperationController garageDoorOperationController;
    OOBEMetrics oobeMetrics;
    AlertDialogBuilderFactory alertDialogBuilderFactory;

    /**
     * Live view built by the latest createDeviceSection, or null when the access point has no
     * camera or the user lacks live-view permission.
     */
    private View cameraView;
    /**
     * Both flags block list touches while true; updateTouchEnabled combines them, so touch returns
     * only after zoom has ended and the microphone has been released.
     */
    private boolean zoomActive;
    private boolean microphoneHeld;
    /**
     * Camera views receive only the hidden Observable form of this relay, so they can listen to
     * lifecycle events but cannot push any.
     */
    private PublishRelay<StreamLifecycleEvent> lifecycleEvents = PublishRelay.create();
    /**
     * Stays false until the first visible hint, so no BECAME_INVISIBLE is sent before the page has
     * ever been shown.
     */
    private boolean hasBecomeVisible = false;
    /**
     * Kept so the dialog can be dismissed on pause, or before a new one replaces it.
     */
    private PrimeUpsellDialog primeUpsellDialog = null;

    /**
     * Phones refresh only this access point, while tablets refresh every access point through
     * refreshAll.
     */
    private void refreshFeed() {
        if (!ResourceHelper.isTablet()) {
            viewModel.refresh(accessPointId);
        } else {
            viewModel.refreshAll();
        }
    }

    /**
     * Clearing the reference after dismissing makes repeated calls harmless, as in onPause
     * followed by another continue-setup event.
     */
    private void dismissPrimeUpsell() {
        if (primeUpsellDialog != null) {
            primeUpsellDialog.dismiss();
            primeUpsellDialog = null;
        }
    }

    /**
     * Only the first camera of the access point gets a live view. A lock takes priority over a
     * garage door: if both exist, only the lock controller is bound and started. Without
     * VIEW_DEVICE_STATUS both items stay null and the section carries only the camera view, which
     * may also be null.
     */
    private ResidenceDeviceSectionProvider createDeviceSection(LayoutInflater inflater, ViewGroup container) {
        List<CameraDevice> cameraDevices = accessPointUtils.getCameraDevicesById(accessPointId);
        CameraDevice cameraDevice = cameraDevices.isEmpty() ? null : cameraDevices.get(0);
        // Reset so a rebuilt view does not keep a camera view from an earlier build when the
        // camera or its permission is gone.
        cameraView = null;
        if (cameraDevice != null && accessPointUtils.hasPermissionById(accessPointId, "VIEW_CAMERA_LIVE_VIEW")) {
            cameraView = createCameraView(inflater, container, cameraDevice);
        }

        LockOperationItem lockOperationItem = null;
        GarageDoorOperationListItem garageDoorOperationListItem = null;
        if (accessPointUtils.hasPermissionById(accessPointId, "VIEW_DEVICE_STATUS")) {
            boolean canEditDeviceStatus = accessPointUtils.hasPermissionById(accessPointId, "EDIT_DEVICE_STATUS");
            if (accessPointUtils.hasLock(accessPointId)) {
                lockOperationItem = createLockOperationItem(cameraDevice, accessPointUtils.getLockDevice(accessPointId), canEditDeviceStatus);
                lockOperationController.bind(lockOperationItem);
                lockOperationController.start();
            } else if (accessPointUtils.hasGarageDoor(accessPointId)) {
                // Garage controls need both EDIT_DEVICE_STATUS and EDIT_DEVICE_VENDOR_DEEPLINK;
                // for example, a user holding only EDIT_DEVICE_STATUS gets an item built with
                // canEditDevice false.
                boolean canEditDevice = canEditDeviceStatus
                        && accessPointUtils.hasPermissionById(accessPointId, "EDIT_DEVICE_VENDOR_DEEPLINK");
                garageDoorOperationListItem = new GarageDoorOperationListItem(accessPointUtils.getGarageDoor(accessPointId), canEditDevice);
                garageDoorOperationController.attach(garageDoorOperationListItem);
                garageDoorOperationController.startListening();
            }
        }

        residenceDeviceSectionProvider.bindDevice(accessPointId, cameraView, lockOperationItem, garageDoorOperationListItem);
        return residenceDeviceSectionProvider;
    }

    /**
     * Both branches give the new view the same lifecycle stream, so start, stop, visibility and
     * permission events reach it whichever kind of view is made.
     */
    private View createCameraView(LayoutInflater inflater, ViewGroup container, CameraDevice camera) {
        // PIE cameras get the Pie view, which takes this fragment as its container. Every other
        // vendor uses the generic live stream view.
        if ("PIE".equals(camera.getVendorName())) {
            PieDevice pieDevice = PieDevice.fromCameraDevice(camera);
            return liveStreamProvider.createPieView(this,
                    pieDevice,
                    lifecycleEvents.hide(),
                    inflater,
                    container);
        }
        return liveStreamProvider.createDeviceView(container, lifecycleEvents.hide(), camera);

    }

    /**
     * The lock is shown as not connected only when there is no camera and the lock is not ready;
     * when a camera is present, a lock that is not ready still goes through the constructor
     * without an explicit state.
     */
    private LockOperationItem createLockOperationItem(CameraDevice cameraDevice, LockDevice lock, boolean canEditDeviceStatus) {
        final LockOperationItem lockOperationItem;
        if (cameraDevice == null && !lock.isReady()) {
            lockOperationItem = new LockOperationItem(lock,
                    false, LockOperationViewModel.LockOperationState.STATE_NOT_CONNECTED,
                    eventBus, canEditDeviceStatus);
        } else {
            lockOperationItem = new LockOperationItem(lock, false, eventBus, canEditDeviceStatus);
        }
        return lockOperationItem;
    }

    private UserNudgeSectionProvider createUserNudgeSection() {
        // Configures the provider with isNormalNudge as its filter for this access point.
        userNudgeSectionProvider.configure(accessPointId, ResidenceActivityFragment::isNormalNudge);
        return userNudgeSectionProvider;
    }

    /**
     * Accepts a nudge whose payload is a NormalNudge, or any nudge that DeliveryTips recognizes as
     * a delivery tip.
     */
    private static boolean isNormalNudge(UserNudge userNudge) throws Exception {
        return userNudge.getNudge() instanceof NormalNudge
                || DeliveryTips.Companion.isDeliveryTipNudge(userNudge);
    }

    /**
     * The access point id travels in the arguments bundle under ARG_ACCESS_POINT_ID, which Android
     * keeps when it recreates the fragment.
     */
    public static ResidenceActivityFragment newInstance(String accessPointId) {
        final ResidenceActivityFragment f = new ResidenceActivityFragment();
        final Bundle args = new Bundle();
        args.putString("ARG_ACCESS_POINT_ID", accessPointId);
        f.setArguments(args);
        return f;
    }

    /**
     * Records a setup metric under this feed's screen name with the given event type.
     */
    private void logActivityFeedEvent(String setupType) {
        DeviceSetupEvent deviceSetupEvent = new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName("RESIDENCE_ACTIVITY_FEED")
                .setEvent(setupType)
                .build();
        oobeMetrics.recordSetupEvent(deviceSetupEvent);
    }

    /**
     * Polls the lock if one exists, otherwise the garage door, each only if its controller is set;
     * the camera live-view status is updated independently of both. The type is SHALLOW from
     * onResume and DEEP from a swipe-to-refresh event.
     */
    private void updateDeviceStatus(String updateType) {
        if (accessPointUtils.hasLock(accessPointId) && lockOperationController != null) {
            lockOperationController.requestPoll(updateType);
        } else if (accessPointUtils.hasGarageDoor(accessPointId) && garageDoorOperationController != null) {
            garageDoorOperationController.requestPoll(updateType);
        }

        if (accessPointUtils.hasCamera(accessPointId)) {
            cameraLiveViewStatusUpdater.updateLiveViewStatus(accessPointId, updateType);
        }
    }

    /**
     * Every section provider is pointed at this access point before any section is added, and the
     * device section is always added first as required. With VIEW_ACTIVITY_FEED the order is
     * toggle, upcoming, promo nudges, user nudges, past events; without it only the two nudge
     * sections follow the device section.
     */
    @Override
    protected void initItemsComposer(final SectionedItemsComposer<BaseListItem> itemsComposer,
                                     LayoutInflater inflater,
                                     ViewGroup container) {
        deliveryOnlyToggleProvider.setAccessPointId(accessPointId);
        upcomingEventSectionProvider.setAccessPointId(accessPointId);
        pastEventSectionProvider.setAccessPointId(accessPointId);
        promoNudgeSectionProvider.accessPointId = accessPointId;

        itemsComposer.addRequiredSection(createDeviceSection(inflater, container));

        if (accessPointUtils.hasPermissionById(accessPointId, "VIEW_ACTIVITY_FEED")) {
            itemsComposer.addRequiredSection(deliveryOnlyToggleProvider);
            itemsComposer.addRequiredSection(upcomingEventSectionProvider);
            itemsComposer.addSection(promoNudgeSectionProvider);
            itemsComposer.addSection(createUserNudgeSection());
            itemsComposer.addRequiredSection(pastEventSectionProvider);
        } else {
            itemsComposer.addSection(promoNudgeSectionProvider);
            itemsComposer.addSection(createUserNudgeSection());
        }
    }

    @Override
    protected void recordFeedVisitMetrics() {
        super.recordFeedVisitMetrics();
        // Adds a garage-specific event on top of the base visit metrics while the garage is still
        // under setup.
        if (accessPointUtils.isGarageUnderSetup(accessPointId)) {
            logActivityFeedEvent("ACTIVITY_FEED_GARAGE_UNDER_SETUP");
        }
    }

    /**
     * Completions for other access points are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityListLoadingCompletedEvent(ActivityListFragment.ActivityListLoadingCompletedEvent event) {
        if (accessPointId.equals(event.getAccessPointId())) {
            refreshFeed();
        }
    }

    /**
     * The event's device id is compared with this access point id. Cameras go to the bridge
     * reconnect flow, security panels to their own reconnect flow, and anything else to device
     * selection, all with request code 123.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddDeviceEvent(AddDeviceEvent event) {
        if (!accessPointId.equals(event.getDeviceId())) {
            return;
        } else if (event.isCamera()) {
            getActivity().startActivityForResult(BorealisOOBEManagerActivity.createIntent("bridge_reconnect", accessPointId), 123);
        } else if (event.isSecurityPanel()) {
            getActivity().startActivityForResult(BorealisOOBEManagerActivity.createIntent("security_panel_reconnect", accessPointId), 123);
        } else {
            getActivity().startActivityForResult(SelectDeviceSetupActivity.createIntentForAccessPoint(accessPointId), 123);
        }
    }

    /**
     * The motion clip banner flag is cleared for an entry/exit banner from any access point, but
     * the feed refreshes only when the banner belonged to this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBannerDismissedEvent(BannerView.BannerDismissedEvent event) {
        if ("ENTRY_EXIT_VIDEOS".equals(event.state.getBannerType())) {
            persistentStorageManager.putBoolean("SHOW_MOTION_CLIP_BANNER", false);
        }
        if (event.state.getAccessPointId().equals(accessPointId)) {
            refreshFeed();
        }
    }

    /**
     * Landscape scrolls the list to the top; the stream views hear about the change after the list
     * has been updated.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        recyclerView.setIsPortrait(isPortrait);
        if (!isPortrait) {
            scrollToTop();
        }

        lifecycleEvents.accept(StreamLifecycleEvent.CONFIGURATION_CHANGE);
    }

    /**
     * Dispatches by setup flow type. In the garage flow, a user who is not Prime eligible sees the
     * upsell dialog instead of the setup activity, and any earlier dialog is dismissed first so
     * that only one is tracked. Unknown flow types are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContinueSetupEvent(ContinueSetupItem.ContinueSetupEvent event) {
        if (!accessPointId.equals(event.getAccessPointId())) {
            return;
        } else if ("garage_setup_flow_1_5".equals(event.getSetupFlowType())) {
            logActivityFeedEvent("ACTIVITY_FEED_GARAGE_SETUP_CONTINUED");
            if (!event.isPrimeEligible()) {
                dismissPrimeUpsell();
                primeUpsellDialog = PrimeUpsellDialog.Companion.newInstance();
                primeUpsellDialog.show(getChildFragmentManager(), null);
            } else {
                getActivity().startActivityForResult(BorealisOOBEManagerActivity.createIntent(
                        "garage_setup_flow_1_5", event.getAccessPointId()), 123);
            }
        } else if ("lock_reconnect".equals(event.getSetupFlowType())) {
            logActivityFeedEvent("ACTIVITY_FEED_ADD_ENTRY_DEVICE");
            getActivity().startActivityForResult(SelectDeviceSetupActivity.createIntentForAccessPoint(accessPointId), 123);
        } else if ("bridge_reconnect".equals(event.getSetupFlowType())) {
            getActivity().startActivityForResult(BorealisOOBEManagerActivity.createIntent("bridge_reconnect", event.getAccessPointId()), 123);
        } else {
            LogUtils.error(TAG, "Unrecognized continue setup type" + event.getSetupFlowType());
        }
    }

    /**
     * Injection follows super.onCreate and comes before the view and its feed sections are built,
     * which all read the injected fields.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inject this fragment.
        CosmosApplication.getInstance().getComponent().fragmentLifecycleComponent(new FragmentLifecycleModule(this)).injectResidenceActivityFragment(this);
    }

    /**
     * Sends DESTROY to the stream views and releases both controllers whichever one
     * createDeviceSection started, so the next view creation starts from unbound controllers.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        lifecycleEvents.accept(StreamLifecycleEvent.DESTROY);
        residenceDeviceSectionProvider.clearDevice();
        lockOperationController.unbind();
        lockOperationController.stop();
        garageDoorOperationController.stopListening();
        garageDoorOperationController.detach();
    }

    /**
     * Refreshes only when the updated device is this access point's first PIE device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceSyncEvent(PieDevicePrivacyModeUpdatedEvent event) {
        List<PieDevice> pieDevices = accessPointUtils.getPieDevices(accessPointId);
        if (!pieDevices.isEmpty() && pieDevices.get(0).getDeviceIdentifier().equals(event.getIdentifier())) {
            refreshFeed();
        }
    }

    /**
     * Any started stream triggers a refresh as long as this access point has at least one PIE
     * device; the event's contents are not checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveStreamStartedPlaying(LiveStreamStartedPlayingEvent event) {
        List<PieDevice> pieDevices = accessPointUtils.getPieDevices(accessPointId);
        if (pieDevices.isEmpty()) {
            return;
        }
        refreshFeed();
    }

    /**
     * Dismisses the upsell dialog so it does not stay up over the paused screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        viewModel.onPause();

        dismissPrimeUpsell();
    }

    /**
     * Request code 0 is the audio request made by onRetry. An empty result, which Android returns
     * when the request is interrupted, counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                final boolean granted = permissions.length >= 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                lifecycleEvents.accept(granted
                        ? StreamLifecycleEvent.AUDIO_PERMISSION_GRANTED
                        : StreamLifecycleEvent.AUDIO_PERMISSION_DENIED);
                return;
            default:
                // No op.
        }
    }

    /**
     * Tablets scroll to the top first, then the stream views receive RESUME, the devices get a
     * SHALLOW poll, and the feed refreshes.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (ResourceHelper.isTablet()) {
            scrollToTop();
        }

        lifecycleEvents.accept(StreamLifecycleEvent.RESUME);
        updateDeviceStatus("SHALLOW");
        refreshFeed();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleEvents.accept(StreamLifecycleEvent.START);
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycleEvents.accept(StreamLifecycleEvent.STOP);
    }

    /**
     * Ignored while this page is not visible to the user, so a hidden page keeps its touch state.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZoomEvent(final ZoomEvent zoomEvent) {
        if (!getUserVisibleHint()) {
            return;
        }
        zoomActive = zoomEvent.isZoomedIn();
        updateTouchEnabled();
    }

    /**
     * Same visibility gate as onZoomEvent; held true blocks list touches until a later event with
     * held false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rophoneHeldPressedEvent(final MicrophoneButtonHeldEvent microphoneButtonHoldEvent) {
        if (!getUserVisibleHint()) {
            return;
        }
        microphoneHeld = microphoneButtonHoldEvent.held;
        updateTouchEnabled();
    }

    /**
     * For example, hints false, true, false send nothing, then BECAME_VISIBLE, then
     * BECAME_INVISIBLE.
     */
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!hasBecomeVisible && isVisibleToUser) {
            hasBecomeVisible = true;
        }
        if (hasBecomeVisible) {
            lifecycleEvents.accept(isVisibleToUser
                    ? StreamLifecycleEvent.BECAME_VISIBLE
                    : StreamLifecycleEvent.BECAME_INVISIBLE);
        }
    }

    /**
     * Touch is enabled only when neither zoom nor a held microphone is active.
     */
    private void updateTouchEnabled() {
        recyclerView.setTouchEnabled(!zoomActive && !microphoneHeld);
    }

    private void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("RESIDENCE_ACTIVITY_FEED");
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflateView(inflater, container, R.layout.fragment_residence_main, viewModel);
    }

    @Override
    public void onDeliveryRatingSubmitted(ActivityEvent event, String deepLink, int rating) {
        viewModel.submitRating(event, deepLink, rating);
    }

    /**
     * Asks for RECORD_AUDIO with request code 0; onRequestPermissionsResult turns the answer into
     * an audio permission event for the stream views.
     */
    @Override
    public void onRetry() {
        requestPermissions(new String[] { Manifest.permission.RECORD_AUDIO },
                0);
    }

    /**
     * Any address cache change refreshes the feed, with no access point check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressInfoUpdated(AddressCache.AddressCacheChangedEvent event) {
        refreshFeed();
    }

    /**
     * Sends the event camera's link under the videoSettingsDeepLinkURL key, with no access point
     * check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToThirdPartyDeviceApp(GoToThirdPartyDeviceAppEvent event) {
        outgoingDeepLinkHandler.sendDeviceLink("videoSettingsDeepLinkURL",
                event.getCameraDevice());
    }

    /**
     * Restarts the composer's required sections rather than calling refreshFeed.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(MainActivitySwipeRefreshLayout.RefreshActivityEventData event) {
        itemsComposer.startRequiredSections();
    }

    /**
     * Asks for a DEEP poll, where onResume asks for SHALLOW.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwipeToRefreshDeviceEvent(SwipeToRefreshDeviceEvent event) {
        updateDeviceStatus("DEEP");
    }
}
