/*
 * Holds one process-wide metrics factory for anonymous events. init stores it, newMetricEvent and
 * newMetricEventForEndpoint create events from it, and record sends them with normal priority.
 * Every path goes through factory, so any call before init throws IllegalStateException.
 */
package com.amazon.whisperjoin.provisioning.metrics.internal.operational;

import android.content.Context;

import com.amazon.client.metrics.thirdparty.Channel;
import com.amazon.client.metrics.thirdparty.MetricEvent;
import com.amazon.client.metrics.thirdparty.MetricsFactory;
import com.amazon.client.metrics.thirdparty.Priority;

/**
 * The library's own operational metrics (scans, connections, remote operations), recorded
 * anonymously through the metrics factory given to init.
 */
public final class InternalMetricsHelper {

    private static MetricsFactory sMetricsFactory;

    private InternalMetricsHelper() {
    }

    /**
     * A later call replaces the factory for all following events.
     */
    public static synchronized void init(Context context, MetricsFactory metricsFactory) {
        sMetricsFactory = metricsFactory;
    }

    public static MetricEvent newMetricEvent(String program, String source) {
        return factory().createMetricEvent(program, source);
    }

    public static MetricEvent newMetricEventForEndpoint(String program, String source, String endpointName) {
        MetricEvent metricEvent = newMetricEvent(program, source);
        metricEvent.addString("EndpointName", endpointName);
        return metricEvent;
    }

    public static void record(MetricEvent metricEvent) {
        factory().record(metricEvent, Priority.NORMAL, Channel.ANONYMOUS);
    }

    /**
     * Synchronized like init, so a factory stored on one thread is seen by callers on other
     * threads.
     */
    private static synchronized MetricsFactory factory() {
        if (sMetricsFactory == null) {
            throw new IllegalStateException("InternalMetricsHelper.init was not called");
        }
        return sMetricsFactory;
    }
}
