/*
 * Shows the progress of a device's firmware update during setup and moves the flow on once the
 * update finishes or none is found. Each resume runs an async sync of the device and, on the main
 * thread, either feeds the current progress into the same handler used for bus events or posts the
 * next-step event. handleOtaProgress chooses between waiting out a failure window, showing a
 * timeout dialog once, or scheduling the next poll on a Handler keyed to uptime. A completed event
 * with state 4 waits five seconds and then posts the next step. onStart and onStop pair up the
 * listener and bus registrations, pending polls, subscriptions and the sync manager.
 */
package com.amazon.cosmos.ui.main.views.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.databinding.FragmentPieOtaBinding;
import com.amazon.cosmos.devices.IPieDeviceSyncManager;
import com.amazon.cosmos.devices.PieDeviceSyncManager;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.devices.model.PieDeviceIdentifier;
import com.amazon.cosmos.devices.model.PieDeviceState;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.events.OTACompletedEvent;
import com.amazon.cosmos.events.OTAProgressEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.main.viewModels.PieOTAViewModel;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PieOTAFragment extends AbstractMetricsFragment implements OnBackPressedListener {
    private static final String ARG_DEVICE = "arg_device";
    private PieDevice device;

    private PieOTAViewModel viewModel;

    /**
     * Typed view of the inherited binding, set in onCreateView; the progress overlay calls go
     * through it.
     */
    private FragmentPieOtaBinding binding2;

    /**
     * Non-null while a timeout dialog exists, which stops a second one from being built on later
     * events.
     */
    private AlertDialog alertDialog;

    private String logTag = LogUtils.getTag(PieOTAFragment.class);

    private Handler handler;

    /**
     * Holds every subscription so onStop can cancel them all with one clear.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Keeps the latest sync subscription so a repeat resume can drop it from the set before adding
     * a new one.
     */
    private Disposable otaSyncDisposable;

    @Inject
    EventBus eventBus;

    @Inject
    DebugPreferences debugPreferences;

    @Inject
    AdmsClient admsClient;

    @Inject
    IPieDeviceSyncManager pieDeviceSyncManager;

    @Inject
    UIUtils uiUtils;

    public static Bundle createArguments(PieDevice pieDevice) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_DEVICE, pieDevice);
        return arguments;
    }

    private void dismissAlert() {
        // Nulled after dismissing so a later timeout can build a fresh dialog.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    private void subscribeToOtaUpdates () {
        binding2.progressOverlay.setBackgroundAlpha(1.0f);
        binding2.progressOverlay.showAnimated();

        // remove also disposes the earlier sync, so two resumes never leave two syncs running side
        // by side.
        if (otaSyncDisposable != null) {
            disposables.remove(otaSyncDisposable);
        }
        // The sync runs on the IO scheduler and its results arrive on the main thread, where the
        // overlay and view model can be touched.
        otaSyncDisposable = pieDeviceSyncManager.syncAsync()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::checkForPieOta, this::onOtaCheckError);
        disposables.add(otaSyncDisposable);
    }

    private boolean isOtaTimedOut(OTAProgressEvent event) {
        // Only an in-progress event can time out. Example: if the sync interval were 5000 ms and
        // the last update came at uptime 10000, the event counts as timed out from uptime 15000
        // on.
        return isOtaInProgress(event) && SystemClock.uptimeMillis() >= event.getLastUpdateTime()
            + PieDeviceSyncManager.simulatedSyncIntervalMs;
    }

    private boolean isInFailureState(final OTAProgressEvent event) {
        // Treats the event's progress value as an uptime timestamp. State 2 counts as failing only
        // while uptime is still before that value plus the simulated OTA duration, so the error
        // screen waits for that window to pass.
        return event.getDeviceState().getCurrentState() == 2
            && event.getProgress() > 0L
            && ((SystemClock.uptimeMillis() < event.getProgress() + PieDeviceSyncManager.simulatedOtaDurationMs));
    }

    /**
     * Check for Pie OTA update status.
     */
    private void checkForPieOta() throws Exception {
        PieDeviceIdentifier pieDeviceIdentifier = device.getDeviceIdentifier();
        if (pieDeviceSyncManager.hasDevice(pieDeviceIdentifier)) {
            // Routes the snapshot through the bus handler, so it gets the same identifier check
            // and state updates as live events.
            onOTAProgressEvent(pieDeviceSyncManager.getOtaProgress(pieDeviceIdentifier));
        } else {
            LogUtils.logInfo(logTag, "Pie OTA update was not detected skipping to lock setup.");
            eventBus.post(new OOBENextStepEvent<>());
        }
        // Hidden in both branches once the check finishes.
        binding2.progressOverlay.hide();
    }

    private void onOtaCheckError(final Throwable t) throws Exception {
        binding2.progressOverlay.hide();
        // On failure the view model is reset and no next-step event is posted.
        viewModel.resetState();
        LogUtils.logException(logTag, "Error encountered while checking for Pie OTA update: ", t);
    }

    private void refreshOtaProgress() {
        // Skip if the fragment is no longer attached.
        if (getContext() == null) {
            return;
        }

        fetchOtaProgress();
    }

    private void onCameraPairingError(final Throwable t) throws Exception {
        binding2.progressOverlay.hide();
        LogUtils.logException(logTag, "Error encountered while showing camera pairing mode screen: ", t);
    }

    /**
     * A single Runnable instance, so removeCallbacks can cancel the pending poll before a new one
     * is posted.
     */
    private final Runnable pollRunnable = this::refreshOtaProgress;

    private void fetchOtaProgress() {
        OTAProgressEvent event = pieDeviceSyncManager.getOtaProgress(device.getDeviceIdentifier());
        // A null snapshot leaves the state and the poll schedule as they are.
        if (event != null) {
            viewModel.setDeviceState(event.getDeviceState());
            handleOtaProgress(event);
        }
    }

    private void startOtaCompletionDelay() {
        binding2.progressOverlay.showHeadline(ResourceHelper.getString(R.string.pie_ota_text));
        // Observable.empty emits no items, so the five-second delay only holds back completion.
        // doOnTerminate then posts the next step, on error too. Clearing the disposables in onStop
        // cancels this before it fires.
        disposables.add(
                Observable.empty()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .delay(5, TimeUnit.SECONDS)
                        .doOnTerminate(this::postNextStep)
                        .subscribe(this::onOtaDelayComplete, this::onCameraPairingError));
    }

    private void handleOtaProgress(final OTAProgressEvent event) {
        if (isInFailureState(event)) {
            // Any earlier pending poll is removed first so only one stays queued; postAtTime uses
            // uptime, the same clock as the checks above.
            handler.removeCallbacks(pollRunnable);
            handler.postAtTime(pollRunnable, event.getProgress() + PieDeviceSyncManager.simulatedOtaDurationMs);

            logOtaState("device is in failure state, waiting until failure timeout before displaying error screen");
            return;
        }

        if (isOtaTimedOut(event)) {
            if (alertDialog != null) {
                return;
            }

            // Reached once per dialog, since the check above returns early while alertDialog is
            // set.
            pieDeviceSyncManager.forgetDevice("PIE_DAY0_OTA_UPDATE_RUNNING_LONGER_THAN_EXPECTED");

            logOtaState("device polling timed out, displaying timeout dialog");

            // The positive button has no listener and only closes the dialog; the negative button
            // posts a help event. alertDialog stays set after the user closes it, so later
            // timeouts show nothing until dismissAlert runs.
            alertDialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.pie_ota_title)
                .setMessage(R.string.pie_ota_message)
                .setPositiveButton(R.string.pie_ota_positive_button, null)
                .setNegativeButton(R.string.pie_ota_negative_button, this::onContactSupportClicked)
                .create();
            alertDialog.show();
        } else if (isOtaInProgress(event)) {
            logOtaState("device is in OTA state, waiting for updates or timeout");
            handler.removeCallbacks(pollRunnable);
            handler.postAtTime(pollRunnable, event.getLastUpdateTime() + PieDeviceSyncManager.simulatedSyncIntervalMs);
        } else {
            // Any other state closes a timeout dialog that may still be up.
            dismissAlert();
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);

        handler = new Handler();

        device = getArguments().getParcelable(ARG_DEVICE);
        String serialNumber = device.getSerialNumber();
        // Suffixes the tag with the last three characters of the serial, so the serial must be at
        // least three characters long.
        logTag = logTag + "_" + serialNumber.substring(serialNumber.length()-3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new PieOTAViewModel(eventBus, device.getPieDeviceState(), uiUtils);
        View view = inflateView(inflater, container, R.layout.fragment_pie_ota, viewModel);
        // The base class's inflateView sets binding; the cast requires the layout to be
        // fragment_pie_ota.
        binding2 = (FragmentPieOtaBinding)binding;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissAlert();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTACompletedEvent(final OTACompletedEvent event) {
        // Events for other devices are ignored, so several of these fragments can share one bus.
        if (!event.getDeviceIdentifier().equals(device.getDeviceIdentifier())) {
            return;
        }

        PieDeviceState deviceState = event.getDeviceState();
        device.setPieDeviceState(deviceState);
        viewModel.setDeviceState(deviceState);

        // Only state 4 moves the flow on; other states just update the device and the view model.
        if (deviceState.getCurrentState() == 4) {
            startOtaCompletionDelay();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTAProgressEvent(final OTAProgressEvent event) {
        if (!event.getDeviceIdentifier().equals(device.getDeviceIdentifier())) {
            return;
        }

        PieDeviceState deviceState = event.getDeviceState();
        device.setPieDeviceState(deviceState);
        viewModel.setDeviceState(deviceState);
        handleOtaProgress(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, in addition to the registrations made in onStart.
        subscribeToOtaUpdates();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() instanceof OnBackPressedBroadcaster) {
            ((OnBackPressedBroadcaster)getActivity()).addListener(this);
        }

        // The bus is registered and the sync manager started before the first fetch; onStop undoes
        // each of these.
        eventBus.register(this);

        pieDeviceSyncManager.start();
        fetchOtaProgress();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() instanceof OnBackPressedBroadcaster) {
            ((OnBackPressedBroadcaster)getActivity()).removeListener(this);
        }

        eventBus.unregister(this);
        // Clearing disposes the sync and the completion delay, and the pending poll is removed
        // too, so none of them fires on a stopped fragment.
        disposables.clear();
        handler.removeCallbacks(pollRunnable);
        pieDeviceSyncManager.stop();
    }

    private void logOtaState(final String message) {
        LogUtils.logDebug(logTag, String.format(Locale.US, "%s | %s",
            LogUtils.redact(device.getSerialNumber()),
            message));
    }

    private boolean isOtaInProgress(final OTAProgressEvent event) {
        return event.getDeviceState().getCurrentState() == 1;
    }

    private void postNextStep() throws Exception {
        eventBus.post(new OOBENextStepEvent<>());
    }

    private void onOtaDelayComplete(final Object object) throws Exception {
        binding2.progressOverlay.hide();
    }

    private void onContactSupportClicked(DialogInterface dialog, int which) {
        eventBus.post(new GotoHelpEvent(HelpKey.CANTILEVER_CUSTOMER_SERVICE));
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("PIE_DAY_ZERO_OTA_SCREEN");
    }

    @Override
    public boolean onBackPressed(final Activity activity) {
        // Returns false only when the view model state is 2; every other state returns true.
        return viewModel.getState() != 2;
    }
}
