/*
 * Controls when records queued in a KinesisRecorder are sent, driven by EventBus events: app
 * visibility, network state, sign-in, sign-out, setup completion and explicit submit requests.
 * Enabling starts a repeating upload on a private single-thread scheduler. Disabling cancels that
 * upload and queues one final upload a minute later. Every upload path ends in uploadRecords, and
 * because the scheduler has one thread, uploads never run at the same time. Sign-out also deletes
 * all stored records.
 */
package com.amazon.cosmos.metrics.kinesis.task;

import com.amazon.client.metrics.thirdparty.Priority;
import com.amazon.cosmos.events.ApplicationVisibilityChangedEvent;
import com.amazon.cosmos.events.MapRegisterResultEvent;
import com.amazon.cosmos.events.NetworkStateChangeEvent;
import com.amazon.cosmos.events.OOBECompletedEvent;
import com.amazon.cosmos.events.SignOutEvent;
import com.amazon.cosmos.events.SubmitKinesisRecordsEvent;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.utils.LogUtils;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * {@code KinesisSyncManager} decides when to upload submitted records to Kinesis server
 */
public class KinesisSyncManager {
    private static final String LOG_TAG = LogUtils.getTag(KinesisSyncManager.class);

    /**
     * One thread, so periodic, delayed and immediate uploads run one after another in the order
     * they become due.
     */
    private final ScheduledExecutorService executor;
    private final KinesisRecorder recorder;
    private final MetricsHelper metricsHelper;
    private ScheduledFuture syncTask;
    /**
     * Volatile so that a change made on one event-delivery thread is visible to handlers running
     * on others.
     */
    private volatile boolean enabled;

    public KinesisSyncManager(final KinesisRecorder recorder, final EventBus bus,
                              MetricsHelper metricsHelper) {
        this.recorder = recorder;
        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.metricsHelper = metricsHelper;

        // Registering in the constructor means every instance starts receiving bus events as soon
        // as it is built.
        bus.register(this);
    }

    /**
     * Any exception is caught, counted as a critical anonymous KINESIS_UPLOAD_FAILED metric and
     * logged. Catching it keeps the fixed-delay schedule alive, because an exception escaping a
     * periodic task would stop its later runs.
     */
    private void uploadRecords() {
        try {
            recorder.submitAllRecords();
            LogUtils.debug(LOG_TAG, "kinesis records have been uploaded");
        } catch (Exception e) {
            metricsHelper.recordAnonymousCounterWithPriority("Kinesis", "KINESIS_UPLOAD_FAILED",
                    Priority.CRITICAL);
            LogUtils.error(LOG_TAG, "failed to upload kinesis records", e);
        }
    }

    public void enable() {
        // already enabled, skipping
        if (enabled) {
            return;
        }

        enabled = true;
        // The first upload runs after 1 minute, and each later one 5 minutes after the previous
        // run finishes.
        syncTask = executor.scheduleWithFixedDelay(KinesisSyncManager.this::runPeriodicUpload,
                1L, 5L, TimeUnit.MINUTES);
        LogUtils.debug(LOG_TAG, "kinesis sync manager is now enabled");
    }

    public void disable() {
        enabled = false;

        if (syncTask != null) {
            // Passing false lets an upload already in progress finish rather than interrupting it.
            syncTask.cancel(false);

            /**
             * if the task has been cancelled, schedule the final upload which will
             * push all records to the server.
             */
            if (syncTask.isCancelled()) {
                // Queues one last upload a minute later on the same thread, so records added just
                // before disabling are still submitted.
                executor.schedule(KinesisSyncManager.this::runDelayedUpload, 1L, TimeUnit.MINUTES);
            }
        }

        LogUtils.debug(LOG_TAG, "kinesis sync manager is now disabled");
    }

    @Subscribe
    public void onApplicationVisibilityChanged(final ApplicationVisibilityChangedEvent event) {
        // Becoming visible starts syncing and becoming hidden stops it. A repeated enable returns
        // early, so a second visible event does not schedule a second periodic task.
        if (event.isVisible()) {
            enable();
        } else {
            disable();
        }
    }

    @Subscribe
    public void onNetworkStateChanged(final NetworkStateChangeEvent event) {
        if (event.networkAvailable) {
            enable();
        } else {
            disable();
        }
    }

    @Subscribe
    public void onUserLoggedIn(final MapRegisterResultEvent event) {
        // A failed sign-in leaves the current state unchanged.
        if (event.success) {
            enable();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onUserLoggedOut(final SignOutEvent event) {
        // Disabling comes before the deletion so the periodic task stops first. The final upload
        // that disable queues then finds only records saved after the deletion. BACKGROUND mode
        // keeps this work off the main thread when the event is posted from it.
        disable();
        recorder.deleteAllRecords();
    }

    @SuppressWarnings("unused")
    private void runPeriodicUpload() {
        uploadRecords();
    }

    @SuppressWarnings("unused")
    private void runDelayedUpload() {
        uploadRecords();
    }

    @SuppressWarnings("unused")
    private void runImmediateUpload() {
        uploadRecords();
    }

    private void scheduleImmediateUpload() {
        // A zero delay still waits behind any upload already running on the single thread.
        executor.schedule(KinesisSyncManager.this::runImmediateUpload, 0L, TimeUnit.MINUTES);
    }

    /**
     * ASYNC mode runs this handler on a bus worker thread, so the poster never waits; the upload
     * itself still runs on the manager's own executor.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onOOBECompletedEvent(final OOBECompletedEvent event) {
        scheduleImmediateUpload();
    }

    /**
     * {@code onSubmitKinesisRecordsEvent} schedules an immediate upload after an event asks
     * for sending all records to Kinesis server.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onSubmitKinesisRecordsEvent(final SubmitKinesisRecordsEvent event) {
        scheduleImmediateUpload();
    }
}
