package com.amazon.whisperjoin.provisioning;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.amazon.client.metrics.thirdparty.AndroidMetricsFactoryImpl;
import com.amazon.whisperjoin.provisioning.bluetooth.BleEndpointScanner;
import com.amazon.whisperjoin.provisioning.exceptions.ProvisioningNotSupportedException;
import com.amazon.whisperjoin.provisioning.metrics.internal.operational.InternalMetricsHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The EndpointDiscoveryManager is the main entry point for discovering radio endpoints
 * advertising provisioning services.
 */
public class EndpointDiscoveryManager {

    /**
     * Maps registered EndpointScanCallback to the future doing the scheduled stop scan (if present)
     */
    private Map<EndpointScanCallback, Future> mEndpointScanCallbackMap = new HashMap<>();
    private EndpointScanner mDelegate;
    private ScheduledExecutorService mScheduledExecutorService;
    private final Handler mmainHandler = new Handler(Looper.getMainLooper());


    /**
     * The package-private constructor lets a caller supply the executor that runs the scheduled
     * stops.
     */
    EndpointDiscoveryManager(final Context mContext, ScheduledExecutorService executorService){
        mScheduledExecutorService = executorService;
        // Metrics are set up before the radio check, so this runs even when the constructor then
        // throws.
        InternalMetricsHelper.init(mContext, AndroidMetricsFactoryImpl.getInstance(mContext));
        if (mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            mDelegate = new BleEndpointScanner(mContext.getApplicationContext());
        } else {
            // Devices without Bluetooth LE cannot create this class at all.
            throw new ProvisioningNotSupportedException("No provisioning radios are supported on this device.");
        }
    }

    /**
     * Constructor for EndpointDiscoveryManager
     *
     * @param context - Application context
     */
    public EndpointDiscoveryManager(final Context context) {
        // A single thread runs all scheduled stops, one at a time.
        this(context, newIdleTimeoutScheduler());
    }

    private static ScheduledExecutorService newIdleTimeoutScheduler() {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        // The thread ends once no stop is pending and is started again for the next one.
        executor.setKeepAliveTime(1, TimeUnit.SECONDS);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    private void cancelScheduledStopScan(EndpointScanCallback scanCallback) {
        Future stopScanFuture = mEndpointScanCallbackMap.get(scanCallback);
        if (stopScanFuture != null) {
            // Interrupts a stop task that is already running; the task checks for that before
            // stopping.
            stopScanFuture.cancel(true);
        }
    }

    private void scheduleStopScan(final EndpointScanCallback scanCallback, long discoveryTimeMs) {
        ScheduledFuture future = mScheduledExecutorService.schedule(new Runnable() {
            @Override
            public void run() {
                // Takes the manager lock so a restart and this timed stop never interleave.
                synchronized (EndpointDiscoveryManager.this) {
                    // A restart cancels this future with interruption; if that happened while
                    // waiting for the lock, the scan must keep running.
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    stopScan(scanCallback);
                }
            }
        }, discoveryTimeMs, TimeUnit.MILLISECONDS);
        // Replaces any earlier future for this callback, so only the latest timer is tracked.
        mEndpointScanCallbackMap.put(scanCallback, future);
    }

    /**
     * Begins looking for Whisperjoin-supported radios.
     * If a scan with this callback is already running, only cancels its scheduled stop.
     *
     * @param scanCallback - The EndpointScanCallback used to receive notifications
     *                             from the scan.
     */
    public synchronized void scanEndpoints(final EndpointScanCallback scanCallback) {
        // Uses containsKey rather than get, because a running scan with no timer maps to null.
        if (mEndpointScanCallbackMap.containsKey(scanCallback)) {
            cancelScheduledStopScan(scanCallback);
        } else {
            mDelegate.scanEndpoints(scanCallback);
            mEndpointScanCallbackMap.put(scanCallback, null);
        }
    }

    /**
     * Stops any active scans using the provided EndpointScanCallback and notifies it
     * that the scan is complete.
     *
     * @param scanCallback - The EndpointScanCallback the scan was started with
     */
    public synchronized void stopScan(final EndpointScanCallback scanCallback) {
        if (!mEndpointScanCallbackMap.containsKey(scanCallback)) {
            return;
        }
        // The entry is removed only after the delegate stops, so a repeated stopScan returns early
        // and onScanComplete is posted once.
        mDelegate.stopScan(scanCallback);
        cancelScheduledStopScan(scanCallback);
        mEndpointScanCallbackMap.remove(scanCallback);

        notifyOnScanComplete(scanCallback);

    }

    /**
     * Does start scan and schedules stopScan per discoveryTimeMs. If the request has already been
     * made, the scan time is restarted.
     *
     * @param discoveryTimeMs duration of scanning time
     * @param scanCallback the coupling of endpoint found callback which also serves as scan id
     */
    public synchronized void scanEndpoints(long discoveryTimeMs,
                                           final EndpointScanCallback scanCallback) {
        // For a scan already running, this cancels the old timer, so the duration restarts from
        // now.
        scanEndpoints(scanCallback);
        scheduleStopScan(scanCallback, discoveryTimeMs);
    }


    public void notifyOnScanComplete(final EndpointScanCallback endpointScanCallback) {
        // Posts to the main looper, so onScanComplete runs on the UI thread and outside this lock.
        mmainHandler.post(new Runnable() {
            @Override
            public void run() {
                endpointScanCallback.onScanComplete();
            }
        });
    }


}
