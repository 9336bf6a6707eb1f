package com.amazon.cosmos.metrics;

import android.text.TextUtils;

import com.amazon.client.metrics.thirdparty.Channel;
import com.amazon.client.metrics.thirdparty.DataPoint;
import com.amazon.client.metrics.thirdparty.DataPointType;
import com.amazon.client.metrics.thirdparty.MetricEvent;
import com.amazon.client.metrics.thirdparty.MetricsException;
import com.amazon.client.metrics.thirdparty.MetricsFactory;
import com.amazon.client.metrics.thirdparty.Priority;
import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.metrics.kinesis.KinesisConstants;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.metrics.kinesis.event.KinesisEvent;
import com.amazon.cosmos.networking.NetworkUtils;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.DeviceUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;

/**
 * Builds metric events tagged with the program set by updateProgram and records them on the
 * anonymous or non-anonymous channel. It also forwards Kinesis events.
 */
public class MetricsHelper {

    private static final String TAG = LogUtils.getTag(MetricsHelper.class);
    /**
     * updateProgram assigns this on every branch, so it is never null after construction.
     */
    private String program;

    private final MetricsFactory metricsFactory;

    private final KinesisHelper kinesisHelper;

    private final AccountManager accountManager;

    public MetricsHelper(MetricsFactory metricsFactory, KinesisHelper kinesisHelper,
            AccountManager accountManager, DebugPreferences debugPreferences) {
        this.metricsFactory = metricsFactory;
        this.kinesisHelper = kinesisHelper;
        this.accountManager = accountManager;
        // The program must be set before any event is created, because every create method passes
        // it to the factory.
        updateProgram(debugPreferences.getDomain());
    }

    /**
     * Added to every event at record time, so callers need not add them. AppVersion holds a fixed
     * string, not a version number.
     */
    private void addCommonFields(MetricEvent metricEvent) {
        metricEvent.addString("AppVersion", "COSMOS_MOBILE_APP");
        metricEvent.addString("Connectivity", String.valueOf(NetworkUtils.isNetworkConnected()));
        metricEvent.addString("AppDeviceOSVersion", KinesisConstants.osVersion);
        metricEvent.addString("AppDeviceModelId", DeviceUtils.modelId);
    }

    /**
     * Provide a string representation of the dataPoints.
     *
     * @param event the {@link MetricEvent} to describe
     * @return a description of the event
     */
    private String describeEvent(MetricEvent event) {
        // Timer values get an " ms" suffix. Every name-value pair, including the last, ends with
        // "', ".
        StringBuilder buffer = new StringBuilder(event.getSource());
        buffer.append(",  ");
        for (DataPoint dataPoint : event.getAsDataPoints()) {
            buffer.append(dataPoint.getName());
            buffer.append("='");
            buffer.append(dataPoint.getValue());
            if (dataPoint.getType().equals(DataPointType.TI)) {
                buffer.append(" ms");
            }
            buffer.append("', ");
        }
        return buffer.toString();
    }

    /**
     * The nonAnonymous flag only picks the create method. Both create methods build the event the
     * same way, so the channel is decided when the event is recorded.
     */
    public MetricEvent createIntCounterEvent(String source, String metricName, int count, boolean nonAnonymous) {
        MetricEvent metricEvent;
        if (nonAnonymous) {
            metricEvent = createNonAnonymousEvent(source);
        } else {
            metricEvent = createAnonymousEvent(source);
        }
        metricEvent.addCounter(metricName, count);
        return metricEvent;
    }

    public MetricEvent createDoubleCounterEvent(String source, String metricName, double count, boolean nonAnonymous) {
        MetricEvent metricEvent;
        if (nonAnonymous) {
            metricEvent = createNonAnonymousEvent(source);
        } else {
            metricEvent = createAnonymousEvent(source);
        }
        metricEvent.addCounter(metricName, count);
        return metricEvent;
    }

    public MetricEvent createStringEvent(String source, String metricName, String value, boolean nonAnonymous) {
        MetricEvent metricEvent;
        if (nonAnonymous) {
            metricEvent = createNonAnonymousEvent(source);
        } else {
            metricEvent = createAnonymousEvent(source);
        }
        metricEvent.addString(metricName, value);
        return metricEvent;
    }

    public MetricEvent createTimerEvent(String source, String metricName, double duration, boolean nonAnonymous) {
        MetricEvent metricEvent;
        if (nonAnonymous) {
            metricEvent = createNonAnonymousEvent(source);
        } else {
            metricEvent = createAnonymousEvent(source);
        }
        metricEvent.addTimer(metricName, duration);
        return metricEvent;
    }

    /**
     * An event built under a different program is rebuilt under the current one by copying its
     * data points. If that copy fails, the original event is recorded anonymously instead.
     */
    public void sendCustomerEvent(MetricEvent metricEvent) {
        if (!program.equals(metricEvent.getProgram())) {
            try {
                final MetricEvent convertedEvent = createNonAnonymousEvent(metricEvent.getSource());
                convertedEvent.addDataPoints(metricEvent.getAsDataPoints());
                metricEvent = convertedEvent;
            } catch (MetricsException e) {
                LogUtils.error(TAG, "Failed to convert metric event to business event:" + describeEvent(metricEvent), e);
                recordAnonymous(metricEvent);
                return;
            }
        }
        final String customerID = accountManager.getAccountId();
        // TextUtils.isEmpty treats null and "" alike. Without a signed-in account ID, the event
        // falls back to the anonymous channel.
        if (!TextUtils.isEmpty(customerID)) {
            metricEvent.setNonAnonymousCustomerId(customerID);
            recordEvent(metricEvent, Priority.NORMAL, Channel.NON_ANONYMOUS);
        } else {
            recordAnonymous(metricEvent);
        }
    }

    public void sendKinesisEvent(KinesisEvent event, String label) {
        // A null event is logged and dropped, so neither the publish nor the counter happens.
        if(event == null) {
            LogUtils.warn(TAG, "Got a null event.");
            return;
        }
        kinesisHelper.publishEvent(event);
        // Every Kinesis event also increments a customer counter whose source is the label and
        // whose name is the event name.
        recordNonAnonymousCounter(label, event.getEventName());
    }

    public void logDebug(String source, String metricName) {
        recordNonAnonymousCounter(source, metricName);
        LogUtils.logDebug(source, metricName);
    }

    /**
     * Records event by adding common fields, logging and invoking Metrics Library to submit data.
     *
     * @param event the metric event to record
     * @param priority to record with
     * @param channel to record with
     */
    public void recordEvent(MetricEvent event, Priority priority, Channel channel) {
        // Common fields are added here, so every recording path gets them, including the anonymous
        // fallbacks.
        addCommonFields(event);
        LogUtils.debug(TAG, describeEvent(event));
        metricsFactory.record(event, priority, channel);
    }

    /**
     * Logs error message to system log in addition to incrementing a counter
     *
     * @param source  class label to prefix the message with
     * @param message content of log message
     */
    public void logError(String source, String message) {
        // The message text itself becomes the counter name, so each distinct message gets its own
        // counter.
        recordNonAnonymousCounter(source, message);
        LogUtils.logError(source, message);
    }

    /**
     * Logs warning message to system log in addition to incrementing a counter
     *
     * @param source  class label to prefix the message with
     * @param message content of log message
     */
    public void logWarning(String source, String message) {
        recordNonAnonymousCounter(source, message);
        LogUtils.logWarning(source, message);
    }

    public void updateProgram(String program) {
        // An unrecognised domain maps to the custom program. A null domain throws
        // NullPointerException at the first equals call.
        String prodProgram = ResourceHelper.getString(R.string.metrics_prod_program);
        String preprodProgram = ResourceHelper.getString(R.string.metrics_preprod_program);
        String gammaProgram = ResourceHelper.getString(R.string.metrics_gamma_program);
        String betaProgram = ResourceHelper.getString(R.string.metrics_beta_program);
        if (program.equals(prodProgram)) {
            this.program = "COSMOS_ANDROID_PROD";
        } else if (program.equals(preprodProgram)) {
            this.program = "COSMOS_ANDROID_PREPROD";
        } else if (program.equals(gammaProgram)) {
            this.program = "COSMOS_ANDROID_GAMMA";
        } else if (program.equals(betaProgram)) {
            this.program = "COSMOS_ANDROID_BETA";
        } else {
            this.program = "COSMOS_ANDROID_CUSTOM";
        }
    }

    public MetricEvent createNonAnonymousEvent(String source) {
        return metricsFactory.createMetricEvent(program, source);
    }

    /**
     * Creates a metric event
     * 
     * @param source name to prefix the event, typically Class.getSimpleName()
     * @return the event created, for caller to add datapoints to before calling {@link #recordEvent}
     */
    public MetricEvent createAnonymousEvent(String source) {
        return metricsFactory.createMetricEvent(program, source);
    }

    /**
     * Creates a counter metricEvent and set the count to 1.
     * 
     * @param source name to prefix the event, typically the classname
     * @param counterName the counter name
     * @return the event created
     */
    public MetricEvent createAnonymousCounter(String source, String counterName) {
        return createCounter(source, counterName, false);
    }

    /**
     * Counters created here always start at a count of 1.0.
     */
    public MetricEvent createCounter(String source, String counterName, boolean nonAnonymous) {
        return createDoubleCounterEvent(source, counterName, 1.0d, nonAnonymous);
    }

    /**
     * Records counters
     *
     * @param source classname
     * @param counterName name of the counter to increment
     */
    public void recordNonAnonymousCounter(String source, String counterName) {
        // Goes through sendCustomerEvent, so without an account ID the counter is recorded
        // anonymously.
        sendCustomerEvent(createCounter(source, counterName, true));
    }

    /**
     * Records an event to metrics anonymously
     * 
     * @param metricEvent event to record as anonymous
     */
    public void recordAnonymous(MetricEvent metricEvent) {
        // Uses normal priority on the anonymous channel.
        recordAnonymousWithPriority(metricEvent, Priority.NORMAL);
    }

    /**
     * @param metricEvent event to record as anonymous
     * @param priority for events
     */
    public void recordAnonymousWithPriority(MetricEvent metricEvent, Priority priority) {
        recordEvent(metricEvent, priority, Channel.ANONYMOUS);
    }

    /**
     * Records counters anonymously
     * 
     * @param source classname
     * @param counterName name of the counter to increment
     */
    public void recordAnonymousCounter(String source, String counterName) {
        recordAnonymousCounterWithPriority(source, counterName, Priority.NORMAL);
    }

    /**
     * Records counter anonymously with priority
     *
     * @param source classname
     * @param counterName name of the counter to increment
     * @param priority for event to record with
     */
    public void recordAnonymousCounterWithPriority(String source, String counterName,
            Priority priority) {
        // Only the priority varies. The channel is always anonymous.
        recordAnonymousWithPriority(createAnonymousCounter(source, counterName), priority);
    }
}
