/*
 * Runs one repeating poll on a background Handler thread and reports each step to subscribers
 * through a relay. A poll is pollTask running poll(): it emits START, then a SyncSynchronously
 * request that subscribers handle synchronously, then COMPLETE or PollingFailed, and finally
 * always STOPPED. Polls do not repeat on their own; a subscriber must call schedulePoll for the
 * next one, and poll() rechecks canPoll when it runs. initialize must be called before
 * startPolling or any scheduling, because it creates the handler.
 */
package com.amazon.cosmos.devices;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.devices.exception.UserLoggedOutException;
import com.amazon.cosmos.events.SignOutEvent;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.SyncState;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;

public class PollingManager {
    private static final String NOT_LOGGED_IN = "User logged out after polling with ";

    protected String logTag;

    /**
     * A PublishRelay never terminates and delivers on the thread calling accept, so subscribers
     * finish handling SyncSynchronously before poll() continues.
     */
    private final PublishRelay<PollingMessage> messageRelay = PublishRelay.create();

    private Handler handler;

    /**
     * volatile because startPolling and stopPolling can run on threads other than the handler
     * thread that reads it through canPoll.
     */
    private volatile boolean pollingEnabled;

    /**
     * Starts as STOPPED and is START only between markPollingStarted and the end of a poll, which
     * isPollInProgress relies on.
     */
    private volatile SyncState syncState = SyncState.STOPPED;

    protected final AccountManager accountManager;

    public PollingManager(final AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    private void markPollingComplete() {
        LogUtils.info(logTag, "Completed polling: " + logTag);
        syncState = SyncState.COMPLETE;
        messageRelay.accept(new StateUpdate(syncState));
    }

    private void markPollingStarted() {
        LogUtils.info(logTag, "Started polling: " + logTag);
        syncState = SyncState.START;
        messageRelay.accept(new StateUpdate(syncState));
    }

    private void markPollingStopped() {
        LogUtils.info(logTag, "Stopped polling: " + logTag);
        syncState = SyncState.STOPPED;
        messageRelay.accept(new StateUpdate(syncState));
    }

    public void initialize(String name, String logTag) {
        this.logTag = logTag;
        final HandlerThread handlerThread = new HandlerThread(name, Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public void notifyPollingFailed(Exception exception) {
        LogUtils.error(logTag, "Failed to poll: " + logTag, exception);
        messageRelay.accept(new PollingFailed(exception));
    }

    /**
     * Runs on the handler thread through pollTask.
     */
    void poll() {
        // Bail if our polling state changes while queuing up the poll
        if (!canPoll()) {
            return;
        }

        markPollingStarted();

        try {
            // Post a notification to this thread to do a synchronous fetch
            messageRelay.accept(new SyncSynchronously());

            // User data could've been cleared while polling was happening, e.g. during sign out. Check
            // the state again and avoid saving the result.
            if (!accountManager.isSignedIn()) {
                throw new UserLoggedOutException(NOT_LOGGED_IN + logTag + ", avoid saving result");
            }

            markPollingComplete();
        } catch (Exception ex) {
            // Any exception in this block, including the sign-out recheck, becomes a PollingFailed
            // message instead of escaping the handler thread.
            notifyPollingFailed(ex);
        } finally {
            // STOPPED follows both outcomes, so isPollInProgress is false once poll returns.
            markPollingStopped();
        }
    }

    /**
     * Returns false and changes nothing when the user is signed out or a poll is in progress.
     */
    public boolean startPolling() {
        // Bail early if user isn't logged in
        if (!accountManager.isSignedIn()) {
            LogUtils.info(logTag, "Ignoring start of sync because user isn't logged in: " + logTag);
            return false;
        }

        // Make sure we're not already running a query
        if (isPollInProgress()) {
            LogUtils.info(logTag, "Ignoring start of sync because its already in progress: " + logTag);
            return false;
        }

        if (!pollingEnabled) {
            pollingEnabled = true;
            LogUtils.info(logTag, "Polling is now enabled for: " + logTag);
        }

        // Cancel any upcoming refreshes and kick off a refresh right away
        cancelScheduledPoll();
        handler.post(pollTask);
        return true;
    }

    /**
     * Does nothing if polling is already disabled, so STOPPED is posted once per enable.
     */
    public void stopPolling() {
        // Stop further refreshes and cancel any scheduled ones
        if (pollingEnabled) {
            pollingEnabled = false;
            cancelScheduledPoll();
            markPollingStopped();
            LogUtils.info(logTag, "Polling is now disabled for: " + logTag);
        }
    }

    void cancelScheduledPoll() {
        // Removes only queued pollTask callbacks; runnables posted through scheduleRunnable stay
        // queued.
        handler.removeCallbacks(pollTask);
    }

    public Observable<PollingMessage> observeMessages() {
        return messageRelay.hide();
    }

    public boolean isPollInProgress() {
        return SyncState.START.equals(syncState);
    }

    /**
     * Checked when a queued poll runs and, by PieDeviceSyncManager, before the next one is
     * scheduled.
     */
    boolean canPoll() {
        return pollingEnabled && accountManager.isSignedIn();
    }

    /**
     * Queues pollTask without cancelling an earlier one; callers that need a single pending poll
     * cancel first.
     */
    void schedulePoll(long delayMs) {
        handler.postDelayed(pollTask, delayMs);
    }

    public void scheduleRunnable(Runnable runnable, long delayMs) {
        handler.postDelayed(runnable, delayMs);
    }

    /**
     * Disables polling; a poll already running still rechecks sign-in after its sync step.
     */
    @Subscribe
    public void onSignOut(final SignOutEvent event) {
        // Stop syncing if we've signed out
        stopPolling();
    }

    private final Runnable pollTask = new Runnable() {
            @Override
            public void run () {
                poll();
            }
        };

    /**
     * Base type for relay messages; subscribers tell the kinds apart with instanceof.
     */
    static class PollingMessage {}

    static class StateUpdate extends PollingMessage {
        final SyncState state;

        StateUpdate(SyncState state) {
            this.state = state;
        }
    }

    static class SyncSynchronously extends PollingMessage {
    }

    static class PollingFailed extends PollingMessage {

        public final Exception exception;

        PollingFailed(Exception exception) {
            this.exception = exception;
        }
    }
}
