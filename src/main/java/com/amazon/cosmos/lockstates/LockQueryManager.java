/*
 * Runs lock commands against the device service: the dispatcher built in the constructor is given
 * this manager as its CommandProcessor, and process routes each command to a remote action, a deep
 * status poll or a shallow status poll, returning the RxJava subscription. Results reach callers
 * as LockStatusUpdateEvents pushed into a publish relay exposed by statusUpdates. Commands are
 * cancelled in the dispatcher when their work ends, except that a deep poll which sees a pending
 * update is handed on to a shallow poll that retries until the update settles or 15 seconds pass.
 * Lock actions also record metrics with a failure code derived from the event, and deep polls post
 * start and end deep-sync events on the event bus.
 */
package com.amazon.cosmos.lockstates;

import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accessdevicemanagementservice.GetDeviceStatusResponse;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.events.LockDeepSyncStatusEvent;
import com.amazon.cosmos.events.RequestDeviceSyncEvent;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.AdmsUtils;
import com.amazon.cosmos.networking.adms.tasks.QueryLockForStatusChangeTask;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.dp.discovery.client.RetryableException;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;

/**
 * {@code LockQueryManager} is responsible for managing all interactions with locks.
 * These interactions may either be user-initiated or background retrievals for
 * polling the status of a lock.
 */
public class LockQueryManager
        implements CommandDispatcher.CommandProcessor<LockCommand> {

    private static final String logTag = LogUtils.getTag(LockQueryManager.class);

    /**
     * Given this manager as its CommandProcessor, so process is the callback it has for running
     * submitted commands.
     */
    private final CommandDispatcher<LockCommand> commandDispatcher;
    private final SchedulerProvider schedulerProvider;
    private final EventBus eventBus;
    private final QueryLockForStatusChangeTask statusChangeTask;
    private final AdmsClient admsClient;
    private final DeviceActionMetrics deviceActionMetrics;

    /**
     * Publish relay with no replay: events pushed before a caller subscribes to statusUpdates
     * never reach that caller, and since a relay never terminates, every error is turned into a
     * failure event before it gets here.
     */
    private PublishRelay<LockStatusUpdateEvent> statusRelay;

    private boolean deepPollActive;

    public LockQueryManager(SchedulerProvider schedulerProvider,
                            AdmsClient admsClient,
                            DeviceActionMetrics deviceActionMetrics,
                            QueryLockForStatusChangeTask admsLockStateUtils,
                            EventBus eventBus) {
        this.schedulerProvider = schedulerProvider;
        this.admsClient = admsClient;
        this.deviceActionMetrics = deviceActionMetrics;
        this.statusChangeTask = admsLockStateUtils;
        this.eventBus = eventBus;
        this.commandDispatcher = new CommandDispatcher<>(this);
        this.statusRelay = PublishRelay.create();
    }

    @Override
    public Disposable process(final LockCommand command) {
        LogUtils.debug(logTag, "process command " + command.getType());

        switch (command.getType()) {
            case LOCK_ACTION:
                return performLockAction(command);
            case DEEP_POLL:
                // Listeners hear that a deep sync started before the request goes out;
                // handleDeepPollResponse or onDeepPollError posts the matching false event.
                eventBus.post(new LockDeepSyncStatusEvent(true));
                return startDeepPoll(command);
            case SHALLOW_POLL:
                return startShallowPoll(command);
            default:
                throw new UnsupportedOperationException(
                        "Unknown lock command type");
        }
    }

    /**
     * Synchronized so concurrent callers submit to the dispatcher one at a time; returns whatever
     * submit reports for the command.
     */
    public synchronized boolean isQueued(final LockCommand command) {
        return this.commandDispatcher.submit(command);
    }

    /**
     * Polls the lock with SHALLOW but treats a PENDING_UPDATE response as an error so the retry
     * logic asks again; the first settled response becomes one status event, and a terminal error
     * becomes a poll_failed event. However it ends, finishShallowPoll cancels the command in the
     * dispatcher.
     */
    private Disposable startShallowPoll(final LockCommand command) {
        // Order matters: retryWhen sits above timeout, so the 15000 ms limit covers the whole
        // retry loop rather than each request. Each retry waits 1500 ms, so with instant replies a
        // lock stuck in PENDING_UPDATE is asked about ten more times before the timeout reaches
        // onShallowPollError; a missing device ends the loop at once.
        return admsClient
                .getDeviceStatusRx(command.getDeviceId(), "SHALLOW")
                .compose(schedulerProvider.observableSchedulers())
                .doOnNext(LockQueryManager::throwIfPendingUpdate)
                .retryWhen(errObs -> retryPendingUpdate(command, errObs))
                .timeout(15000L, TimeUnit.MILLISECONDS)
                .doFinally(() -> finishShallowPoll(command))
                .subscribe(response -> handleShallowPollResponse(command, response),
                        t -> onShallowPollError(command, t));
    }

    /**
     * Requests a DEEP status once, with no retry or timeout; responses go through
     * onDeepPollResponse and errors through onDeepPollError, and both of those post the deep-sync
     * end event.
     */
    private Disposable startDeepPoll(final LockCommand command) {
        return admsClient
                .getDeviceStatusRx(command.getDeviceId(), "DEEP")
                .compose(schedulerProvider.observableSchedulers())
                .doFinally(() -> deepPollActive = false)
                .subscribe(response -> onDeepPollResponse(command, response),
                        t -> onDeepPollError(command, t));
    }

    /**
     * Read-only view of the relay, so callers can observe events but cannot push their own.
     */
    public Observable<LockStatusUpdateEvent> statusUpdates() {
        return statusRelay.hide();
    }

    /**
     * Sends the action for the command's source, then, only after that completes, queries the
     * status through statusChangeTask; the start time is stamped on the command at subscription
     * for the metrics. Any error from the action itself is swapped for
     * PerformActionOnDeviceThrowable, while errors from the status query pass through unchanged.
     * The command is cancelled in the dispatcher however the chain ends.
     */
    public Disposable performLockAction(final LockCommand command) {
        return admsClient
                .performActionAsync(command.getDeviceId(), command.getSource())
                .doOnSubscribe(d -> markCommandStart(command, d))
                .onErrorResumeNext(LockQueryManager::toPerformActionError)
                .andThen(statusChangeTask.queryLockStatus(command.getDevice()))
                .compose(schedulerProvider.observableSchedulers())
                .doFinally(() -> finishLockAction(command))
                .subscribe(response -> onLockActionResponse(command, response),
                        t -> onLockActionError(command, t));
    }

    /**
     * Adapter that handleDeepPollResponse hands to the dispatcher to start a shallow poll for the
     * same command.
     */
    private Disposable restartShallowPoll(final LockCommand command,
            final LockCommand item) throws Exception {
        return startShallowPoll(command);
    }

    /**
     * Called when the service reports the device no longer exists: asks for a device resync over
     * the event bus and records a failed metrics event tagged RESYNC_ON_BACKGROUND_DELETE with the
     * command's timestamp.
     */
    private void resyncAfterDeviceDeleted(LockCommand command) {
        eventBus.post(new RequestDeviceSyncEvent());

        deviceActionMetrics.recordLockEvent(
                command.getDevice(),
                "RESYNC_ON_BACKGROUND_DELETE",
                false,
                "Received EntityNotFoundException for device. Resyncing devices. ",
                "RESYNC_ON_BACKGROUND_DELETE",
                command.getTimestamp()
        );
    }

    /**
     * Updates the command's device in place, so later events for that device start from the new
     * status.
     */
    private LockStatusUpdateEvent buildSuccessEvent(LockCommand command, GetDeviceStatusResponse response) {
        LockDevice lockDevice = command.getDevice();
        lockDevice.setLockStatus(AdmsUtils.getState(response, lockDevice.getLockStatus()));
        return new LockStatusUpdateEvent("success", command.getDeviceId(), lockDevice.getLockStatus(),
                command.getType());
    }

    /**
     * Carries the status stored on the device now, not anything from a response; callers that set
     * NOT_DEFINED first therefore report NOT_DEFINED.
     */
    private LockStatusUpdateEvent buildFailureEvent(LockCommand command, String type) {
        final LockDevice lockDevice = command.getDevice();
        return new LockStatusUpdateEvent(type, lockDevice.getDeviceId(),
                lockDevice.getLockStatus(), command.getType());
    }

    /**
     * Maps an event to the metrics failure code. The lock state is checked first, so a jammed or
     * undefined lock wins even over a success result: state NOT_FULLY_LOCKED with result success
     * gives LOCK_JAMMED. Otherwise the result decides, e.g. offline gives LOCK_OFFLINE and success
     * gives an empty string. The state must be non-null, since a switch on a null String throws
     * NullPointerException.
     */
    private String toFailureReason(LockStatusUpdateEvent event) {
        String result;
        switch (event.getLockState()) {
            case "NOT_FULLY_LOCKED":
                result = "LOCK_JAMMED";
                break;
            case "NOT_DEFINED":
                result = "GET_LOCK_STATUS_UNDEFINED_ERROR";
                break;
            default:
                switch (event.getResult()) {
                    case "success":
                        result = "";
                        break;
                    case "perform_action_failed":
                        // A failure while the state reads UNLOCKED is reported as a failed lock;
                        // any other state, e.g. LOCKED, as a failed unlock.
                        result = event.getLockState().equals("UNLOCKED")
                                ? "FAIL_TO_REMOTELY_LOCK"
                                : "FAIL_TO_REMOTELY_UNLOCK";
                        break;
                    case "offline":
                        result = "LOCK_OFFLINE";
                        break;
                    case "get_device_status_timeout":
                        result = "LOCK_TIMEOUT";
                        break;
                    case "get_device_status_exception":
                    case "poll_failed":
                        result = "FAIL_TO_REMOTELY_GET_LOCK_STATUS";
                        break;
                    // Any result not listed maps to GENERAL_ERROR, so a new result value needs its
                    // own case here to get a distinct code.
                    default:
                        result = "GENERAL_ERROR";
                        break;
                }
                break;
        }
        return result;
    }

    private void handleDeepPollResponse(LockCommand command,
            GetDeviceStatusResponse response) {
        final String pendingUpdateStatus = AdmsUtils.getLockStateUpdateStatus(
                response, "PENDING_UPDATE");
        final String connectivityStatus = AdmsUtils.getLockConnectivityStatus(
                response, "DISCONNECTED");
        final LockDevice device = command.getDevice();

        // On a pending update the command is passed to the dispatcher's update with a function
        // that starts a shallow poll, instead of being cancelled; that shallow poll cancels the
        // command when it ends.
        if ("PENDING_UPDATE".equals(pendingUpdateStatus)) {
            commandDispatcher.update(command,
                    item -> restartShallowPoll(command, item));
        } else if (!AdmsUtils.hasLockStatusFields(response)) {
            device.setLockStatus("NOT_DEFINED");
            statusRelay.accept(buildFailureEvent(command, "poll_failed"));
            commandDispatcher.cancel(command);
        } else if (!"CONNECTED".equals(connectivityStatus)) {
            statusRelay.accept(buildFailureEvent(command, "offline"));
            commandDispatcher.cancel(command);
        } else {
            statusRelay.accept(buildSuccessEvent(command, response));
            commandDispatcher.cancel(command);
        }
        // Posted on every branch, including pending update, even though a shallow poll may still
        // be running for the command.
        eventBus.post(new LockDeepSyncStatusEvent(false));
    }

    /**
     * Same checks in the same order as the deep poll, but without a pending-update case, which
     * throwIfPendingUpdate has already turned into a retry, and without cancelling, which
     * finishShallowPoll does.
     */
    private void handleShallowPollResponse(LockCommand command,
            GetDeviceStatusResponse response) {
        final LockDevice device = command.getDevice();
        final String connectivityStatus = AdmsUtils.getLockConnectivityStatus(
                response, "DISCONNECTED");
        final LockStatusUpdateEvent event;

        if (!AdmsUtils.hasLockStatusFields(response)) {
            device.setLockStatus("NOT_DEFINED");
            event = buildFailureEvent(command, "poll_failed");
        } else if (!"CONNECTED".equals(connectivityStatus)) {
            event = buildFailureEvent(command, "offline");
        } else {
            // The device is updated before buildSuccessEvent, which reads the state again with
            // this new value as its second argument.
            device.setLockStatus(
                    AdmsUtils.getState(response, "NOT_DEFINED"));
            event = buildSuccessEvent(command, response);
        }

        statusRelay.accept(event);
    }

    /**
     * Reached for errors the retry loop does not absorb, such as the 15000 ms timeout or a missing
     * device; the event carries the device's stored state.
     */
    private void onShallowPollError(LockCommand command, Throwable throwable) throws Exception {
        LogUtils.error(logTag, "Could not retrieve lock status with shallow poll", throwable);
        statusRelay.accept(buildFailureEvent(command, "poll_failed"));
    }

    /**
     * Decides per error whether to retry: a missing device triggers a resync and ends the poll, a
     * timeout ends it, and anything else, including the RetryableException for a pending update,
     * schedules another subscription after 1500 ms.
     */
    private ObservableSource<Long> resolvePollRetry(LockCommand command,
            Throwable throwable) throws Exception {
        if (throwable instanceof EntityDoesNotExistException) {
            resyncAfterDeviceDeleted(command);
            return Observable.error(throwable);
        } else if (throwable instanceof TimeoutException) {
            return Observable.error(throwable);
        } else {
            return Observable.timer(1500, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Runs through doFinally, so the command is cancelled after success, error or disposal alike.
     */
    private void finishShallowPoll(LockCommand command) throws Exception {
        commandDispatcher.cancel(command);
    }

    /**
     * Turns a PENDING_UPDATE response into an error so retryWhen, not the subscriber, sees it;
     * other responses pass through unchanged.
     */
    private static void throwIfPendingUpdate(
            GetDeviceStatusResponse response) throws Exception {
        if ("PENDING_UPDATE".equals(
                AdmsUtils.getLockStateUpdateStatus(
                        response, "PENDING_UPDATE"))) {
            throw new RetryableException();
        }
    }

    /**
     * Each upstream error becomes either an error, which stops retrying and reaches the
     * subscriber, or a timer tick, which resubscribes.
     */
    private ObservableSource<Long> retryPendingUpdate(
            LockCommand command,
            Observable<Throwable> errObs) throws Exception {
        return errObs.flatMap(throwable -> resolvePollRetry(command, throwable));
    }

    /**
     * Unlike the shallow path there is no retry: any error ends the deep poll with a poll_failed
     * event, the deep-sync end event and cancellation, and a missing device also triggers a resync
     * first.
     */
    private void onDeepPollError(LockCommand command, Throwable throwable)
            throws Exception {
        if (throwable instanceof EntityDoesNotExistException) {
            resyncAfterDeviceDeleted(command);
        }

        LogUtils.error(logTag, "Could not retrieve lock status with deep poll", throwable);

        statusRelay.accept(buildFailureEvent(command, "poll_failed"));
        eventBus.post(new LockDeepSyncStatusEvent(false));
        commandDispatcher.cancel(command);
    }

    private void onDeepPollResponse(LockCommand command,
            GetDeviceStatusResponse response) throws Exception {
        handleDeepPollResponse(command, response);
    }

    /**
     * Runs on subscribe, so the timestamp marks when the action was sent; both lock action
     * handlers pass it to the metrics.
     */
    private static void markCommandStart(
            LockCommand command,
            Disposable disposable) throws Exception {
        command.setTimestamp(System.currentTimeMillis());
    }

    /**
     * Drops the original error; the replacement has no message, so onLockActionError records a
     * null message for failed actions.
     */
    private static CompletableSource toPerformActionError(
            Throwable throwable) throws Exception {
        return Completable.error(new PerformActionOnDeviceThrowable());
    }

    private void finishLockAction(LockCommand command) throws Exception {
        commandDispatcher.cancel(command);
    }

    /**
     * Builds the event from the status query's response or error, records metrics and publishes
     * the event. The recorded error message is the device status text only for a failed event
     * whose response has a device status; otherwise it is empty.
     */
    private void onLockActionResponse(LockCommand command,
            QueryLockForStatusChangeTask.LockQueryResponse res)
                    throws Exception {
        LockDevice lockDevice = command.getDevice();
        GetDeviceStatusResponse response = res.getResponse();
        LockStatusUpdateEvent event = LockStatusUpdateEvent.fromResponseOrError(
                lockDevice,
                response,
                res.getError(),
                command.getType());

        boolean isSuccessful = "success".equals(event.getResult());
        String errorMessage = !isSuccessful
                && response != null
                && response.getDeviceStatus() != null
                        ? response.getDeviceStatus().toString()
                        : "";

        deviceActionMetrics.recordLockEvent(
                command.getDevice(),
                command.getSource(),
                isSuccessful,
                errorMessage,
                toFailureReason(event),
                command.getTimestamp()
        );

        statusRelay.accept(event);
    }

    /**
     * Covers errors that reach the subscriber: the replaced action error, which becomes
     * perform_action_failed, or a status query error. No response is passed, so the event keeps
     * the device's stored state.
     */
    private void onLockActionError(LockCommand command,
            Throwable throwable) throws Exception {
        final LockStatusUpdateEvent event
                = LockStatusUpdateEvent.fromResponseOrError(
                command.getDevice(),
                null,
                throwable,
                command.getType());

        deviceActionMetrics.recordLockEvent(
                command.getDevice(),
                command.getSource(),
                false,
                throwable.getMessage(),
                toFailureReason(event),
                command.getTimestamp()
        );

        statusRelay.accept(event);
    }

    /**
     * Marks a failed action; it extends Throwable directly, so catch blocks for Exception do not
     * catch it.
     */
    static class PerformActionOnDeviceThrowable extends Throwable {
    }
}
