package com.amazon.client.metrics.common.clickstream;

import com.amazon.client.metrics.common.DataPoint;
import com.amazon.client.metrics.common.MetricEvent;
import com.amazon.client.metrics.common.MetricEventType;
import com.amazon.client.metrics.common.MetricsException;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * An interface for metric events that can collect counter, timer, and string data, have String key/value pairs
 * and be converted to a list of DataPoints, with additional clickstream request information.
 */
public interface GenericClickStreamMetricEvent extends MetricEvent {

    /**
     * Adds additional information about the request that this event is related to
     *
     * @param clickStreamInfo Additional information about a request
     */
    public void addClickStreamInfo(final ClickStreamInfo clickStreamInfo);

    /**
     * Add a count value for a particular key. Subsequent calls with the same key will be cumulative.
     *
     * @param key Counter key
     * @param value Counter value
     */
    @Override
    public void addCounter(String key, double value);

    /**
     * Add a single data point to the data points in this MetricEvent.
     *
     * @param dataPoint The data point to add
     * @throws MetricsException if the dataPoint cannot be aggregated in the MetricEvent
     */
    @Override
    public void addDataPoint(DataPoint dataPoint) throws MetricsException;

    /**
     * Add the given collection of {@link DataPoint}s to this MetricEvent's {@link DataPoint}s
     *
     * @param dataPoints Data points to add
     * @throws MetricsException if any {@link DataPoint} in the input cannot be aggregated in this MetricEvent
     */
    @Override
    public void addDataPoints(List<DataPoint> dataPoints) throws MetricsException;

    /**
     * Add a String value for a particular key. If a String value already exists for the key, it will be overwritten.
     *
     * @param key String key
     * @param value String value
     */
    @Override
    public void addString(String key, String value);

    /**
     * Set a timer for a particular key. Subsequent calls with the same key will add to the previous total duration. Units are
     * milliseconds. Uses default precision.
     *
     * @param key Timer key
     * @param timerTimeMillis Duration in milliseconds
     */
    @Override
    public void addTimer(String key, double timerTimeMillis);

    /**
     * Set a timer for a particular key. Subsequent calls with the same key will add to the previous total duration. Units are
     * milliseconds. Cumulative timer values will be rounded to the given number of decimal places.
     *
     * @param key Timer key
     * @param timerTimeMillis Duration in milliseconds
     * @param precision Number of decimal places
     */
    @Override
    public void addTimer(String key, double timerTimeMillis, int precision);

    /**
     * Add a String value for a particular key. If a String already exists for the key, the string will be concatenated onto
     * the end.
     *
     * @param key String key
     * @param value String value to append
     */
    @Override
    public void appendString(String key, String value);

    /**
     * Clear out all data points, metadata, and contents in this MetricEvent.
     */
    @Override
    public void clear();

    /**
     * If this is true, the MetricEvent should be logged in an anonymous manner.
     *
     * @return True if anonymous, false if not.
     */
    @Override
    public boolean getAnonymous();

    /**
     * Converts all of the attached metadata, timers, string values, and counters to a list of {@link DataPoint}s.
     *
     * @return A list of {@link DataPoint}s containing all the data from this MetricEvent.
     */
    @Override
    public List<DataPoint> getAsDataPoints();

    /**
     * @return Collection of {@link ClickStreamInfo} additional information about a clickstream request
     */
    public Collection<ClickStreamInfo> getClickStreamInfo();

    /**
     * Get the value of the metricEventType that has been set for this MetricEvent.
     *
     * @return The metric event type.
     */
    @Override
    public MetricEventType getMetricEventType();

    /**
     * Get the non-anonymous customer id, if set.
     *
     * @return Non-anonymous customer ID, or null if not set.
     */
    @Override
    public String getNonAnonymousCustomerId();

    /**
     * Returns the stored non-anonymous session ID.
     *
     * @return Non-anonymous session ID, or null if not set.
     */
    @Override
    public String getNonAnonymousSessionId();

    /**
     * Get the current program.
     *
     * @return The current program.
     */
    @Override
    public String getProgram();

    /**
     * Get the request ID that identifies this event.
     *
     * @return The request ID, may be null.
     */
    public String getRequestId();

    /**
     * Get the current source.
     *
     * @return The current source.
     */
    @Override
    public String getSource();

    /**
     * Return whether this MetricEvent has any data points.
     *
     * @deprecated A MetricEvent may have {@link DataPoint}s created automatically as part of a
     *             call to getAsDataPoints or similar.
     *
     * @return True if this MetricEvent has a non-zero number of data points, false if not.
     */
    @Override
    @Deprecated
    public boolean hasDataPoints();

    /**
     * Increment a count for a particular key. Subsequent calls with the same key will be cumulative.
     *
     * @param key Counter key
     * @param value Counter value
     */
    @Override
    public void incrementCounter(String key, double value);

    /**
     * Remove additional information about the request that this event is related to
     *
     * @param cls Type of the additional request information to remove
     */
    public void removeClickStreamInfo(final Class<? extends ClickStreamInfo> cls);

    /**
     * Remove the counter with the given key.
     *
     * @param key Counter key to remove
     */
    @Override
    public void removeCounter(String key);

    /**
     * Remove the value for the string with the given key, if it exists.
     *
     * @param key String to remove
     */
    @Override
    public void removeString(String key);

    /**
     * Removes a timer if it exists.
     *
     * @param key Timer to remove
     */
    @Override
    public void removeTimer(String key);

    /**
     * Load information serialized via {@link #saveToMap(Map)}.
     *
     * @param inputMap Map containing serialized metadata information from a MetricEvent.
     * @throws IllegalArgumentException inputMap is not saved metadata from a valid MetricEvent
     */
    @Override
    public void restoreFromMap(Map<String, String> inputMap) throws IllegalArgumentException;

    /**
     * Serializes the metadata from this MetricEvent into a Map.
     *
     * @param outputMap The map to write to
     */
    @Override
    public void saveToMap(Map<String, String> outputMap);

    /**
     * Set the anonymous flag on the event. If true, then the event will be stored or uploaded in an anonymous
     * manner.
     *
     * @param anonFlag True if MetricEvent should be anonymized, false if not.
     */
    @Override
    public void setAnonymous(final boolean anonFlag);

    /**
     * Sets the content of the MetricEvent's ClickStream UserAgent field.
     * Will completely replace any previous content.
     *
     * @param source
     *            The content of the ClickStream UserAgent field to be set.
     * @deprecated Instead of setting the UserAgent string directly, use
     *             {@link #addClickStreamInfo(ClickStreamInfo)} to add in the information about this request.
     */
    @Override
    @Deprecated
    public void setClickstreamUserAgent(String source);

    /**
     * Set the non-anonymous customer ID.
     *
     * @param customerId Non-anonymous customer ID.
     */
    @Override
    public void setNonAnonymousCustomerId(String customerId);

    /**
     * Set the non-anonymous session ID.
     *
     * @param sessionId Non-anonymous session ID.
     */
    @Override
    public void setNonAnonymousSessionId(String sessionId);

    /**
     * Set the timer indicating when some activity started. This is used with {@link #stopTimer(String)} to record
     * timing data.
     *
     * @param key Timer identifier
     */
    @Override
    public void startTimer(String key);

    /**
     * Set the timer indicating when some activity stopped. This is used with {@link #startTimer(String)} to record
     * timing information.
     *
     * @param key Timer identifier
     */
    @Override
    public void stopTimer(String key);

    /**
     * Validate that this MetricEvent is complete enough to be uploaded.
     *
     * @return true if the MetricEvent is valid, false if it is not.
     */
    public boolean validateMetricEvent();
}
