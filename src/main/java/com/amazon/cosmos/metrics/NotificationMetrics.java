/*
 * Validates an incoming remote notification event, records one anonymous counter under the
 * "Notifications" group for the result, and forwards valid events to Kinesis through the shared
 * MetricsHelper. recordNotificationMetrics runs its checks in a fixed order; the first failing
 * check records its own counter, logs, and throws, so a malformed event produces exactly one
 * failure counter and is never sent. publishNotificationEvent skips all of this and sends the
 * event as is.
 */
package com.amazon.cosmos.metrics;

import com.amazon.client.metrics.thirdparty.MetricEvent;
import com.amazon.cosmos.metrics.kinesis.event.NotificationKinesisEvent;
import com.amazon.cosmos.utils.LogUtils;

import java.util.Locale;

/**
 * Records metrics for incoming remote notifications.
 */
public class NotificationMetrics {
    private static final String logTag = LogUtils.getTag(NotificationMetrics.class);

    private final MetricsHelper metricsHelper;

    /**
     * The helper is held for the object's lifetime and every method writes through it.
     */
    @SuppressWarnings("WeakerAccess")
    public NotificationMetrics(final MetricsHelper metricsHelper) {
        this.metricsHelper = metricsHelper;
    }

    /**
     * Records metrics for incoming notifications
     * @param notificationKinesisEvent is the object which contains metric data
     * @throws MalformedNotificationException if notification is not in the correct format
     */
    public void recordNotificationMetrics(NotificationKinesisEvent notificationKinesisEvent) throws MalformedNotificationException {
        // A null event is counted under the same malformed-payload counter used by the
        // invalid-timestamp check.
        if(notificationKinesisEvent == null) {
            metricsHelper.recordAnonymousCounter("Notifications", "REMOTE_NOTIFICATION_MALFORMED_PAYLOAD");
            LogUtils.error(logTag, "Unable to parse notification, missing or malformed payload");
            throw new MalformedNotificationException();

        }

        String notificationId = notificationKinesisEvent.getNotificationId();
        if(notificationId == null) {
            metricsHelper.recordAnonymousCounter("Notifications", "REMOTE_NOTIFICATION_MISSING_ID");
            LogUtils.error(logTag, "Notification missing id");
            throw new MalformedNotificationException();
        }

        // Presence of a timestamp is checked here, and its validity only after type and subtype,
        // so an event missing both a timestamp and a type is counted only as missing a timestamp.
        if(!notificationKinesisEvent.hasTimestamp()) {
            metricsHelper.recordAnonymousCounter("Notifications", "REMOTE_NOTIFICATION_MISSING_TIMESTAMP");
            LogUtils.error(logTag, String.format(Locale.getDefault(), "Notification id=%s missing timestamp", notificationKinesisEvent.getNotificationId()));
            throw new MalformedNotificationException();
        }

        if(notificationKinesisEvent.getNotificationType() == null) {
            metricsHelper.recordAnonymousCounter("Notifications", "REMOTE_NOTIFICATION_MISSING_TYPE");
            LogUtils.error(logTag, String.format(Locale.getDefault(), "Unknown notification: id='%s'", notificationKinesisEvent.getNotificationId()));
            throw new MalformedNotificationException();
        }

        if(notificationKinesisEvent.getNotificationSubType() == null) {
            metricsHelper.recordAnonymousCounter("Notifications", "REMOTE_NOTIFICATION_MISSING_SUBTYPE");
            LogUtils.error(logTag, "Notification missing subType");
            throw new MalformedNotificationException();
        }

        if(!notificationKinesisEvent.hasValidTimestamp()) {
            metricsHelper.recordAnonymousCounter("Notifications", "REMOTE_NOTIFICATION_MALFORMED_PAYLOAD");
            LogUtils.error(logTag, String.format(Locale.getDefault(), "Notification timestamp '%s' is invalid",
                    notificationKinesisEvent.getNotificationId()));
            throw new MalformedNotificationException();
        }

        // The success counter is recorded only after all six checks pass, before the latency and
        // type metrics.
        metricsHelper.recordAnonymousCounter("Notifications", "REMOTE_NOTIFICATION_PARSING_SUCCESS");

        // Latency threshold of 30 minutes
        if (notificationKinesisEvent.getLatency() > 1800000L) {
            metricsHelper.recordAnonymousCounter("Notifications", "REMOTE_NOTIFICATION_LATENCY_THRESHOLD_REACHED");
        }

        // The type check above guarantees a non-null type string for this event.
        MetricEvent metricEvent = metricsHelper.createAnonymousEvent("Notifications");
        metricEvent.addString("NOTIFICATION_TYPE", notificationKinesisEvent.getNotificationType());
        metricsHelper.recordAnonymous(metricEvent);

        // Send Remote Notification Analytics Events to Kinesis
        metricsHelper.sendKinesisEvent(notificationKinesisEvent, "Notifications");
    }

    /**
     * Sends the event with no validation and no counters, so a null or incomplete event goes
     * straight to sendKinesisEvent.
     */
    public void publishNotificationEvent(NotificationKinesisEvent notificationKinesisEvent) {
        metricsHelper.sendKinesisEvent(notificationKinesisEvent, "Notifications");
    }

    /**
     * A checked exception with no message or cause, so callers must catch or declare it and can
     * only tell the failure apart by the counter already recorded.
     */
    public static class MalformedNotificationException extends Exception {

    }
}
