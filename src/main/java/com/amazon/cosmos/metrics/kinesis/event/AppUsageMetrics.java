/*
 * Records app usage by sending each occurrence twice: as an AppUsageEvent to the Kinesis helper
 * and as a counter through the metrics helper. Launch and quit are paired through the shared
 * startTimeMillis field, so recordAppQuit expects recordAppLaunch to have run first on the same
 * instance.
 */
package com.amazon.cosmos.metrics.kinesis.event;

import com.amazon.client.metrics.thirdparty.MetricEvent;
import com.amazon.cosmos.events.MapRegisterResultEvent;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;

/**
 * Helper class to capture metrics related to app usage.
 */
public class AppUsageMetrics {
    private final MetricsHelper metricsHelper;
    private final KinesisHelper kinesisHelper;
    /**
     * Holds the launch time after recordAppLaunch and the elapsed session length after
     * recordAppQuit.
     */
    private long startTimeMillis;

    public AppUsageMetrics(MetricsHelper metricsHelper, KinesisHelper kinesisHelper) {
        this.metricsHelper = metricsHelper;
        this.kinesisHelper = kinesisHelper;
    }

    public void recordAppLaunch() {
        startTimeMillis = System.currentTimeMillis();
        AppUsageEvent event = new AppUsageEvent.Builder().setUsageType("APP_LAUNCH").build();
        kinesisHelper.publishEvent(event);
        metricsHelper.recordNonAnonymousCounter("CosmosApplication", "AppOpened");
    }

    public void recordAppQuit() {
        // Turns the stored launch time into the session length in milliseconds. A launch at 1000
        // and a quit at 4000 leave 3000, which is sent as the extra info string "3000" and as the
        // duration counter.
        startTimeMillis = System.currentTimeMillis() - startTimeMillis;
        AppUsageEvent event = new AppUsageEvent.Builder().setUsageType("APP_QUIT")
                .setExtraInfo(startTimeMillis + "").build();
        kinesisHelper.publishEvent(event);
        MetricEvent metricEvent = metricsHelper.createDoubleCounterEvent("CosmosApplication", "AppOpenedDuration", startTimeMillis , true);
        metricsHelper.recordAnonymous(metricEvent);
    }

    public void recordAppUsage(String usageType, String extraInfo) {
        AppUsageEvent event = new AppUsageEvent.Builder().setUsageType(usageType).setExtraInfo(extraInfo).build();
        kinesisHelper.publishEvent(event);
        // The counter is grouped under the event type, appUsageEvent, and named by the usage type.
        metricsHelper.recordNonAnonymousCounter(event.getEventType(), usageType);
    }

    /**
     * Record sign-in details
     *
     * @param mapRegisterResultEvent map register result
     */
    public void recordSignIn(MapRegisterResultEvent mapRegisterResultEvent) {
        AppUsageEvent signInEvent = new SignInEvent(mapRegisterResultEvent);
        kinesisHelper.publishEvent(signInEvent);
        metricsHelper.recordNonAnonymousCounter(signInEvent.getUsageType(), signInEvent.getExtraInfo());
    }
}
