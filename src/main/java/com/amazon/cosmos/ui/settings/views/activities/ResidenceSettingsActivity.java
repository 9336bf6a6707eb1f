/*
 * Routes the residence settings screens for one access point inside a single fragment container.
 * Fragments post events on an EventBus, and the @Subscribe handlers here respond by replacing the
 * fragment in R.id.container, showing a removal dialog or starting another activity. Dependencies
 * are injected in onCreate; the bus is registered in onStart and unregistered in onStop, so events
 * are handled only while the activity is started, and the subscriptions kept in disposables are
 * cleared at the same point. Three navigation paths read the eligibility state once and open the
 * deprecation activity instead when the state is deprecated and the access point has a garage
 * door. The live-view flow comes back through onActivityResult, which activates the access point
 * and then publishes a setting-change metric.
 */
package com.amazon.cosmos.ui.settings.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.databinding.OverlayViewBindingAdapter;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.devices.model.DeliverySetting;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.devices.persistence.DeliverySettingStorage;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.events.AmazonCloudDriveLinkClickedEvent;
import com.amazon.cosmos.events.ChangeAddressEvent;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.events.GoToAddDeviceEvent;
import com.amazon.cosmos.events.GoToBoxDetailsEvent;
import com.amazon.cosmos.events.GoToCameraDetailsEvent;
import com.amazon.cosmos.events.GoToGarageDetailsEvent;
import com.amazon.cosmos.events.GoToLockDetailsEvent;
import com.amazon.cosmos.events.GoToManageKeyDeviceSettingsEvent;
import com.amazon.cosmos.events.GoToRemoveBoxEvent;
import com.amazon.cosmos.events.GoToRemoveCameraEvent;
import com.amazon.cosmos.events.GoToRemoveGarageEvent;
import com.amazon.cosmos.events.GoToRemoveLockEvent;
import com.amazon.cosmos.events.GoToRemoveSecurityPanelEvent;
import com.amazon.cosmos.events.GoToSecurityPanelDetailsEvent;
import com.amazon.cosmos.events.GoToUpdateWifiEvent;
import com.amazon.cosmos.events.GoToWifiNetworkDetailsEvent;
import com.amazon.cosmos.events.HideSpinnerEvent;
import com.amazon.cosmos.events.KeyDeviceRemovedEvent;
import com.amazon.cosmos.events.ManageDeviceType;
import com.amazon.cosmos.events.OverlayEvent;
import com.amazon.cosmos.events.RemoveSettingFailedEvent;
import com.amazon.cosmos.events.ShowSpinnerEvent;
import com.amazon.cosmos.events.settings.GoToBuildingCodeSettingsEvent;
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
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressActivity;
import com.amazon.cosmos.features.box.settings.location.BoxCustomLocationSettingsFragment;
import com.amazon.cosmos.features.box.settings.location.BoxLocationSettingsFragment;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.metrics.kinesis.event.AccessPointSettingChangeEvent;
import com.amazon.cosmos.metrics.kinesis.event.NotificationKinesisEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.oobe.BorealisKitOOBEStateManager;
import com.amazon.cosmos.ui.oobe.events.SettingDeprecatedEvent;
import com.amazon.cosmos.ui.oobe.viewModels.PrimeRequiredViewModel;
import com.amazon.cosmos.ui.oobe.views.activities.BorealisKitOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.CameraOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.KeySetupDeprecatedActivity;
import com.amazon.cosmos.ui.oobe.views.fragments.PrimeRequiredFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.WifiNetworkFragment;
import com.amazon.cosmos.ui.packagePlacement.PackagePlacementIntroActivity;
import com.amazon.cosmos.ui.settings.events.GoToDeviceAddressEvent;
import com.amazon.cosmos.ui.settings.events.GoToUpdateOutsidePhotoSettingsEvent;
import com.amazon.cosmos.ui.settings.events.GoToUpdatePackagePlacementEvent;
import com.amazon.cosmos.ui.settings.events.RemoveSettingEvent;
import com.amazon.cosmos.ui.settings.tasks.UpdateAccessActivationTask;
import com.amazon.cosmos.ui.settings.tasks.UpdateDeliveryPreferenceTask;
import com.amazon.cosmos.ui.settings.views.fragments.AddressInfoFragment;
import com.amazon.cosmos.ui.settings.views.fragments.BoxInformationDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.CameraDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.DeliveryInstructionsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.DeliverySettingsBuildingCodeFragment;
import com.amazon.cosmos.ui.settings.views.fragments.GarageDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.LockAutoRelockFragment;
import com.amazon.cosmos.ui.settings.views.fragments.LockDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.ManageKeyDeviceSettingsFragment;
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
import com.amazon.cosmos.ui.settings.views.fragments.VideoUnavailableDeliverySettingsFragment;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Container activity to host the residence settings fragment
 */
public class ResidenceSettingsActivity extends AbstractMetricsActivity {
    /**
     * Serves as the log tag and also as the fragment tag for the screen replaced in by
     * showPrimeRequiredFragment.
     */
    private static final String logTag = LogUtils.getLogTag(ResidenceSettingsActivity.class);

    // Intent extra for identifier of access point
    private static final String EXTRA_ACCESS_POINT_ID = "accesspoint_id";
    /**
     * Boolean flags read by onCreate on first creation to put one extra screen over the main
     * fragment. Each flag is removed from the launching intent once it has been used.
     */
    private static final String EXTRA_FOR_ADDRESS_INFO = "for_address_info";
    private static final String EXTRA_FOR_MANAGE_GARAGE_DEVICE = "for_manage_garage_device";
    /**
     * Passed to startActivityForResult in onEnableLiveViewSettingEvent. onActivityResult ignores
     * every result that does not carry this code together with RESULT_OK.
     */
    private static final int REQUEST_CODE_ENABLE_MICRO_KIT = 1701;

    /**
     * Holds the eligibility lookups and pending removal requests. onStop calls clear(), which
     * disposes them and leaves the container usable on the next start, so their callbacks do not
     * run while the activity is stopped.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Filled by the inject(this) call in onCreate and null until then, so no code that reads these
     * fields may run before that call.
     */
    protected EventBus eventBus;
    protected AccessPointUtils accessPointUtils;
    protected KinesisHelper kinesisHelper;
    protected EligibilityStateRepository eligibilityStateRepository;

    protected SchedulerProvider schedulerProvider;
    protected AlertDialogBuilderFactory alertDialogBuilderFactory;
    HelpRouter helpRouter;
    protected DeliverySettingStorage deliverySettingStorage;
    protected UpdateAccessActivationTask updateAccessActivationTask;
    protected UpdateDeliveryPreferenceTask updateDeliveryPreferenceTask;
    protected ServiceConfigurations serviceConfigurations;
    protected MetricsHelper metricsHelper;
    private OverlayView overlayView;
    private TextView titleTextView;
    /**
     * accessPointId is taken from the launch intent and passed to nearly every fragment and
     * dialog. cameraDeviceId is the serial number of the first camera, or null if the access point
     * has none.
     */
    private String accessPointId;
    private String cameraDeviceId;
    protected CameraDeviceStorage cameraDeviceStorage;

    /**
     * Publishes a CLICKED notification metric, built from the bundle in the intent's
     * EXTRA_NOTIFICATION_DATA extra, only when that extra is present. onCreate calls it only when
     * savedInstanceState is null, so recreating the activity does not publish it a second time.
     */
    private void sendNotificationClickMetric() {
        Intent intent = getIntent();
        if (intent.hasExtra("EXTRA_NOTIFICATION_DATA")) {
            NotificationKinesisEvent kinesisEvent = new NotificationKinesisEvent.Builder()
                    .fromBundle(intent.getBundleExtra("EXTRA_NOTIFICATION_DATA"))
                    .withStage("CLICKED").build();
            metricsHelper.sendKinesisEvent(kinesisEvent, "Notifications");
        }
    }

    /**
     * The base factory; newAddressInfoIntent and newManageGarageDeviceIntent each add one boolean
     * flag to it. The intent is built from the application instance, not from an activity.
     */
    public static Intent newIntent(String accessPointId) {
        Intent intent = new Intent(CosmosApplication.getInstance(), ResidenceSettingsActivity.class);
        intent.putExtra(ResidenceSettingsActivity.EXTRA_ACCESS_POINT_ID, accessPointId);
        return intent;
    }

    public static Intent newAddressInfoIntent(String accessPointId) {
        Intent intent = newIntent(accessPointId);
        intent.putExtra(ResidenceSettingsActivity.EXTRA_FOR_ADDRESS_INFO, true);
        return intent;
    }

    public static Intent newManageGarageDeviceIntent(String accessPointId) {
        Intent intent = newIntent(accessPointId);
        intent.putExtra(ResidenceSettingsActivity.EXTRA_FOR_MANAGE_GARAGE_DEVICE, true);
        return intent;
    }

    /**
     * Records the click metric first and then replaces the container with the address screen for
     * the current access point.
     */
    private void showAddressInfoFragment() {
        metricsService.recordClick("GOTO_LOCK_ADDRESS_SCREEN_BUTTON");
        replaceFragment(AddressInfoFragment.newInstanceForAccessPoint(accessPointId),
                R.id.container, AddressInfoFragment.logTag, true);
    }

    /**
     * The access point id comes from the event, not from the activity field.
     */
    private void showVideoUnavailableDeliverySettings(GoToVideoUnavailableDeliverySettingsEvent event) {
        metricsService.recordClick("GOTO_VIDEO_UNAVAILABLE_DELIVERY_SETTINGS");
        replaceFragment(
                VideoUnavailableDeliverySettingsFragment.Companion.newInstance(
                        event.getAccessPointId()),
                R.id.container, VideoUnavailableDeliverySettingsFragment.Companion.getTag(), true);
    }

    /**
     * If any child fragments want to do something when back button is pressed,
     * they should implement {@link OnBackPressedListener}.
     *
     * @return Returns true if the event was intercepted by a child fragment. False otherwise.
     */
    private boolean handleBackPressedByFragment() {
        // Reads the fragments currently held by the support fragment manager.
        List<Fragment> allFragments = getSupportFragmentManager().getFragments();

        if (allFragments.isEmpty()) {
            return false;
        }

        // Only the last fragment in the manager's list is asked. Because a DialogFragment shown
        // with show() is also added to the manager, an open removal dialog can be that last entry.
        Fragment fragment = allFragments.get(allFragments.size() - 1);
        // Returns true only when the fragment implements the listener and its onBackPressed
        // returns true; otherwise the activity handles back itself.
        return fragment instanceof OnBackPressedListener &&
                ((OnBackPressedListener) fragment).onBackPressed(this);
    }

    /**
     * Always reports the access-point-enabled setting as changing from false to true, because it
     * is called only after activation with enabled set to true. The primary-owner field is set
     * from whether the user holds the "ALL" permission on the access point.
     */
    private void sendAccessPointSettingChangeMetric(AccessPoint accessPoint) throws Exception {
        AccessPointSettingChangeEvent accessPointSettingChangeEvent =
                new AccessPointSettingChangeEvent.Builder()
                        .setSettingName("ACCESS_POINT_ENABLED")
                        .setCurrentValue(Boolean.toString(true))
                        .setLastValue(Boolean.toString(false))
                        .setAccessPoint(accessPoint)
                        .setPrimaryOwner(accessPointUtils.hasPermission(accessPoint,
                                "ALL"))
                        .build();
        kinesisHelper.publishEvent(accessPointSettingChangeEvent);
    }

    /**
     * Opens the deprecation activity only when both conditions hold; for example, a deprecated
     * state with no garage door still shows the address screen. The residence-name and
     * video-unavailable handlers below follow the same rule.
     */
    private void handleLockAddressEligibility(EligibilityState eligibilityState) throws Exception {
        if (eligibilityState.isDeprecated() &&
                accessPointUtils.hasGarageDoor(accessPointId)) {
            Intent show = KeySetupDeprecatedActivity.createIntent(this,
                    "change_settings_setup_flow", accessPointId);
            startActivity(show);
        } else {
            showAddressInfoFragment();
        }
    }

    /**
     * A failed eligibility lookup is logged and the address screen is shown anyway, so a lookup
     * error does not stop navigation.
     */
    private void onLockAddressEligibilityError(Throwable throwable) throws Exception {
        LogUtils.error(logTag, "Could not get eligibility state: " + throwable);
        showAddressInfoFragment();
    }

    private void handleResidenceGroupNameEligibility(
            EligibilityState eligibilityState) throws Exception {
        if (eligibilityState.isDeprecated() &&
                accessPointUtils.hasGarageDoor(accessPointId)) {
            Intent show = KeySetupDeprecatedActivity.createIntent(this,
                    "change_settings_setup_flow", accessPointId);
            startActivity(show);
        } else {
            showResidenceGroupNameFragment();
        }
    }

    /**
     * As with the address path, the group-name screen is still shown after logging the error.
     */
    private void onResidenceGroupNameEligibilityError(Throwable throwable) throws Exception {
        LogUtils.error(logTag, "Could not get eligibility state: " + throwable);
        showResidenceGroupNameFragment();
    }

    /**
     * The garage-door check uses the activity's accessPointId, while the deprecation intent and
     * the settings screen use the id carried by the event.
     */
    private void handleVideoUnavailableEligibility(GoToVideoUnavailableDeliverySettingsEvent event, EligibilityState eligibilityState) throws Exception {
        if (eligibilityState.isDeprecated() &&
                accessPointUtils.hasGarageDoor(accessPointId)) {
            Intent show = KeySetupDeprecatedActivity.createIntent(this,
                    "change_settings_setup_flow", event.getAccessPointId());
            startActivity(show);
        } else {
            showVideoUnavailableDeliverySettings(event);
        }
    }

    /**
     * After logging the error, the video-unavailable screen is still shown for the event's access
     * point.
     */
    private void onVideoUnavailableEligibilityError(GoToVideoUnavailableDeliverySettingsEvent event, Throwable throwable) throws Exception {
        LogUtils.error(logTag, "Could not get eligibility state: " + throwable);
        showVideoUnavailableDeliverySettings(event);
    }

    /**
     * Runs when the removal Single is subscribed. It keeps the disposable so that onStop can
     * cancel a removal still in progress, and it then posts the event's startedEvent.
     */
    private void onRemoveSettingSubscribed(RemoveSettingEvent event,
                                           Disposable disposable) throws Exception {
        disposables.add(disposable);
        eventBus.post(event.startedEvent);
    }

    /**
     * A successful result needs no handling here, because completion is announced by finishedEvent
     * from doAfterTerminate.
     */
    private static void onRemoveSettingSuccess(Boolean result) throws Exception {

    }

    /**
     * Posts failedEvent; finishedEvent is still posted after it by doAfterTerminate, so a failed
     * removal produces started, failed and finished in that order.
     */
    private void onRemoveSettingError(RemoveSettingEvent event, Throwable throwable)
            throws Exception {
        LogUtils.error(logTag, "Failed to remove device", throwable);
        eventBus.post(event.failedEvent);
    }

    /**
     * Called through doAfterTerminate, so it runs after both success and error.
     */
    private void postRemoveSettingCompleted(RemoveSettingEvent event) throws Exception {
        eventBus.post(event.finishedEvent);
    }

    /**
     * Show the fragment to nudge user to subscribe to Prime.
     */
    private void showPrimeRequiredFragment() {
        // The fragment receives the access point id and false through its arguments. It is
        // replaced in using this activity's logTag as its tag.
        PrimeRequiredFragment fragment = new PrimeRequiredFragment();
        fragment.setArguments(PrimeRequiredFragment.createArguments(accessPointId, false));
        replaceFragment(fragment, R.id.container, logTag, true);
    }

    /**
     * When the access point has declined in-home delivery, the Completable merges the
     * delivery-preference update (passed false) with the activation update. Both are subscribed
     * together; the merge completes only when both complete, and it fails if either one fails.
     * Otherwise only the activation update runs.
     */
    private Completable getActivationCompletable(AccessPoint accessPoint, boolean enabled) {
        return accessPoint.isInHomeDeliveryDeclined() ?
                updateDeliveryPreferenceTask
                        .updateDeliveryPreference(accessPoint.getAccessPointId(), false)
                        .mergeWith(updateAccessActivationTask.updateActivation(accessPoint, enabled)
                        ) :
                updateAccessActivationTask.updateActivation(accessPoint, enabled);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Any exception thrown synchronously in this block is caught below and logged with its
            // message only.
            super.onActivityResult(requestCode, resultCode, data);

            // If the flow has failed or is incomplete, do nothing.
            if (requestCode != REQUEST_CODE_ENABLE_MICRO_KIT || resultCode != Activity.RESULT_OK){
                return;
            }
            // The access point is looked up again by id, so the activation works on the stored
            // state at the time the result arrives.
            AccessPoint accessPoint =
                    accessPointUtils.getAccessPointById(accessPointId);
            // On completion the setting-change metric is published; an error in the activation or
            // the preference update goes to logToggleDeliverySettingError instead.
            getActivationCompletable(accessPoint, true)
                    .compose(schedulerProvider.completableSchedulers())
                    .subscribe(
                            () -> sendAccessPointSettingChangeMetric(accessPoint),
                            ResidenceSettingsActivity::logToggleDeliverySettingError);
        } catch (Exception ex) {
            LogUtils.error(logTag, "onActivityResult : " + ex.getMessage());
        }
    }

    private static void logToggleDeliverySettingError(Throwable error) throws Exception {
        LogUtils.error(logTag, "Unable to toggle in-home delivery setting ", error);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAmazonCloudDriveLinkEvent(AmazonCloudDriveLinkClickedEvent event) {
        // Opens the URL held in the string resource with any app that handles ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                getString(R.string.deep_link_url_amazon_drive_web))));
    }

    /**
     * Handles cases when the back button is pressed in {@link ResidenceSettingsActivity}
     *
     * <p>
     * This will do the following:
     * <ol>
     *    <li>
     *        <p>
     *        If it is a fragment and the fragment implements {@link OnBackPressedListener},
     *        notify the fragment of the back pressed event.
     *        </p>
     *    </li>
     *    <li>
     *        <p>
     *        If the back button press has not been handled by the container fragment,
     *        performs the default back button event.
     *        </p>
     *    </li>
     * </ol>
     * </p>
     */
    @Override
    public void onBackPressed() {
        // The default back handling runs only when no fragment consumed the press and the activity
        // is neither finishing nor destroyed.
        if (!handleBackPressedByFragment() && isActivityAlive()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the accessPointUtils call a few lines below, which would
        // otherwise use a null field.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        disableScreenshots();
        setContentView(R.layout.activity_residence_settings);

        overlayView = findViewById(R.id.overlay_screen);
        titleTextView = findViewById(R.id.title);
        setUpToolbar((Toolbar)findViewById(R.id.toolbar));

        // Without this extra the id is null, and that null is passed on to every fragment and
        // lookup.
        accessPointId = getIntent().getStringExtra(EXTRA_ACCESS_POINT_ID);
        // Use the first camera device of the access point
        List<CameraDevice> cameraDevices =
                accessPointUtils.getCameraDevicesById(accessPointId);
        // Uses the first camera the list's iterator returns. An empty list leaves cameraDeviceId
        // null, and the CAMERA branch in onGoToUpdateWifiEvent then does nothing.
        cameraDeviceId = cameraDevices.isEmpty() ?
                null : cameraDevices.iterator().next().getSerialNumber();

        // Runs only on first creation. After recreation the fragment manager restores the
        // fragments itself, and adding them again here would stack duplicates.
        if (savedInstanceState == null) {
            sendNotificationClickMetric();
            // The main fragment goes in first with the flag set to false; an optional screen is
            // then replaced in over it with the flag set to true.
            replaceFragment(ResidenceSettingsMainFragment.newInstance(accessPointId),
                    R.id.container, ResidenceSettingsMainFragment.TAG, false);
            Intent intent = getIntent();
            boolean forAddressInfo = intent.getBooleanExtra(EXTRA_FOR_ADDRESS_INFO, false);
            // The two flags are checked in order: when both are set, only the address screen opens
            // and the manage-garage flag stays on the intent.
            if (forAddressInfo) {
                intent.removeExtra(EXTRA_FOR_ADDRESS_INFO);
                replaceFragment(AddressInfoFragment.newInstanceForAccessPoint(accessPointId),
                        R.id.container, AddressInfoFragment.logTag, true);
            } else {
                boolean forManageGarageDevice =
                        intent.getBooleanExtra(EXTRA_FOR_MANAGE_GARAGE_DEVICE, false);
                if (forManageGarageDevice) {
                    intent.removeExtra(EXTRA_FOR_MANAGE_GARAGE_DEVICE);
                    replaceFragment(ManageKeyDeviceSettingsFragment.Companion
                                    .newInstance(accessPointId, ManageDeviceType.GARAGE_DOOR_OPENER),
                            R.id.container, ManageKeyDeviceSettingsFragment.Companion.getTAG(),
                            true);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeprecated(SettingDeprecatedEvent event) {
        // The deprecation activity receives the entry point carried by the event.
        Intent show = KeySetupDeprecatedActivity.createIntent(this,
                event.getFlowEntryPoint(),
                accessPointId);
        startActivity(show);
        // Pops the top back-stack entry after starting the new activity.
        getSupportFragmentManager().popBackStack();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnableDeliverySettingEvent(EnableDeliverySettingEvent event) {
        // If delivery is disabled, the else branch shows the fragment from
        // showPrimeRequiredFragment instead.
        if (event.deliveryEnabled) {
            DeliverySetting deliverySetting =
                    deliverySettingStorage.getOrCreate(accessPointId);
            // The setup flow opens only when both the stored flag and reminderEnabled are true.
            // For example, a stored flag of true with reminderEnabled false opens nothing and
            // leaves the flag unchanged.
            if (deliverySetting.isShowMicroKitSetupFlow() && event.reminderEnabled) {
                // The flag is cleared and saved before the activity starts, so this flow opens at
                // most once for each stored delivery setting.
                deliverySetting.setShowMicroKitSetupFlow(false);
                deliverySettingStorage.put(deliverySetting);
                Intent intent = BorealisKitOOBEActivity.createIntent(
                        event.residenceId,
                        UUID.randomUUID().toString(),
                        BorealisKitOOBEStateManager.FlowType.DELIVERY_FLOW_SETUP,
                        false);
                startActivity(intent);
            }
        } else {
            showPrimeRequiredFragment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnableLiveViewSettingEvent(EnableLiveViewSettingEvent event) {
        // Uses the residence id from the event and a new random UUID for each launch.
        Intent intent = BorealisKitOOBEActivity.createIntent(
                event.residenceId,
                UUID.randomUUID().toString(),
                BorealisKitOOBEStateManager.FlowType.LIVE_VIEW_SETTING_FLOW,
                false);
        // Started for a result so that onActivityResult can activate the access point once the
        // flow returns RESULT_OK.
        startActivityForResult(intent, REQUEST_CODE_ENABLE_MICRO_KIT);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToBoxDetailEvent(GoToBoxDetailsEvent event) {
        metricsService.recordClick("GOTO_BOX_INFORMATION_DETAILS_SCREEN");
        replaceFragment(
                BoxInformationDetailsFragment.Companion.newInstance(accessPointId),
                R.id.container, BoxInformationDetailsFragment.Companion.getTAG(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToBoxLocationSettingsEvent(GoToBoxLocationSettingsEvent event) {
        replaceFragment(BoxLocationSettingsFragment.newInstance(accessPointId), R.id.container,
                BoxLocationSettingsFragment.getLogTag(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToBuildingCodeSettingsEvent(GoToBuildingCodeSettingsEvent event) {
        // Either switch being on selects the delivery-instructions screen; only when both are off
        // does the older building-code screen open. Both screens receive the building code from
        // the event.
        if (serviceConfigurations.isApDeliveryInstructionsEnabled() ||
                                            DeliveryInstructionsFragment.Companion.isEnabled()) {
            replaceFragment(DeliveryInstructionsFragment.newInstance(event.getBuildingCode(), false),
                    R.id.container,
                    DeliveryInstructionsFragment.Companion.getTAG(), true);
        } else {
            replaceFragment(DeliverySettingsBuildingCodeFragment.newInstance(event.getBuildingCode()),
                    R.id.container,
                    DeliverySettingsBuildingCodeFragment.LOG_TAG, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToCameraDetailsEvent(GoToCameraDetailsEvent event) {
        metricsService.recordClick("GOTO_CAMERA_DETAILS_SCREEN_BUTTON");
        replaceFragment(CameraDetailsFragment.newInstance(accessPointId),
                R.id.container, CameraDetailsFragment.logTag, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToGarageDetailsEvent(GoToGarageDetailsEvent event) {
        metricsService.recordClick("GOTO_GARAGE_DETAILS_SCREEN_BUTTON");
        replaceFragment(GarageDetailsFragment.newInstance(accessPointId),
                R.id.container, GarageDetailsFragment.LOG_TAG, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToLockAddressEvent(GoToDeviceAddressEvent event) {
        // firstOrError takes only the first eligibility value. A stream that completes without any
        // value ends in the error handler, which still shows the address screen.
        disposables.add(eligibilityStateRepository.getEligibility()
                .firstOrError()
                .subscribe(this::handleLockAddressEligibility, this::onLockAddressEligibilityError));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToLockDetailsEvent(GoToLockDetailsEvent event) {
        metricsService.recordClick("GOTO_LOCK_DETAILS_SCREEN_BUTTON");
        replaceFragment(LockDetailsFragment.newInstance(accessPointId),
                R.id.container, LockDetailsFragment.LOG_TAG, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToManageKeyDeviceSettingsEvent(GoToManageKeyDeviceSettingsEvent event) {
        metricsService.recordClick("GOTO_MANAGE_KEY_DEVICE_SETTINGS_SCREEN_BUTTON");
        replaceFragment(ManageKeyDeviceSettingsFragment.Companion
                .newInstance(accessPointId, event.getDeviceType()),
                R.id.container, ManageKeyDeviceSettingsFragment.Companion.getTAG(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToRemoveBoxEvent(GoToRemoveBoxEvent event) {
        // Removal confirmations are shown as dialogs over the current screen; the container is not
        // replaced.
        RemoveBoxDialogFragment
                .Companion
                .newInstance(accessPointId)
                .show(getSupportFragmentManager(),
                        RemoveBoxDialogFragment.Companion.getTag());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToRemoveCameraEvent(GoToRemoveCameraEvent event) {
        RemoveCameraDialogFragment.newInstance(accessPointId).show(getSupportFragmentManager(),
                RemoveCameraDialogFragment.TAG);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToRemoveGarageEvent(GoToRemoveGarageEvent event) {
        RemoveGarageDialogFragment.newInstance(accessPointId).show(getSupportFragmentManager(),
                RemoveGarageDialogFragment.TAG);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToRemoveLockEvent(GoToRemoveLockEvent event) {
        RemoveLockDialogFragment.newInstance(accessPointId).show(getSupportFragmentManager(),
                RemoveLockDialogFragment.TAG);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToRemoveSecurityPanelEvent(GoToRemoveSecurityPanelEvent event) {
        RemoveSecurityPanelDialogFragment.newInstance(accessPointId)
                .show(getSupportFragmentManager(), RemoveSecurityPanelDialogFragment.getTAG());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToResidenceGroupNameEvent(GoToResidenceGroupNameEvent event) {
        // Same single-value lookup as the address path, but it leads to the residence group-name
        // screen.
        disposables.add(eligibilityStateRepository.getEligibility()
                .firstOrError()
                .subscribe(this::handleResidenceGroupNameEligibility, this::onResidenceGroupNameEligibilityError));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToSecurityPanelDetailsEvent(GoToSecurityPanelDetailsEvent event) {
        metricsService.recordClick("GOTO_SECURITY_PANEL_DETAILS_SCREEN_BUTTON");
        replaceFragment(SecurityPanelDetailsFragment.newInstance(accessPointId),
                R.id.container,
                SecurityPanelDetailsFragment.getTAG(), true);
    }

    /**
     * Delivered on an EventBus background thread, not the main thread. A device id other than
     * CAMERA or LOCK, or a failed check, starts nothing.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onGoToUpdateWifiEvent(GoToUpdateWifiEvent event) {
        if ("CAMERA".equals(event.deviceId) && cameraDeviceId != null) {
            // The access point is found through the camera's serial number. The address id is the
            // first entry of its address set, or null when no access point is found or the set is
            // null or empty.
            AccessPoint ap = accessPointUtils.getAccessPointForPieId(cameraDeviceId);
            String addressId = (ap == null || CollectionUtils.isNullOrEmptyCollection(ap.getAddressIdSet())) ? null :
                    ap.getAddressIdSet().iterator().next();

            startActivity(CameraOOBEActivity.createEditWifiIntent(accessPointId, addressId));
        } else if ("LOCK".equals(event.deviceId) &&
                accessPointUtils.isLockReady(accessPointId)) {
            // The lock branch runs only when accessPointUtils reports the lock as ready; the lock
            // device is then passed to the Wi-Fi change activity.
            startActivity(ChangeWifiDenaliLockActivity.createIntent(
                    accessPointUtils.getLockDevice(accessPointId)));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToVideoUnavailableDeliverySettingsEvent(GoToVideoUnavailableDeliverySettingsEvent event) {
        // The lambdas capture the event so that both outcomes can use its access point id.
        disposables.add(eligibilityStateRepository.getEligibility()
                .firstOrError()
                .subscribe(state -> this.handleVideoUnavailableEligibility(event, state),
                        throwable -> this.onVideoUnavailableEligibilityError(event, throwable)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button goes through onBackPressed, so the top fragment can intercept it
        // in the same way as the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrimeUrlClickEvent(PrimeRequiredViewModel.PrimeUrlClickEvent event) {
        // Opens the URL held in the string resource with any app that handles ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                getString(R.string.activity_prime_required_prime_subscribe_web))));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveSettingRequested(RemoveSettingEvent event) {
        // The event carries its own removal Single. doOnSubscribe posts startedEvent and keeps the
        // disposable, and doAfterTerminate posts finishedEvent after either outcome.
        event.unlinkRequest.compose(schedulerProvider.singleSchedulers())
                .doOnSubscribe(disposable -> onRemoveSettingSubscribed(event, disposable))
                .doAfterTerminate(() -> this.postRemoveSettingCompleted(event))
                .subscribe(ResidenceSettingsActivity::onRemoveSettingSuccess,
                           error -> this.onRemoveSettingError(event, error));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means events posted while the activity is
        // stopped are not delivered to it.
        eventBus.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        eventBus.unregister(this);
        // Clears the subscriptions in disposables, covering eligibility lookups and removals still
        // running.
        disposables.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showOverlayEvent(OverlayDisplayEvent event) {
        // If overlay is visible, show animations
        if (event.getOverlayVisible()) {
            // The cases are checked in order: visible animates the overlay in; otherwise
            // dismissible hides it; otherwise the success text is shown and then hidden.
            overlayView.showAnimated();
        } else if(event.getOverlayDismissible()) {
            overlayView.hide();
        } else {
            // show success progress bar
            overlayView.showSuccess(event.getOverlayText());
            // wait for sometime and hide the overlay
            Observable.just(1).delay(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::hideOverlayAfterDelay);
        }
    }

    private void hideOverlayAfterDelay(Integer x) throws Exception {
        overlayView.hide();
    }

    /**
     * Used by onBackPressed to skip the default back handling once the activity is finishing or
     * destroyed.
     */
    private boolean isActivityAlive() {
        return !isFinishing() && !isDestroyed();
    }

    private void showResidenceGroupNameFragment() {
        replaceFragment(ResidenceSettingsGroupNameFragment.newInstance(accessPointId),
                R.id.container, ResidenceSettingsGroupNameFragment.TAG, true);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeAddressEvent(ChangeAddressEvent event) {
        // The address and access point id come from the event; the change is made in a separate
        // activity.
        startActivity(ChangeAddressActivity.Companion.createIntent(event.getAddress(), event.getAccessPointId()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitBoxCustomLocationEvent(ExitBoxCustomLocationSettingsEvent event) {
        // Pops the top back-stack entry to leave the custom location screen.
        getSupportFragmentManager().popBackStack();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToAddDeviceEvent(GoToAddDeviceEvent event) {
        Toast.makeText(this, "TODO: Add a device", Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToAutoRelockEvent(GoToAutoRelockEvent event) {
        replaceFragment(LockAutoRelockFragment.newInstance(accessPointId), R.id.container,
                LockAutoRelockFragment.LOG_TAG, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToBoxCustomLocationSettingsEvent(GoToBoxCustomLocationSettingsEvent event) {
        // Uses the access point id from the event, not the activity field.
        replaceFragment(BoxCustomLocationSettingsFragment.newInstance(event.getAccessPointId()),
                R.id.container,
                BoxCustomLocationSettingsFragment.getLogTag(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToNotificationsSettingsEvent(GoToLockNotificationsSettingsEvent event) {
        replaceFragment(ResidenceSettingsNotificationsFragment.newInstance(accessPointId), R.id.container,
                ResidenceSettingsNotificationsFragment.TAG, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToUpdateOutsidePhotoEvent(GoToUpdateOutsidePhotoSettingsEvent event) {
        // Passes on whether the photo may be changed, as given by the event.
        replaceFragment(
                SettingsUpdateOutsidePhotoFragment.newInstance(accessPointId, event.getCanChangePhoto()),
                R.id.container,
                SettingsUpdateOutsidePhotoFragment.logTag, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToUpdatePackagePlacementEvent(GoToUpdatePackagePlacementEvent event) {
        startActivity(PackagePlacementIntroActivity.createIntent(accessPointId));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToWifiNetworkDetailsEvent(GoToWifiNetworkDetailsEvent event) {
        // The device shown comes from the event.
        replaceFragment(WifiNetworkFragment.newInstance(event.wifiCapableDevice),
                R.id.container, WifiNetworkFragment.TAG, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoHelpEvent(GotoHelpEvent event) {
        // HelpRouter picks the destination from the event's help key, using this activity as the
        // context.
        helpRouter.route(this, event.helpKey);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideSpinnerEvent(HideSpinnerEvent event) {
        overlayView.hide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOverlayEvent(OverlayEvent event) {
        // The binding adapter turns the event into changes on the shared overlay view.
        OverlayViewBindingAdapter.dispatchEvent(overlayView, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveSettingFailed(RemoveSettingFailedEvent event) {
        // The event builds and shows its own failure dialog using the injected factory and this
        // activity.
        event.showDialog(alertDialogBuilderFactory, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowSpinnerEvent(ShowSpinnerEvent event) {
        // Shows the overlay with the event's message and progress.
        overlayView.showOverlay(event.getMessage(), null, event.getProgress(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void keyDeviceRemovedEvent(KeyDeviceRemovedEvent event) {
        // Posting from the main thread to a MAIN-mode subscriber is delivered at once, so the
        // spinner is hidden before the back navigation below.
        eventBus.post(new HideSpinnerEvent());
        // Goes through the normal back handling, so the top fragment can still intercept it.
        onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToolbarTextChangeEvent(ChangeToolbarTextEvent event) {
        // Fragments change the toolbar title through this event; the title view is the one found
        // in onCreate.
        titleTextView.setText(event.getTitle());
    }
}
