/*
 * Runs a two-step door handing check against one lock and reports 1 for success or 0 for failure
 * on the result stream. It first sends a shallow poll to learn the lock state, then sends a lock
 * or unlock command opposite to that state. handingState moves from INIT to SHALLOW_POLL to
 * DEADBOLT, and start is ignored unless the state is back at INIT. Status updates from
 * lockQueryManager are filtered by device id and expected command type, and any non-success result
 * ends the flow. emitResult always calls reset, which drops the status subscription and returns to
 * INIT.
 */
package com.amazon.cosmos.ui.oobe.denali.view;

import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.lockstates.LockCommand;
import com.amazon.cosmos.lockstates.LockQueryManager;
import com.amazon.cosmos.lockstates.LockStatusUpdateEvent;
import com.amazon.cosmos.utils.LogUtils;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DoorHandingController {
    private static final String TAG = LogUtils.getTag(DoorHandingController.class);

    /**
     * Only compared with each other inside this class, never exposed.
     */
    private static final int HANDING_INIT = 240;
    private static final int HANDING_SHALLOW_POLL = 241;
    private static final int HANDING_DEADBOLT = 242;

    private final LockQueryManager lockQueryManager;
    private final LockDeviceStorage deviceStorage;

    /**
     * Emits 1 on success and 0 on failure; exposed read-only through observeResults.
     */
    private final PublishRelay<Integer> resultRelay;

    /**
     * Holds the status-update subscription; reset clears it rather than disposing the container,
     * so it can be reused by a later start.
     */
    private CompositeDisposable disposables;
    private int handingState;

    public DoorHandingController(LockQueryManager lockQueryManager,
                                 LockDeviceStorage deviceStorage) {
        this.lockQueryManager = lockQueryManager;
        this.deviceStorage = deviceStorage;
        this.resultRelay = PublishRelay.create();
        this.handingState = HANDING_INIT;
        this.disposables = new CompositeDisposable();
    }

    public Observable<Integer> observeResults() {
        return resultRelay.hide();
    }

    /**
     * The status subscription is made before the shallow poll is sent, so an update arriving right
     * after the poll is queued is not missed.
     */
    public void start(String lockId) {
        if (handingState != HANDING_INIT) {
            LogUtils.logInfo(TAG, "Door handing in progress, ignoring");
            return;
        }

        // get the lock from the storage
        LockDevice lockDevice = deviceStorage.get(lockId);
        // A missing lock fails at once with 0, which also resets the state to INIT.
        if (lockDevice == null) {
            LogUtils.logError(TAG, "Lock data layer possibly out of sync : " + lockId);
            emitResult(false);
            return;
        }

        // subscribe for lock updates
        subscribeToUpdates(lockDevice);

        // kick off flow with shallow poll
        sendShallowPoll(lockDevice);
    }

    public void reset() {
        disposables.clear();
        handingState = HANDING_INIT;
    }

    /**
     * The subscription captures this lockDevice, so every event is checked against its id.
     */
    private void subscribeToUpdates(LockDevice lockDevice) {
        Disposable subscription = lockQueryManager.statusUpdates()
                .subscribe(
                        event -> onStatusEvent(lockDevice, event),
                        DoorHandingController::onError);
        disposables.add(subscription);
    }

    private static void onError(Throwable throwable) throws Exception {
        LogUtils.logException(TAG, "This should never happen!!", throwable);
    }

    private void onStatusEvent(LockDevice lockDevice, LockStatusUpdateEvent event) throws Exception {
        handleStatusUpdate(lockDevice, event);
    }

    /**
     * Example: after start the state is SHALLOW_POLL. A success SHALLOW_POLL event reporting
     * LOCKED queues UNLOCK and moves to DEADBOLT. The next success LOCK_ACTION event for the same
     * lock emits 1 and resets.
     */
    private void handleStatusUpdate(LockDevice lockDevice, LockStatusUpdateEvent event) {
        // Events for other locks or other command types are only logged at debug level and
        // otherwise ignored.
        if (!isExpectedEvent(lockDevice, event)) {
            LogUtils.logDebug(TAG, String.format("lockId : %s lockCommand : %s", event.getDeviceId(), event.getType()));
            return;
        }

        // An unexpected failure, fail the flow
        if (!"success".equals(event.getResult())) {
            emitResult(false);
            return;
        }

        switch (handingState) {
            case HANDING_SHALLOW_POLL:
                // Any lock state other than LOCKED, including null, leads to a LOCK command.
                String command = "LOCKED".equals(event.getLockState()) ? "UNLOCK" : "LOCK";
                lockQueryManager.isQueued(new LockCommand(lockDevice, command, LockCommand.Type.LOCK_ACTION));
                // After this, isExpectedEvent waits for a LOCK_ACTION result.
                handingState = HANDING_DEADBOLT;
                break;

            case HANDING_DEADBOLT:
                emitResult(true);
                break;
        }
    }

    private boolean isExpectedEvent(LockDevice lockDevice, LockStatusUpdateEvent event) {
        if (!lockDevice.getDeviceId().equals(event.getDeviceId())) {
            return false;
        }

        // Any state other than SHALLOW_POLL expects a LOCK_ACTION event.
        LockCommand.Type expectingCommandType = handingState == HANDING_SHALLOW_POLL
                ? LockCommand.Type.SHALLOW_POLL
                : LockCommand.Type.LOCK_ACTION;

        return expectingCommandType.equals(event.getType());
    }

    private void sendShallowPoll(LockDevice lockDevice) {
        // The shallow poll carries no command string, only its type.
        lockQueryManager.isQueued(new LockCommand(lockDevice, null, LockCommand.Type.SHALLOW_POLL));
        handingState = HANDING_SHALLOW_POLL;
    }

    /**
     * Both outcomes leave the controller at INIT with no subscription, ready for another start.
     */
    private void emitResult(boolean success) {
        resultRelay.accept(success ? 1 : 0);
        reset();
    }
}
