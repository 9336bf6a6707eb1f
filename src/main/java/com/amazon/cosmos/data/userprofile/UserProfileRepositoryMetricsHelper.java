/*
 * Wraps RxJava streams with side effects that record operation metrics through MetricsHelper and
 * build guest access events that are then published. metricsTransformer counts success or failure
 * and stops the named latency timer when the stream ends. guestAccessTransformer marks the outcome
 * on an event builder and publishes the built event. Timers are started separately with startTimer
 * and stay in timerEvents until stopTimer records and removes them.
 */
package com.amazon.cosmos.data.userprofile;

import com.amazon.client.metrics.thirdparty.MetricEvent;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.metrics.kinesis.event.GuestAccessEvent;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

public class UserProfileRepositoryMetricsHelper {
    private static final String DATA_NAMESPACE = "GuestAccess";

    private String logTag = LogUtils.getTag(UserProfileRepositoryMetricsHelper.class);

    MetricsHelper metrics;
    KinesisHelper kinesis;
    /**
     * Holds one pending MetricEvent per latency metric name; a second startTimer for the same name
     * before stopTimer reuses that event instead of creating another.
     */
    final Map<String, MetricEvent> timerEvents = new HashMap<>();

    public UserProfileRepositoryMetricsHelper(final MetricsHelper metrics, final KinesisHelper kinesis) {
        this.metrics = metrics;
        this.kinesis = kinesis;
    }

    public <T> ObservableTransformer<T, T> guestAccessTransformer(final GuestAccessEvent.Builder eventBuilder) {
        return tObservable -> wrapWithGuestAccessEvent(eventBuilder, tObservable);
    }

    public <T> ObservableTransformer<T, T> metricsTransformer(final UserProfileRepositoryMetricEvent event) {
        return tObservable -> wrapWithMetrics(event, tObservable);
    }

    public void startTimer(final String latencyMetric) {
        LogUtils.debug(logTag, String.format("Starting %s timer", latencyMetric));

        MetricEvent metricEvent = timerEvents.get(latencyMetric);
        if (metricEvent == null) {
            metricEvent = metrics.createAnonymousEvent(DATA_NAMESPACE);
            timerEvents.put(latencyMetric, metricEvent);
        }

        metricEvent.startTimer(latencyMetric);
    }

    /**
     * doOnComplete fires once at completion, not per item, and an error skips it; doOnTerminate
     * then stops the timer in both cases.
     */
    private ObservableSource wrapWithMetrics(final UserProfileRepositoryMetricEvent event, final Observable<?> observable) {
        return observable.doOnComplete(() -> recordSuccess(event))
                .doOnError(throwable -> recordFailure(event, throwable))
                .doOnTerminate(() -> stopLatencyTimer(event));
    }

    private void recordFailure(UserProfileRepositoryMetricEvent event, Throwable throwable) throws Exception {
        // A TimeoutException records both counters, for example UPDATE_GUEST_PROFILE_TIMEOUT and
        // then UPDATE_GUEST_PROFILE_FAIL.
        if (throwable instanceof TimeoutException) {
            LogUtils.debug(logTag, "Timeout while : " + event.timeoutMetric);
            metrics.recordAnonymousCounter(DATA_NAMESPACE, event.timeoutMetric);
        }
        metrics.recordAnonymousCounter(DATA_NAMESPACE, event.failMetric);
    }

    private void stopLatencyTimer(UserProfileRepositoryMetricEvent event) throws Exception {
        stopTimer(event.latencyMetric);
    }

    public void stopTimer(final String latencyMetric) {
        final MetricEvent metricEvent = timerEvents.get(latencyMetric);
        // Stopping a name that has no pending timer does nothing and records nothing.
        if (metricEvent == null) {
            return;
        }

        metricEvent.stopTimer(latencyMetric);
        LogUtils.debug(logTag, String.format("Recording %s timer", latencyMetric));
        metrics.recordAnonymous(metricEvent);

        // Removing the entry makes the next startTimer for this name create a fresh event.
        timerEvents.remove(latencyMetric);
    }

    private void recordSuccess(UserProfileRepositoryMetricEvent event) throws Exception {
        metrics.recordAnonymousCounter(DATA_NAMESPACE, event.successMetric);
    }

    private static void markFailure(GuestAccessEvent.Builder builder, Throwable throwable) throws Exception {
        builder.setSuccess(false);
    }

    private static void markSuccess(GuestAccessEvent.Builder builder) throws Exception {
        builder.setSuccess(true);
    }

    private ObservableSource wrapWithGuestAccessEvent(final GuestAccessEvent.Builder eventBuilder, final Observable<?> observable) {
        // doOnComplete and doOnError sit upstream of doOnTerminate, so the success flag is already
        // on the builder when recordGuestAccessEvent stamps the end time, builds the event and
        // publishes it.
        return observable.doOnComplete(() -> markSuccess(eventBuilder))
                .doOnError(throwable -> markFailure(eventBuilder, throwable))
                .doOnTerminate(() -> recordGuestAccessEvent(eventBuilder));
    }

    private void recordGuestAccessEvent(GuestAccessEvent.Builder builder) throws Exception {
        builder.recordEndTime();
        kinesis.publishEvent(builder.build());
    }

    public void recordMetric(final String domin, final String events) {
        metrics.recordAnonymousCounter(domin, events);
    }
}
