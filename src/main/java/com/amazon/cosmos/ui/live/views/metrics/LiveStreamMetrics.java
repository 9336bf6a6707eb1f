/*
 * Builds live-stream metric events and sends them through the injected MetricsHelper, either as
 * one-off counters or as timers held between a start and a stop call. Counters and timers both go
 * through submitMetric, which adds the access and session tokens when they are non-empty and then
 * either sends a customer event or records it anonymously. Stream timings from recordStreamTiming
 * skip submitMetric and are always recorded anonymously. Injection runs in the constructor through
 * the application component, so metricsHelper is set before any public method can be called.
 */
package com.amazon.cosmos.ui.live.views.metrics;

import android.text.TextUtils;

import com.amazon.client.metrics.thirdparty.MetricEvent;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.devices.model.PieDeviceIdentifier;
import com.amazon.cosmos.lockstates.DeviceActionMetrics;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class LiveStreamMetrics {
    /**
     * Used only for debug lines, and suffixed per device in the constructor.
     */
    private String logTag = LogUtils.getTag(LiveStreamMetrics.class);
    /**
     * Holds one pending MetricEvent per event name from startMetricTimer until stopMetricTimer
     * removes it.
     */
    private final Map<String, MetricEvent> timers = new HashMap<>();

    MetricsHelper metricsHelper;
    DeviceActionMetrics deviceActionMetrics;

    private String deviceName;
    private final PieDeviceIdentifier deviceIdentifier;

    private String accessToken;
    private String sessionToken;

    /**
     * Source name given to every metric event and event log, unlike logTag, which only labels
     * debug output.
     */
    private static final String CLASS_LOG_TAG = "LiveStream";

    public LiveStreamMetrics() {
        // The placeholder serial makes the constructor skip the log tag suffix.
        this("Unknown DSN");
    }

    public LiveStreamMetrics(String dsn){
        deviceName = dsn;
        deviceIdentifier = new PieDeviceIdentifier(deviceName, PieDevice.DEFAULT_DEVICE_TYPE);

        // Suffix the log tag with the last three characters of a known device serial number
        if(!"Unknown DSN".equals(deviceName)){
            // For example, a serial of "ABC12345" makes the tag end in "_345". A serial shorter
            // than three characters makes substring throw, and a null serial throws at length().
            logTag = logTag + "_" + deviceName.substring(deviceName.length() - 3);
        }

        // When built by LiveStreamMetrics_Factory, these fields are set here and then set again by
        // the factory's providers.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    private void recordCountEvent(String eventName, int eventCount, boolean isCustomerMetric) {
        MetricEvent metricEvent = metricsHelper.createIntCounterEvent(CLASS_LOG_TAG, eventName, eventCount, isCustomerMetric);
        submitMetric(metricEvent, isCustomerMetric);
    }

    /**
     * Uses createCounter, so this records an occurrence of the event and measures no duration.
     */
    private void recordTimedEvent(String eventName, boolean isCustomerMetric) {
        MetricEvent metricEvent = metricsHelper.createCounter(CLASS_LOG_TAG, eventName, isCustomerMetric);
        submitMetric(metricEvent, isCustomerMetric);
    }

    private void recordLiveStreamEvent(String eventName) {
        // Live-stream events always go out as customer metrics and are also written to the event
        // log.
        recordTimedEvent(eventName, true);
        LogUtils.logEvent(CLASS_LOG_TAG, eventName);
    }

    private void submitMetric(MetricEvent metricEvent, boolean isCustomerMetric) {
        // Tokens are added only when non-empty, so empty or null tokens leave the event without
        // those keys.
        if (!TextUtils.isEmpty(accessToken)) {
            metricEvent.addString("AccessToken", accessToken);
        }

        if (!TextUtils.isEmpty(sessionToken)) {
            metricEvent.addString("SessionToken", sessionToken);
        }

        if (isCustomerMetric) {
            metricsHelper.sendCustomerEvent(metricEvent);
        } else {
            metricsHelper.recordAnonymous(metricEvent);
        }
    }

    private void startMetricTimer(String eventName, boolean customer) {
        LogUtils.debug(logTag, String.format("Starting %s timer", eventName));

        // A second start for a name that is still pending reuses the stored event and calls
        // startTimer on it again; the customer flag only matters when the event is first created.
        MetricEvent timerEvent = timers.get(eventName);
        if (timerEvent == null) {
            timerEvent = customer ? metricsHelper.createNonAnonymousEvent(CLASS_LOG_TAG)
                    : metricsHelper.createAnonymousEvent(CLASS_LOG_TAG);
            timers.put(eventName, timerEvent);
        }

        timerEvent.startTimer(eventName);
    }

    private void stopMetricTimer(String eventName, boolean customer, boolean send) {
        MetricEvent timerEvent = timers.get(eventName);
        // Stopping a timer that was never started, or was already stopped, does nothing.
        if (timerEvent == null) {
            return;
        }

        timerEvent.stopTimer(eventName);

        if (send) {
            LogUtils.debug(logTag, String.format("Recording %s timer", eventName));
            submitMetric(timerEvent, customer);
        } else {
            LogUtils.debug(logTag, String.format("Removing %s timer", eventName));
        }

        // The entry is removed whether or not it was sent, so the next start for this name creates
        // a new event.
        timers.remove(eventName);
    }

    public void onMicrophoneToggled(boolean toggledOn) {
        final String eventName = toggledOn ? "MicrophoneToggledOn" : "MicrophoneToggledOff";
        recordLiveStreamEvent(eventName);
    }

    public void onCameraToggled(boolean toggledOn) {
        final String eventName = toggledOn ? "CameraToggledOn" : "CameraToggledOff";
        recordLiveStreamEvent(eventName);
    }

    public void onCameraToggleFailed(boolean toggledOn) {
        final String eventName = toggledOn ? "ToggleOffCameraFailed" : "ToggleOnCameraFailed";
        recordLiveStreamEvent(eventName);
    }

    public void trackMicrophoneUsage(boolean started) {
        if (started) {
            startMetricTimer("MicrophoneUsageLength", true);
        } else {
            // Microphone usage is a customer timer and is always sent when it stops.
            stopMetricTimer("MicrophoneUsageLength", true, true);
        }
    }

    public void trackPrivacyModeStart(boolean privacyModeOn) {
        // Privacy mode timers are anonymous; start and stop must pass the same privacyModeOn value
        // to reach the same map entry.
        final String eventName = privacyModeOn ? "TimeToEnablePrivacyMode" : "TimeToDisablePrivacyMode";
        startMetricTimer(eventName, false);
    }

    public void trackPrivacyModeStop(boolean privacyModeOn, boolean success) {
        final String eventName = privacyModeOn ? "TimeToEnablePrivacyMode" : "TimeToDisablePrivacyMode";
        // A failed change (success false) discards the timer without sending it.
        stopMetricTimer(eventName, false, success);
    }

    public void trackSwipeCameraView() {
        recordTimedEvent("SwipeCameraView", true);
        // Logged as a user action rather than through recordLiveStreamEvent, though it is also
        // sent as a customer counter.
        LogUtils.logUserAction(CLASS_LOG_TAG, "SwipeCameraView");
    }

    /**
     * The state argument becomes the counter value. Only the three names matched below are sent as
     * customer events; every other name is recorded anonymously under its own name.
     */
    public void recordStreamEvent(String event, int state) {
        boolean recordMetricEvent = false;
        switch (event) {
            case "LiveViewStreamStarted":
            case "SetMaxPendingFramesHigher":
                recordMetricEvent = true;
                break;
            case "LiveViewVideoCodecNotSupported":
                // For example, recordStreamEvent("LiveViewVideoCodecNotSupported", 1) sends a
                // customer counter named "LiveViewH264Unsupported" with value 1.
                event = "LiveViewH264Unsupported";
                recordMetricEvent = true;
                break;
        }
        recordCountEvent(event, state, recordMetricEvent);
    }

    public void recordStreamTiming(String event, long timeInMs) {
        boolean recordMetricEvent;
        switch (event) {
            case "LiveViewStreamLength":
                recordMetricEvent = true;
                break;
            default:
                recordMetricEvent = false;
                break;
        }

        // The flag is only handed to createTimerEvent; the event itself always goes through
        // recordAnonymous and never carries the tokens.
        MetricEvent timerEvent = metricsHelper.createTimerEvent(CLASS_LOG_TAG, event, timeInMs, recordMetricEvent);
        metricsHelper.recordAnonymous(timerEvent);
    }
}
