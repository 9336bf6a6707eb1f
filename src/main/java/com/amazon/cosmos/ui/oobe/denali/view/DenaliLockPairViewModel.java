/*
 * Drives the lock pairing screen through three flags that layouts bind to: inProgress, error and
 * paired. Showing any one state clears the other two. It reacts to pairing result events from the
 * event bus between attach and detach. A restart sets the in-progress flag and pushes 1 onto the
 * step stream from observeSteps, leaving the pairing itself to whoever listens there. Success
 * shows the paired state, posts a metrics builder and, after a two-second delay, posts a
 * BLE-paired event carrying the lock. Failure swaps in an error sub-model whose buttons either
 * restart pairing, report a wrong programming code or open help.
 */
package com.amazon.cosmos.ui.oobe.denali.view;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.events.OOBEPreviousStepEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.oobe.common.SetupErrorViewModel;
import com.amazon.cosmos.ui.oobe.denali.DenaliLockPairError;
import com.amazon.cosmos.ui.oobe.denali.DenaliLockPairService;
import com.amazon.cosmos.ui.oobe.denali.events.DenaliLockBlePairedEvent;
import com.amazon.cosmos.ui.oobe.denali.events.WrongProgrammingCodeEntered;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.jakewharton.rxrelay2.PublishRelay;
import com.ralrora.denali.model.RalroraLock;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DenaliLockPairViewModel {
    private static final String TAG = LogUtils.getTag(DenaliLockPairViewModel.class);

    private final SchedulerProvider schedulerProvider;
    /**
     * Emits 1 each time pairing is started again; observeSteps hides it so callers can only
     * subscribe, not emit.
     */
    private final PublishRelay<Integer> stepRelay = PublishRelay.create();

    public final ObservableBoolean inProgress = new ObservableBoolean(false);
    public final ObservableBoolean paired = new ObservableBoolean(false);
    public final ObservableBoolean error = new ObservableBoolean(false);

    public final ObservableField<DenaliLockPairInProgressViewModel> inProgressViewModel =
            new ObservableField<>(new DenaliLockPairInProgressViewModel());

    /**
     * Starts with an UNKNOWN error so bindings have a value before any failure; showError replaces
     * it.
     */
    public final ObservableField<DenaliLockPairErrorViewModel> errorViewModel =
            new ObservableField<>(new DenaliLockPairErrorViewModel(DenaliLockPairError.UNKNOWN));

    private final EventBus eventBus;
    /**
     * Set by attach and sent as the screen name on both metrics builders.
     */
    private String lockId;

    public DenaliLockPairViewModel(EventBus eventBus, SchedulerProvider schedulerProvider) {
        this.eventBus = eventBus;
        this.schedulerProvider = schedulerProvider;
    }

    public Observable<Integer> observeSteps() {
        return stepRelay.hide();
    }

    /**
     * Only starts pairing while all three flags are false, which holds only before anything has
     * been shown. Once in progress, errored or paired, this does nothing; restarting after an
     * error goes through the error sub-model's primary action instead.
     */
    public void retry() {
        if (!isBusy()) {
            restartPairing();
        }
    }

    public void goToPreviousStep() {
        eventBus.post(new OOBEPreviousStepEvent());
    }

    /**
     * lockId is stored before registering because the subscriber methods read it as soon as events
     * arrive; each attach should be matched by detach.
     */
    public void attach(String lockId) {
        this.lockId = lockId;
        eventBus.register(this);
    }

    public void detach() {
        eventBus.unregister(this);
    }

    /**
     * Shows the error first, then posts a metrics builder tagged LOCK_BLE_PAIR_ERROR with the SDK
     * message of the same error.
     */
    @Subscribe
    public void onDenaliLockPairErrorEvent(DenaliLockPairService.DenaliLockPairErrorEvent event) {
        showError(event.error);
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setErrorCode("LOCK_BLE_PAIR_ERROR")
                .setErrorText(event.error.getDenaliSDKMessage())
                .setScreenName(lockId));
    }

    @Subscribe
    public void onDenaliLockPairedEvent(DenaliLockPairService.DenaliLockPairedEvent event) {
        showPaired(event.lock);
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setEvent("LOCK_BLE_PAIR_SUCCESS")
                .setScreenName(lockId));
    }

    /**
     * If the delayed paired notification fails, this logs the failure and still advances the setup
     * flow by posting the next-step event.
     */
    private void onHideError(Throwable e) throws Exception {
        LogUtils.logException(TAG, "error hiding lock paired screen", e);
        eventBus.post(new OOBENextStepEvent<>());
    }

    private void postPaired(RalroraLock lock) throws Exception {
        eventBus.post(new DenaliLockBlePairedEvent(lock));
    }

    /**
     * Shared by retry and the error sub-model's primary action: flags switch to in-progress first,
     * then observers of observeSteps are signalled.
     */
    private void restartPairing() {
        showInProgress();
        stepRelay.accept(1);
    }

    private void showInProgress() {
        inProgress.set(true);
        error.set(false);
        paired.set(false);
    }

    private void showPaired(RalroraLock lock) {
        inProgress.set(false);
        error.set(false);
        paired.set(true);
        // After 2000 ms on the schedulers from schedulerProvider, posts the paired lock. The
        // paired flag stays set meanwhile, so retry stays blocked.
        Completable.complete()
                .delay(2000, TimeUnit.MILLISECONDS)
                .compose(schedulerProvider.completableSchedulers())
                .subscribe(() -> postPaired(lock), this::onHideError);
    }

    private void showError(DenaliLockPairError error) {
        errorViewModel.set(new DenaliLockPairErrorViewModel(error));
        inProgress.set(false);
        this.error.set(true);
        paired.set(false);
    }

    /**
     * True when any state is shown; with all flags false, only the initial state counts as idle.
     */
    private boolean isBusy() {
        return inProgress.get() || error.get() || paired.get();
    }

    /**
     * Inner, not static, so its actions use the outer eventBus and restartPairing. messageRes and
     * getMessage both come from the same error's message resource.
     */
    public class DenaliLockPairErrorViewModel implements SetupErrorViewModel {
        public final ObservableInt messageRes = new ObservableInt(R.string.empty);
        private final DenaliLockPairError error;

        public DenaliLockPairErrorViewModel(DenaliLockPairError error) {
            this.error = error;
            messageRes.set(error.getErrorMessageRes());
        }

        @Override
        public String getMessage() {
            return ResourceHelper.getString(error.getErrorMessageRes());
        }

        @Override
        public String getTitle() {
            return ResourceHelper.getString(R.string.denali_lock_pair_text);
        }

        @Override
        public void onPrimaryAction(View v) {
            // A wrong programming code is reported through its own event instead of restarting
            // pairing; every other error, including UNKNOWN, restarts.
            if (error == DenaliLockPairError.INCORRECT_PROGRAMMING_CODE) {
                eventBus.post(new WrongProgrammingCodeEntered());
            } else {
                restartPairing();
            }
        }

        @Override
        public void onSecondaryAction(View v) {
            eventBus.post(new GotoHelpEvent(HelpKey.IN_HOME_LOCK_PAIRING));
        }
    }

    public class DenaliLockPairInProgressViewModel {
    }
}
