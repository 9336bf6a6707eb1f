/*
 * Runs the lock trial step of setup, where the user must lock and then unlock the lock from the
 * app before Next is enabled. start shows a spinner, asks the offline handler whether the lock is
 * online, and when it is, begins monitoring. Monitoring is a main-thread subscription to lock
 * status updates plus a shallow poll every 10 seconds on the IO scheduler. Each status event for
 * this lock updates the hasLocked and hasUnlocked flags, saves the trial result per access point
 * in the repository, and raises the binding notification for the Next button. stop disposes all of
 * these subscriptions and drops the context.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.databinding.BaseObservable;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.ResidenceSetupRepository;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.events.HideOOBESpinnerEvent;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.lockstates.LockCommand;
import com.amazon.cosmos.lockstates.LockQueryManager;
import com.amazon.cosmos.lockstates.LockStatusUpdateEvent;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.oobe.tasks.LockOfflineHandler;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class OOBELockTrialViewModel extends BaseObservable {
    private static final String logTag = LogUtils.getTag(OOBELockTrialViewModel.class);

    private final ResidenceSetupRepository residenceSetupRepository;
    private final LockQueryManager lockQueryManager;
    private final SchedulerProvider schedulerProvider;
    private final LockOfflineHandler offlineHandler;
    private final EventBus eventBus;

    private CompositeDisposable disposables;
    private LockDevice lockDevice;
    /**
     * Last computed trial result; setTrialInProgress is the only writer, so the binding
     * notification always goes out with it.
     */
    private boolean trialInProgress;

    // Whether the user has locked / unlocked the lock during the trial
    private boolean hasLocked;
    private boolean hasUnlocked;

    // Reference to the context is used for showing dialogs
    private WeakReference<Context> contextRef;

    public OOBELockTrialViewModel(ResidenceSetupRepository residenceSetupRepository,
            LockQueryManager lockQueryManager, SchedulerProvider schedulerProvider,
            LockOfflineHandler offlineHandler, EventBus eventBus) {
        this.residenceSetupRepository = residenceSetupRepository;
        this.lockQueryManager = lockQueryManager;
        this.schedulerProvider = schedulerProvider;
        this.offlineHandler = offlineHandler;
        this.eventBus = eventBus;
        // An empty reference lets stop and onLockStatusUpdate call clear and get before start
        // without a null check.
        this.contextRef = new WeakReference<>(null);
        this.disposables = new CompositeDisposable();
    }

    public void setLockDevice(LockDevice lockDevice) {
        this.lockDevice = lockDevice;
    }

    public void start(Context context) {
        contextRef = new WeakReference<>(context);

        // The observer is subscribed before checkStatus runs, so it is already in place when the
        // check reports. The spinner event goes out as soon as the subscription starts.
        offlineHandler.observeResult()
                .doOnSubscribe(this::showSpinnerOnSubscribe)
                .compose(schedulerProvider.observableSchedulers())
                .subscribe(this::onOnlineCheck,
                        OOBELockTrialViewModel::logOnlineError,
                        OOBELockTrialViewModel::onOnlineComplete,
                        this::trackOnlineDisposable);

        // The lock device must be set through setLockDevice before start, because it is passed
        // here and used by every later handler.
        offlineHandler.checkStatus(lockDevice, context);
    }

    public void stop() {
        // The event handler only shows the offline dialog while get returns a context, so clearing
        // the reference here stops dialogs after stop.
        contextRef.clear();
        offlineHandler.dismissAll();
        disposables.clear();
    }

    /**
     * The Disposable is ignored; only the moment of subscription matters.
     */
    private void showSpinnerOnSubscribe(Disposable disposable) {
        eventBus.post(new ShowOOBESpinnerEvent());
    }

    private void trackOnlineDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    private static void onOnlineComplete() {
        // Do nothing
    }

    private static void logOnlineError(Throwable throwable) {
        LogUtils.logError(logTag, throwable);
    }

    private void onOnlineCheck(boolean isOnline) {
        // When the lock is offline, no monitoring starts and Next stays disabled, but the spinner
        // is hidden either way.
        if (isOnline) {
            startMonitoring();
        } else {
            LogUtils.log(logTag, "Lock is offline!");
        }

        eventBus.post(new HideOOBESpinnerEvent());
    }

    private void startMonitoring() {
        // Status events are handled on the main thread because they write bound state and may show
        // a dialog.
        lockQueryManager.statusUpdates()
                // Handle status updates on the UI thread
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(this::onLockStatusUpdate,
                        OOBELockTrialViewModel::logStatusError,
                        OOBELockTrialViewModel::onStatusComplete,
                        this::trackStatusDisposable);

        // The first poll runs after 500 ms and then every 10 s until disposed. After both
        // subscriptions start, both flags are set to the trial result saved for this access point.
        // A saved true makes getLockState return 2 straight away.
        Observable.interval(500L, 10000L, TimeUnit.MILLISECONDS, schedulerProvider
                .ioScheduler())
                .subscribe(this::sendShallowPoll,
                        OOBELockTrialViewModel::logIntervalError,
                        OOBELockTrialViewModel::onIntervalComplete,
                        this::trackIntervalDisposable);

        // Both flags start from the trial state saved for this lock
        hasUnlocked = hasLocked = residenceSetupRepository.isLockTrial(lockDevice
                .getAccessPointId());
    }

    private static void logStatusError(Throwable throwable) {
        LogUtils.logError(logTag, throwable);
    }

    private void onLockStatusUpdate(@NonNull LockStatusUpdateEvent event) {
        // A lock with a null device ID matches no event, so nothing is tracked for it.
        if (lockDevice.getDeviceId() == null ||
                !lockDevice.getDeviceId().equals(event.getDeviceId())) {
            // only check events for the lock we're monitoring
            return;
        }

        String status = event.getLockState();
        String result = event.getResult();
        LockCommand.Type type = event.getType();

        // Any successful LOCKED or UNLOCKED event counts, including ones from polling; only
        // LOCK_ACTION events change the flags.
        if (("LOCKED".equals(status) || "UNLOCKED".equals(status)) &&
                "success".equals(result)) {

            // Keep track of the user locking and unlocking the device
            if (LockCommand.Type.LOCK_ACTION.equals(type) && "LOCKED".equals(status)) {
                hasLocked = true;
            } else if (LockCommand.Type.LOCK_ACTION.equals(type) &&
                    "UNLOCKED".equals(status)) {
                hasUnlocked = true;
            }

            // Example: a successful lock gives state 1 and saves false; a later successful unlock
            // gives state 2, saves true and enables Next.
            boolean isTrialInProgress = getLockState() == 2;

            // Record whether both a lock and an unlock have succeeded
            residenceSetupRepository.setLockTrial(lockDevice.getAccessPointId(),
                    isTrialInProgress);

            setTrialInProgress(isTrialInProgress);
        } else {
            // A non-success event after a full cycle clears both flags, so the user has to lock
            // and unlock again. If only one flag is set, that flag is kept.
            if (hasLocked && hasUnlocked) {
                // Reset the lock/unlock progress after a completed cycle
                hasLocked = hasUnlocked = false;
            }

            // Any event that is not a successful LOCKED or UNLOCKED drops the trial to false, both
            // in memory and in the repository.
            setTrialInProgress(false);
            // Clear the trial flag from the lock
            residenceSetupRepository.setLockTrial(lockDevice.getAccessPointId(), false);

            // Only prompt the user with the customer service dialog if the lock is offline.
            if (contextRef.get() != null &&
                    (("offline".equals(result)))) {
                // The dialog uses the live context and this lock; other failure results show
                // nothing.
                offlineHandler.showCustomerServiceDialog(contextRef.get(), lockDevice);
            }
        }
    }

    private static void onStatusComplete() {
        // Do nothing
    }

    private void trackStatusDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public boolean getTrialInProgress() {
        return trialInProgress;
    }

    /**
     * Set the trial state and notify the view.
     */
    private void setTrialInProgress(boolean trialInProgress) {
        this.trialInProgress = trialInProgress;
        // The layout binds Next to enableNextButtonOnLockTrial, which reads getTrialInProgress.
        notifyPropertyChanged(BR.enableNextButtonOnLockTrial);
    }

    private void sendShallowPoll(Long tick) {
        // The tick count is not used; each tick builds a new SHALLOW_POLL command for this lock
        // with a null second argument.
        lockQueryManager.isQueued(new LockCommand(lockDevice, null, LockCommand.Type.SHALLOW_POLL));
    }

    private static void logIntervalError(Throwable throwable) {
        LogUtils.logError(logTag, throwable);
    }

    private static void onIntervalComplete() {
        // Do nothing
    }

    private void trackIntervalDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void onHelpClicked(View view) {
        eventBus.post(new GotoHelpEvent(HelpKey.IN_HOME_LOCK_TESTING));
    }

    public void onNextClicked(View view) {
        // The handler does not check the trial state, so the view has to keep Next disabled
        // through the binding.
        eventBus.post(new OOBENextStepEvent<>());
    }

    // 0: neither locked nor unlocked, 1: one of them, 2: both
    @VisibleForTesting
    int getLockState() {
        // Example: hasLocked true and hasUnlocked false gives 1; both true gives 2.
        if (hasLocked || hasUnlocked) {
            return (hasLocked && hasUnlocked) ? 2 : 1;
        } else {
            return 0;
        }
    }
}
