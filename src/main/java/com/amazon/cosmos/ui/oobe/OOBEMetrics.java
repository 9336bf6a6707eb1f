/*
 * Records setup telemetry in two ways: Kinesis events through KinesisHelper, and counters, strings
 * and timers through MetricsHelper. buildDeviceSetupEvent assembles every DeviceSetupEvent this
 * class creates. The wrappers for start, pause, resume, user exit and completion each fix the
 * session state and category and go through logDeviceSetupWithMetric, so each also records a
 * counter named by the success or error code. One MetricEvent field carries the full-flow timer
 * from startFullFlowTimer to stopFullFlowTimer, so the start call must come first. The remaining
 * methods map error codes or plain names onto counters under the OOBE source.
 */
package com.amazon.cosmos.ui.oobe;

import com.amazon.client.metrics.thirdparty.MetricEvent;
import com.amazon.client.metrics.thirdparty.Priority;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.Device;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.KinesisEvent;
import com.amazon.cosmos.ui.error.ErrorCodes;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;

import java.util.Locale;

/**
 * Utility class to encapsulate metrics, both counters and Kinesis events, of various events throughout camera OOBE.
 */
public class OOBEMetrics {
    private static final String TAG = LogUtils.getTag(OOBEMetrics.class);

    //Constants for timer, counter, and string metrics
    private static final String OOBE_CAMERA_NAME = "OobeCameraName";
    private static final String OOBE_FULL_FLOW_TIMER_NAME = "OOBEFullFlowDuration";

    //Metrics sources
    private static final String OOBE = "OOBE";

    //Error metrics
    private static final String OOBE_LOST_CONNECTION = "OOBELostConnectionWithDevice";
    private static final String OOBE_FAILED_TO_DISCOVER_DEVICE = "OOBEFailedToDiscoverDevice";
    private static final String OOBE_FAILED_TO_REGISTER_DEVICE = "OOBEFailedToRegisterDevice";
    private static final String OOBE_UNKNOWN_ERROR = "OOBEUnknownError";

    //Event metrics
    private static final String OOBE_ANALYTICS_APPENDIX = "OOBE";

    //Kinesis metrics
    private static final String USER_EXIT = "USER_EXIT";
    private static final String APP_BACKGROUND = "APP_BACKGROUND";
    private static final String APP_FOREGROUND = "APP_FOREGROUND";

    private final MetricsHelper metricsHelper;
    private final KinesisHelper kinesisHelper;

    /**
     * Event holding the timer for the full OOBE flow.
     */
    private MetricEvent fullFlowEvent;
    private final AccessPointUtils accessPointUtils;

    public OOBEMetrics(final MetricsHelper metricsHelper, final KinesisHelper kinesisHelper,
                       final AccessPointUtils accessPointUtils) {
        this.metricsHelper = metricsHelper;
        this.kinesisHelper = kinesisHelper;
        this.accessPointUtils = accessPointUtils;
    }

    /**
     * The code goes into the event field on success and into the error-code field on failure, so
     * isSuccess decides its meaning. Device details are added only when a device is given, and the
     * access point name only when that device has a non-blank access point id, which is looked up
     * through accessPointUtils.
     */
    private DeviceSetupEvent buildDeviceSetupEvent(final String sessionId, final String sessionState,
                                                   final String sessionCategory, final Device device,
                                                   final boolean isSuccess, final String successOrErrorCode,
                                                   final String errorText, final String screenName) {
        final DeviceSetupEvent.DeviceSetupEventBuilder deviceSetupEventBuilder =
                new DeviceSetupEvent.DeviceSetupEventBuilder()
                        .setSessionId(sessionId)
                        .setSessionState(sessionState)
                        .setSessionType(sessionCategory)
                        .setErrorText(errorText)
                        .setScreenName(screenName);

        if (isSuccess) {
            deviceSetupEventBuilder.setEvent(successOrErrorCode);
        } else {
            deviceSetupEventBuilder.setErrorCode(successOrErrorCode);
        }

        if (device == null) {
            return deviceSetupEventBuilder.build();
        }

        deviceSetupEventBuilder.setDevice(device);
        final String accessPointId = device.getAccessPointId();
        if (TextUtilsComppai.isBlank(accessPointId)) {
            return deviceSetupEventBuilder.build();
        }

        return deviceSetupEventBuilder
                .setAccessPointName(accessPointUtils.getAccessPointName(accessPointId))
                .build();
    }

    /**
     * Publishes to Kinesis only, without a counter, unlike logDeviceSetupWithMetric.
     */
    public void logDeviceSetupEvent(final String sessionId, final String sessionState,
                                    final String sessionCategory, final Device device, final boolean
                                            isSuccess, final String successOrErrorCode,
                                    final String errorText, final String screenName) {
        kinesisHelper.publishEvent(buildDeviceSetupEvent(
                sessionId, sessionState, sessionCategory, device, isSuccess, successOrErrorCode,
                errorText, screenName));
    }

    /**
     * For an event built elsewhere: publishes it, then records a counter under its event name,
     * using the event code on success and the error code on failure.
     */
    public void recordSetupEvent(final DeviceSetupEvent event) {
        kinesisHelper.publishEvent(event);

        if (event.isSuccess()) {
            metricsHelper.recordNonAnonymousCounter(event.getEvent(), event.getEventName());
        } else {
            metricsHelper.recordNonAnonymousCounter(event.getErrorCode(), event.getEventName());
        }
    }

    public void logDeviceSetupWithMetric(final String sessionId, final String sessionState,
                                         final String sessionCategory, final Device device, final boolean
                                                 isSuccess, final String successOrErrorCode,
                                         final String errorText, final String screenName) {
        final DeviceSetupEvent deviceSetupEvent = buildDeviceSetupEvent(
                sessionId, sessionState, sessionCategory, device, isSuccess, successOrErrorCode,
                errorText, screenName);

        kinesisHelper.publishEvent(deviceSetupEvent);
        // The counter is named by the raw successOrErrorCode in both success and failure, with the
        // event name as the second argument.
        metricsHelper.recordNonAnonymousCounter(successOrErrorCode, deviceSetupEvent.getEventName());
    }

    /**
     * Logs the camera name entered by the customer.
     * @param oobeCameraName Name of the camera as entered by customer.
     */
    public void logCameraName(String oobeCameraName) {
        // Sent as an anonymous customer event that carries the entered name as a string value.
        final MetricEvent metricEvent = metricsHelper.createAnonymousEvent(OOBE_ANALYTICS_APPENDIX);
        metricEvent.addString(OOBE_CAMERA_NAME, oobeCameraName);
        metricsHelper.sendCustomerEvent(metricEvent);
    }

    /**
     * Logs metrics according to appropriate error code with a counter.
     * @param errorCode customized error code
     */
    public void logErrorCode(ErrorCodes errorCode) {
        // Setup errors and Wi-Fi connection errors share the registration-failure counter, and
        // every code not listed counts as unknown; a null errorCode throws NullPointerException
        // from the enum switch.
        switch (errorCode) {
            case CAMERA_NOT_FOUND_ERROR:
                metricsHelper.recordNonAnonymousCounter(OOBE, OOBE_FAILED_TO_DISCOVER_DEVICE);
                break;
            case CAMERA_BLUETOOTH_CONNECTION_ERROR:
                metricsHelper.recordNonAnonymousCounter(OOBE, OOBE_LOST_CONNECTION);
                break;
            case CAMERA_SETUP_ERROR:
            case CAMERA_WIFI_CONNECTION_ERROR:
                metricsHelper.recordNonAnonymousCounter(OOBE, OOBE_FAILED_TO_REGISTER_DEVICE);
                break;
            default:
                metricsHelper.recordNonAnonymousCounter(OOBE, OOBE_UNKNOWN_ERROR);
        }
    }

    /**
     * Create MetricEvent and start timer associated with how long the customer takes to go through
     * OOBE.
     */
    public void startFullFlowTimer() {
        // Replaces any earlier timer event, so calling start twice discards the first measurement.
        fullFlowEvent = metricsHelper.createAnonymousEvent(OOBE_ANALYTICS_APPENDIX);
        LogUtils.debug(TAG, String.format("Starting %s timer", OOBE_FULL_FLOW_TIMER_NAME));
        fullFlowEvent.startTimer(OOBE_FULL_FLOW_TIMER_NAME);
    }

    /**
     * Stops timer associated with full OOBE flow and records it only if full camera registration
     * was successful.
     * @param didFullRegistrationSucceed flag to check whether full registration has succeeded or not
     */
    public void stopFullFlowTimer(boolean didFullRegistrationSucceed) {
        LogUtils.debug(TAG, String.format("Stopping %s timer", OOBE_FULL_FLOW_TIMER_NAME));
        // Requires an earlier startFullFlowTimer call, the only place that sets fullFlowEvent.
        fullFlowEvent.stopTimer(OOBE_FULL_FLOW_TIMER_NAME);

        if (didFullRegistrationSucceed) {
            metricsHelper.recordAnonymous(fullFlowEvent);
        }

        // The timer is removed whether or not it was recorded, so a failed run leaves no timer on
        // the event.
        fullFlowEvent.removeTimer(OOBE_FULL_FLOW_TIMER_NAME);
    }

    public void logSetupDone(final String sessionId, final Device device, final String errorText) {
        // The errorText argument becomes the success code for both the event and the counter,
        // "NONE" fills the error text, and no screen name is sent.
        logDeviceSetupWithMetric(
                sessionId, "DONE", "COMPLETE", device, true, errorText, "NONE", null);
    }

    public void logKinesisEvent(final KinesisEvent event) {
        kinesisHelper.publishEvent(event);
    }

    public void logUserExit(final String sessionId, final Device device, final String screenName) {
        // Logged as a failure with the USER_EXIT code under the PAUSE state; logPause differs only
        // in using the APP_BACKGROUND code.
        logDeviceSetupWithMetric(
                sessionId, "PAUSE", "COMPLETE", device, false, USER_EXIT, null, screenName);
    }

    public void logMetric(String metricName) {
        metricsHelper.recordNonAnonymousCounter(OOBE, metricName);
    }

    public void logCounterMetric(String metricName) {
        // Goes through metricsHelper.logDebug with the OOBE source rather than through a counter
        // call.
        metricsHelper.logDebug(OOBE, metricName);
    }

    public void logRegistrationFailure(int response) {
        // The response code is appended to the counter name, so 403 gives
        // OOBERegistrationFailureCode403; Locale.US keeps the digits in ASCII.
        metricsHelper.recordNonAnonymousCounter(
                OOBE, String.format(Locale.US, "OOBERegistrationFailureCode%d", response));
    }

    public void logNormalPriorityMetric(String metricName) {
        // Unlike logMetric, this path records an anonymous counter and attaches a priority.
        logMetricWithPriority(metricName, Priority.NORMAL);
    }

    public void logMetricWithPriority(String metricName, Priority priority) {
        metricsHelper.recordAnonymousCounterWithPriority(OOBE, metricName, priority);
    }

    public void logAbort() {
        metricsHelper.recordNonAnonymousCounter(OOBE, "OOBEAbort");
    }

    public void logPause(final String sessionId, final Device device,
                         final String screenName) {
        logDeviceSetupWithMetric(sessionId, "PAUSE", "COMPLETE", device,
                false, APP_BACKGROUND, null, screenName);
    }

    public void logResume(final String sessionId, final Device device,
                          final String screenName) {
        logDeviceSetupWithMetric(sessionId, "RESUME", "COMPLETE", device,
                false, APP_FOREGROUND, null, screenName);
    }

    public void logStarted(final String sessionId, final Device device,
                           final String errorText, final String screenName) {
        // Same shape as logSetupDone, but with the STARTED state and the caller's screen name.
        logDeviceSetupWithMetric(
                sessionId, "STARTED", "COMPLETE", device, true, errorText, "NONE", screenName);
    }
}
