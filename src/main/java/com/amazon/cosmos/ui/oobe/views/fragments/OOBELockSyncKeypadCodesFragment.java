/*
 * Runs the keypad code sync step. onCreate subscribes to the lock offline handler's result, and
 * each onResume asks the handler to check the first lock device at the access point. A true result
 * starts performSync, which fetches the pin codes, shows an overlay whose text depends on whether
 * any codes exist, and then posts KeypadCodesSyncedEvent saying whether the count is above zero.
 * Errors show a retry-or-skip dialog and post a failure metric, and both success and failure clear
 * the sync and the repository's pin code cache. Back presses are consumed while the view exists.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.amazon.acis.GetAllPinCodesForDeviceResponse;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.events.HideOOBESpinnerEvent;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.metrics.kinesis.event.AppUsageMetrics;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.interfaces.HideBackArrow;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;
import com.amazon.cosmos.ui.oobe.events.KeypadCodesSyncedEvent;
import com.amazon.cosmos.ui.oobe.tasks.LockOfflineHandler;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * A fragment used to sync the pin codes on the lock.
 */
public class OOBELockSyncKeypadCodesFragment extends AbstractMetricsFragment
        implements OnBackPressedListener {

    private static final String TAG = LogUtils.getTag(OOBELockSyncKeypadCodesFragment.class);

    /**
     * Backs logEvent, which records every progress note as a usage entry.
     */
    @Inject protected AppUsageMetrics appUsageMetrics;
    @Inject protected EventBus eventBus;
    /**
     * Its result stream is subscribed once in onCreate and drives performSync; onResume starts
     * checks and onPause calls dismissAll.
     */
    @Inject protected LockOfflineHandler lockOfflineHandler;
    @Inject protected AccessPointUtils accessPointUtils;
    @Inject protected SchedulerProvider schedulerProvider;
    @Inject protected UserProfileRepository userProfileRepository;

    /**
     * Set in onCreateView and written by the sync chain, so a sync must run only after the view
     * exists.
     */
    protected OverlayView overlayView;

    /**
     * Holds only the current sync subscription; clear() keeps it reusable, so a retry can add a
     * new chain.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Read in onCreateView, not onCreate; performSync does nothing while it is null or empty.
     */
    private String accessPointId;

    /**
     * Creates a new instance of this fragment for the given access point.
     */
    public static OOBELockSyncKeypadCodesFragment newInstance(String accessPointId) {
        // The key must match the one read in onCreateView.
        Bundle args = new Bundle();
        args.putString("accesspoint_id", accessPointId);
        OOBELockSyncKeypadCodesFragment fragment = new OOBELockSyncKeypadCodesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);

        // This subscription is not stored in disposables, so clearing the sync on pause or failure
        // does not end it.
        setupOfflineHandler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_oobe_sync_keypad_codes,
                container, false);

        // Its overlay is the only progress display for the sync chain.
        overlayView = view.findViewById(R.id.progress_overlay_view);

        ((HideBackArrow)getActivity()).setHideBackArrow(false);

        // Registers as a back listener only when the activity broadcasts back presses;
        // onDestroyView undoes this.
        if (getActivity() instanceof OnBackPressedListener.OnBackPressedBroadcaster) {
            ((OnBackPressedListener.OnBackPressedBroadcaster) getActivity())
                    .addListener(this);
        }

        if (getArguments() != null) {
            accessPointId = getArguments().getString("accesspoint_id", null);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((HideBackArrow)getActivity()).setHideBackArrow(true);
        if (getActivity() instanceof OnBackPressedListener.OnBackPressedBroadcaster) {
            ((OnBackPressedListener.OnBackPressedBroadcaster) getActivity())
                    .removeListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels any sync in progress; a later check from onResume that reports true starts a new
        // one.
        disposables.clear();
        lockOfflineHandler.dismissAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks the first lock device at the access point, or passes null to the handler when
        // none is listed.
        List<LockDevice> lockDevices = accessPointUtils.getLockDevicesById(accessPointId);
        LockDevice lock = lockDevices.isEmpty()
                ? null
                : lockDevices.get(0);
        lockOfflineHandler.checkStatus(lock, getContext());
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("LO_LOCK_SYNC_PINCODE");
    }

    @Override
    public boolean onBackPressed(Activity act) {
        // Returning true marks every back press as handled, so back does not leave this step.
        return true;
    }

    private void logEvent(String event) {
        appUsageMetrics.recordAppUsage("APP_INFO", event);
    }

    /**
     * The count decides the event flag: 3 codes give true, and 0, as sent by the skip button,
     * gives false.
     */
    private void goToNextScreen(int count) {
        logEvent("go to next screen : " + count);
        eventBus.post(new KeypadCodesSyncedEvent(count > 0));
    }

    /**
     * Skipping passes a count of 0, so the next screen is told that no codes were synced.
     */
    private void onSkipClicked(final DialogInterface dialog, final int which) {
        goToNextScreen(0);
    }

    /**
     * Clearing first stops an earlier chain from running alongside a retry. In the chain below,
     * the response is held for 1000 ms, the overlay text is set, and the count is emitted after a
     * further 2000 ms, so onCodesSynced runs about three seconds after the response arrives.
     */
    private void performSync() {
        if (TextUtils.isEmpty(accessPointId)) {
            return;
        }

        // clear any previous disposable
        disposables.clear();
        logEvent("Starting perform sync, frag : " + this);
        // The flatMap runs after the schedulerProvider transform, so its overlayView and resource
        // calls happen on whatever observe scheduler that transform supplies.
        disposables.add(userProfileRepository.getPinCodes(accessPointId)
                .delay(1000, TimeUnit.MILLISECONDS)
                .compose(schedulerProvider.observableSchedulers())
                .flatMap(new Function<GetAllPinCodesForDeviceResponse, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> apply(GetAllPinCodesForDeviceResponse
                                                             getAllPinCodesForDeviceResponse) throws Exception {
                        // A non-empty code set selects text_4 and an empty set selects text_3.
                        final int messageId = getAllPinCodesForDeviceResponse.getPinCodeSet().size() > 0 ?
                                R.string.oobe_lock_sync_keypad_codes_text_4 : R.string.oobe_lock_sync_keypad_codes_text_3;
                        overlayView.showStatic(getResources().getString(messageId), null, null);
                        logEvent("Keypad synced, showing overlay " + getAllPinCodesForDeviceResponse.getPinCodeSet().size());
                        return Observable.just(getAllPinCodesForDeviceResponse.getPinCodeSet()
                                .size()).delay(2000, TimeUnit.MILLISECONDS);
                    }
                })
                .subscribe(this::onCodesSynced,
                        this::onSyncError,
                        this::onSyncComplete,
                        this::onSyncSubscribed));
    }

    /**
     * The dialog's retry button runs performSync again and its cancel button skips with a count of
     * 0. clearSync runs right after the dialog opens, so the failed chain and the cached codes are
     * gone before any retry.
     */
    private void onSyncError(final Throwable throwable) throws Exception {
        LogUtils.exception(TAG, "Unable to retrieve pin codes", throwable);
        logEvent("Error performing sync");
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.oobe_lock_sync_keypad_codes_title_2)
                .setMessage(R.string.oobe_lock_sync_keypad_codes_message)
                .setPositiveButton(R.string.guest_schedule_positive_button_2,
                        (dialog, which) -> onRetrySync(dialog, which))
                .setNegativeButton(android.R.string.cancel,
                        (dialog, which) -> onSkipClicked(dialog, which))
                .show();

        clearSync();

        // The failure metric carries a fixed error code together with the throwable's message.
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(getScreenInfo().getScreenName())
                .setErrorCode("GET_KEYPAD_CODE_LIST_FAIL")
                .setErrorText(throwable.getMessage()));
    }

    private void onRetrySync(final DialogInterface dialog, final int which) {
        logEvent("Retrying sync");
        performSync();
    }

    /**
     * The success metric is posted before the next-step event.
     */
    private void onCodesSynced(Integer count) throws Exception {
        logEvent("Codes synced");
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(getScreenInfo().getScreenName())
                .setEvent("GET_KEYPAD_CODE_LIST_SUCCESS"));
        goToNextScreen(count);
    }

    /**
     * doOnSubscribe shows the spinner once, when this subscription is made in onCreate, and
     * onOfflineStatus hides it after every result.
     */
    private void setupOfflineHandler() {
        logEvent("Setup lock offline handler, frag : " + this);
        lockOfflineHandler.observeResult()
                .doOnSubscribe(this::onOfflineCheckStarted)
                .compose(schedulerProvider.observableSchedulers())
                .subscribe(this::onOfflineStatus);
    }

    private void onOfflineCheckStarted(final Disposable disposable) throws Exception {
        eventBus.post(new ShowOOBESpinnerEvent());
    }

    /**
     * A true value starts the sync, and any other value only logs an error; the spinner is hidden
     * in both cases.
     */
    private void onOfflineStatus(final Boolean isOffline) throws Exception {
        logEvent("LockofflineHandler message : " + isOffline);
        if (isOffline) {
            performSync();
        } else {
            LogUtils.error(TAG, "Lock is offline!");
        }

        eventBus.post(new HideOOBESpinnerEvent());
    }

    /**
     * Runs after the single delayed count has been delivered, releasing the finished chain and the
     * cached pin codes.
     */
    private void onSyncComplete() throws Exception {
        logEvent("sync complete");
        clearSync();
    }

    private void clearSync() {
        logEvent("clear disposables including profile repo");
        disposables.clear();
        // Also asks the repository to drop its cached pin codes.
        userProfileRepository.clearPinCodeCache();
    }

    /**
     * Runs as soon as the chain is subscribed, before the one-second delay, so the headline
     * appears at once; the subhead changes when GuestAccessActivity.addFlowActive is set.
     */
    private void onSyncSubscribed(final Disposable disposable) throws Exception {
        logEvent("sync subscribed");
        overlayView.showHeadlineAndSubhead(getString(R.string.oobe_lock_sync_keypad_codes_title),
                getString(GuestAccessActivity.addFlowActive ? R.string.oobe_lock_sync_keypad_codes_text_2
                : R.string.oobe_lock_sync_keypad_codes_text));
    }
}
