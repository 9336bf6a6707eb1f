/*
 * Wraps a remote operation so that each run records success, latency and failure on one metric
 * event. Checked failures are rethrown as an unchecked exception.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import com.amazon.client.metrics.thirdparty.MetricEvent;
import com.amazon.whisperjoin.provisioning.exceptions.RemoteOperationExecutionException;
import com.amazon.whisperjoin.provisioning.metrics.internal.operational.InternalMetricsHelper;

import java.util.concurrent.Callable;

public class RemoteOperationCallable<T> implements Callable<T> {
    public static final String TAG = RemoteOperationCallable.class.getName();
    final Callable<T> mDelegate;
    final MetricEvent mMetricEvent;
    public RemoteOperationCallable(Callable<T> delegate, MetricEvent metricEvent) {
        mDelegate = delegate;
        mMetricEvent = metricEvent;
    }

    @Override
    public T call() {
        T result = null;
        long startTime = System.currentTimeMillis();
        // Success is set to 0 first, so a run that throws still reports 0; it is raised to 1 only
        // after the delegate returns. For example, a delegate that throws after 40 ms records
        // FailureLatency 40 and Success 0.
        mMetricEvent.addCounter("Success", 0.0);
        try {
            result = mDelegate.call();
            mMetricEvent.addTimer(
                    "SuccessLatency",
                    System.currentTimeMillis() - startTime);
            mMetricEvent.addCounter("Success", 1.0);
        } catch (Exception ex) {
            mMetricEvent.addTimer(
                    "FailureLatency",
                    System.currentTimeMillis() - startTime);
            // Wrapping lets call() declare no checked exceptions, while the cause stays attached.
            throw new RemoteOperationExecutionException(ex);
        } finally {
            // Recording in finally sends the event on both the success and the failure path.
            InternalMetricsHelper.record(mMetricEvent);
        }
        return result;
    }
}
