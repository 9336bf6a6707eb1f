/*
 * Shows the settings list for one access point whose id arrives in the fragment arguments. On each
 * resume it fetches the eligibility state, and either outcome calls refresh, which reloads the
 * access point from storage, posts a toolbar title and rebuilds the list through the item factory.
 * EventBus messages, delivered only between onStart and onStop, trigger refreshes when stored
 * access points, cameras or locks change, and route user actions to removal, device setup, vendor
 * deep links or the companion camera app. Rx work is held in two disposable groups that onStop
 * clears, together with any open error dialog.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.MessageKeyConfigurations;
import com.amazon.cosmos.deeplink.OutgoingDeepLinkHandler;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.CameraLiveViewStatusUpdater;
import com.amazon.cosmos.devices.PieDeviceSyncManager;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.events.AddDeviceEvent;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.events.GoToBoxSettingsOnVendorAppEvent;
import com.amazon.cosmos.events.GoToCloudCamEvent;
import com.amazon.cosmos.events.GoToGarageDoorSettingsOnVendorAppEvent;
import com.amazon.cosmos.events.GoToRemoveDoorEvent;
import com.amazon.cosmos.events.HideSpinnerEvent;
import com.amazon.cosmos.events.ShowSpinnerEvent;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SelectDeviceSetupActivity;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.messaging.MessageKey;
import com.amazon.cosmos.ui.oobe.views.activities.BorealisOOBEManagerActivity;
import com.amazon.cosmos.ui.settings.tasks.RemoveAccessPointTask;
import com.amazon.cosmos.ui.settings.viewModels.DeviceSettingsViewModel;
import com.amazon.cosmos.ui.settings.views.adapters.ResidenceSettingsItemFactory;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResidenceSettingsMainFragment extends AbstractMetricsFragment {
    public static final String TAG = LogUtils.getTag(ResidenceSettingsMainFragment.class);

    @Inject
    AccessPointStorage accessPointStorage;

    @Inject
    ResidenceSettingsItemFactory itemFactory;

    @Inject
    SchedulerProvider schedulerProvider;

    @Inject
    DeviceSettingsViewModel viewModel;

    @Inject
    EventBus eventBus;

    @Inject
    MessageKeyConfigurations messageKeyConfigurations;

    @Inject
    EligibilityStateRepository eligibilityStateRepository;

    @Inject
    OSUtils osUtils;

    @Inject
    AlertDialogBuilderFactory dialogBuilderFactory;

    @Inject
    PieFSClient pieFsClient;

    @Inject
    PieDeviceSyncManager pieDeviceSyncManager;

    @Inject
    AccessPointUtils accessPointUtils;

    @Inject
    OutgoingDeepLinkHandler deepLinkHandler;

    @Inject
    RemoveAccessPointTask removeAccessPointTask;

    @Inject
    CameraLiveViewStatusUpdater cameraLiveViewStatusUpdater;

    /**
     * Holds only the eligibility fetch started in onResume; item loads and removals go into
     * subscriptions instead, and onStop clears both groups.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The error dialog currently tracked; dismissDialog clears this reference only when the dialog
     * was still showing.
     */
    private AlertDialog dialog;
    /**
     * Last eligibility result handed to the item factory; it stays null until a fetch succeeds,
     * and a failed fetch leaves the previous value in place.
     */
    private EligibilityState eligibilityState;
    /**
     * Created in onCreate, so it exists before refresh or a removal tries to add to it.
     */
    private CompositeDisposable subscriptions;
    /**
     * Set by every refresh from storage and null until the first one; onResume checks for null
     * before reading it.
     */
    private AccessPoint accessPoint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before any @Inject field is read, including the view model that
        // onCreateView passes to inflateView.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        subscriptions = new CompositeDisposable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_device_settings_main, viewModel);
    }

    /**
     * The id stored under "accesspoint_id" is the only argument that refresh reads back.
     */
    public static ResidenceSettingsMainFragment newInstance(String accessPointId) {
        Bundle extras = new Bundle();
        extras.putString("accesspoint_id", accessPointId);

        ResidenceSettingsMainFragment fragment = new ResidenceSettingsMainFragment();
        fragment.setArguments(extras);

        return fragment;
    }

    /**
     * Rebuilds the screen from current state. If storage no longer holds the access point, for
     * example after onRemoveFinished refreshes following a removal, it navigates back instead of
     * loading items. The toolbar title is chosen by hasBox.
     */
    private void refresh() {
        Bundle extras = getArguments();
        String accessPointId = extras.getString("accesspoint_id");
        accessPoint = accessPointStorage.get(accessPointId);
        if(accessPoint == null) {
            getActivity().onBackPressed();
            return;
        }
        if (accessPointUtils.hasBox(accessPoint)) {
            eventBus.post(new ChangeToolbarTextEvent(R.string.settings_residence_title));
        } else {
            eventBus.post(new ChangeToolbarTextEvent(R.string.settings_residence_title_pie_without_box));
        }
        // Four-callback subscribe: items, error, completion, and an onSubscribe hook that stores
        // the disposable in subscriptions so onStop can cancel a load still in flight.
        itemFactory.loadSettingsItems(accessPoint, eligibilityState)
                   .compose(schedulerProvider.observableSchedulers())
                   .subscribe(this::onItemsLoaded,
                              this::showFetchError,
                              ResidenceSettingsMainFragment::onLoadComplete,
                              this::addDisposable);
    }

    /**
     * Creates the adapter on the first emission and reuses it afterwards, so every later emission
     * only replaces the adapter's item list.
     */
    private void onItemsLoaded(final List items) throws Exception {
        if(viewModel.listItemAdapter.get() == null) {
            viewModel.listItemAdapter.set(new BaseListItemAdapter<>(items));
        } else {
            viewModel.listItemAdapter.get().setItems(items);
        }
    }

    /**
     * Any load failure closes a showing error dialog and opens a two-button one: retry runs
     * refresh again, while the other button leaves the screen.
     */
    private void showFetchError(Throwable error) throws Exception {
        LogUtils.logError(TAG, "Error fetching items", error);
        dismissDialog();
        dialog = dialogBuilderFactory.buildTwoButtonDialog(getContext(),
                                                           this::onRetryClicked,
                                                           this::onErrorDismissed);
        dialog.show();
    }

    /**
     * A dialog that was already closed stays referenced until the next showFetchError overwrites
     * it.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void onErrorDismissed(DialogInterface dialog, int which) {
        getActivity().onBackPressed();
    }

    private void onRetryClicked(DialogInterface dialog, int which) {
        refresh();
    }

    private static void onLoadComplete() throws Exception {
    }

    private void addDisposable(Disposable disposable) throws Exception {
        subscriptions.add(disposable);
    }

    private static void logRemoveError(Throwable throwable) throws Exception {
        LogUtils.logError(TAG, "Failed to remove access point", throwable);
    }

    /**
     * Runs through doFinally, so it follows success, failure and also disposal when onStop clears
     * subscriptions; each time it hides the spinner shown when removal began and refreshes, which
     * goes back if the access point is gone.
     */
    private void onRemoveFinished() throws Exception {
        eventBus.post(new HideSpinnerEvent());
        refresh();
    }

    /**
     * The state is stored before refresh so the item factory receives it.
     */
    private void onEligibilityLoaded(EligibilityState eligibilityState) throws Exception {
        this.eligibilityState = eligibilityState;
        refresh();
    }

    /**
     * A failed fetch still draws the list, using whatever eligibility state was stored earlier,
     * which may be null.
     */
    private void onEligibilityError(Throwable throwable) throws Exception {
        LogUtils.logError(TAG, "Failed to retrieve eligibility state", throwable);
        refresh();
    }

    private static void onCancelClicked(DialogInterface dialog, int which) {

    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("RESIDENCE_SETTINGS_OVERVIEW");
    }

    /**
     * Each storage-change handler runs on the main thread and only refreshes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccessPointChanged(AccessPointStorage.AccessPointsChangedEvent event) {
        refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits event delivery to the period between
        // start and stop.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);

        // clear disposes in-flight loads, removal and the eligibility fetch but leaves both groups
        // usable, so later onResume and refresh calls can add to them again.
        subscriptions.clear();
        disposables.clear();

        // Closes the error dialog so none stays open for a stopped fragment.
        dismissDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPieDevicesChanged(final CameraDeviceStorage.CameraDevicesChanged event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockDevicesChanged(final LockDeviceStorage.LockDevicesChanged event) {
        refresh();
    }

    /**
     * Launches the companion app when isComppaInstalled reports it present; otherwise it offers a
     * download dialog whose message text comes from messageKeyConfigurations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToCloudCamEvent(GoToCloudCamEvent event) {
        Context context = getContext();
        if (osUtils.isComppaInstalled(context)) {
            metricsService.recordClick("LAUNCH_CLOUD_CAM_APP");
            osUtils.launchComppai(getContext());
        } else {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.download_cloud_cam_title)
                    .setMessage(messageKeyConfigurations.getMessage(MessageKey.DOWNLOAD_CLOUD_CAM))
                    .setPositiveButton(R.string.download_cloud_cam_download,
                                       (dialog, which) -> onDownloadCloudCamClicked(context, dialog, which))
                    .setNegativeButton(R.string.download_cloud_cam_cancel,
                                       ResidenceSettingsMainFragment::onCancelClicked)
                    .create()
                    .show();
        }
    }

    /**
     * Chooses a store link: the market scheme when Play services are available and something can
     * handle it, otherwise the web store URL if that can be handled. If neither check passes, link
     * stays empty and a toast reports the failure. Example: with no Play services but a browser
     * that handles the https link, the web URL is opened.
     */
    private void onDownloadCloudCamClicked(Context context, DialogInterface dialog, int which) {
        metricsService.recordClick("DOWNLOAD_CLOUD_CAM_APP");
        String link = "";
        if (osUtils.isPlayServicesAvailable(context) &&
                osUtils.canHandleLink(context, "market://details?id=com.amazon.comppai")) {
            link = "market://details?id=com.amazon.comppai";
        } else if (osUtils.canHandleLink(context, "https://play.google.com/store/apps/details?id=com.amazon.comppai")) {
            link = "https://play.google.com/store/apps/details?id=com.amazon.comppai";
        }
        if (TextUtils.isEmpty(link)) {
            Toast.makeText(context, R.string.toast_failed_to_handle_link, Toast.LENGTH_SHORT).show();
        } else {
            osUtils.openLinkInApp(context, link);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToRemoveDoorEvent(GoToRemoveDoorEvent event) {
        // The spinner shown here is hidden again in onRemoveFinished.
        eventBus.post(new ShowSpinnerEvent());

        // Errors are only logged; doFinally refreshes the screen whether removal succeeded or
        // failed.
        Disposable disposable = removeAccessPointTask.removeAccessPoint(accessPoint.getAccessPointId())
                                  .compose(schedulerProvider.completableSchedulers())
                                  .doOnError(ResidenceSettingsMainFragment::logRemoveError)
                                  .doFinally(this::onRemoveFinished)
                                  .subscribe();

        // Kept in subscriptions so onStop can cancel a removal that is still running.
        subscriptions.add(disposable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddDeviceEvent(AddDeviceEvent event) {

        // The event carries the device id it applies to, so events for other access points are
        // ignored.
        String accessPointId = accessPoint.getAccessPointId();
        if(!accessPointId.equals(event.getDeviceId())) {
            return;
        }

        // Cameras and security panels reuse the OOBE manager with a reconnect flow name; any other
        // device goes to the generic device-selection setup for this access point.
        if (event.isCamera()) {
            startActivity(BorealisOOBEManagerActivity.createIntent("bridge_reconnect",
                                                                   accessPointId));
        } else if (event.isSecurityPanel()) {
            metricsService.recordClick("PARTIAL_SETUP_SECURITY_PANEL_STARTED");
            startActivity(BorealisOOBEManagerActivity.createIntent("security_panel_reconnect",
                                                                   accessPointId));
        } else {
            startActivity(SelectDeviceSetupActivity.createIntentForAccessPoint(accessPointId));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToGarageDoorVendorAppEvent(GoToGarageDoorSettingsOnVendorAppEvent event) {
        // Both vendor-app events record a click metric and ask the deep link handler to open the
        // device settings URL key for the device in the event.
        metricsService.recordClick("GARAGE_DOOR_DEEP_LINK_OP_VIEW_SETTINGS");
        deepLinkHandler.sendDeviceLink("deviceSettingsDeepLinkURL", event.garageDoor);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToBoxSettingsOnVendorAppEvent(GoToBoxSettingsOnVendorAppEvent event) {
        metricsService.recordClick("BOX_DEEP_LINK_OP_VIEW_SETTINGS");
        deepLinkHandler.sendDeviceLink("deviceSettingsDeepLinkURL", event.getBox());
    }

    /**
     * Marks the live view status as deep-linked only when hasSingleCameraById is true for this
     * access point.
     */
    private void reportDeepLinkEvent(String accessPointId) {
        if (accessPointUtils.hasSingleCameraById(accessPointId)) {
            cameraLiveViewStatusUpdater.updateLiveViewStatus(accessPointId, "DEEP");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new eligibility fetch, and its result is what first fills
        // accessPoint through refresh.
        disposables.add(eligibilityStateRepository.getEligibility()
                                  .compose(schedulerProvider.observableSchedulers())
                                  .subscribe(this::onEligibilityLoaded, this::onEligibilityError));
        // On the first resume accessPoint is still null because refresh runs only after the
        // eligibility fetch returns, so the deep link report happens on later resumes, using the
        // access point from the previous refresh.
        if(accessPoint != null) {
            reportDeepLinkEvent(accessPoint.getAccessPointId());
        }
    }
}
