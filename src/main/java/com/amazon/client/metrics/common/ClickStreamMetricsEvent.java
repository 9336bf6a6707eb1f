/*
 * Declares the clickstream metrics event contract as an interface with no state or logic of its
 * own. It extends GenericClickStreamMetricEvent and adds setters for usage info, impression
 * tracking data and e-commerce info, which carry no @Override and so are new at this level. Every
 * other method here is re-declared from a supertype, so implementations supply all storage of
 * counters, timers, strings and data points, as well as map save and restore and validation.
 */
package com.amazon.client.metrics.common;

import com.amazon.client.metrics.common.clickstream.ClickStreamInfo;
import com.amazon.client.metrics.common.clickstream.ECommerceInfo;
import com.amazon.client.metrics.common.clickstream.GenericClickStreamMetricEvent;
import com.amazon.client.metrics.common.clickstream.ImpressionTrackingData;
import com.amazon.client.metrics.common.clickstream.UsageInfo;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Clickstream Metric API
 */
public interface ClickStreamMetricsEvent extends GenericClickStreamMetricEvent {

    /**
     * Sets ClickstreamUserAgent
     *
     * @deprecated
     */
    @Override
    @Deprecated
    void setClickstreamUserAgent(String userAgent);

    /**
     * Sets UsageInfo
     */
    void setUsageInfo(UsageInfo usageInfo);

    /**
     * Sets impression tracking data for clickstream.
     *
     * @deprecated
     */
    @Deprecated
    void setImpressionTrackingData(ImpressionTrackingData impressionTrackingData);

    /**
     * Sets ECommerceInfo
     */
    void setECommerceInfo(ECommerceInfo eCommerceInfo);

    /**
     * Adds clickstream specific info
     */
    @Override
    void addClickStreamInfo(ClickStreamInfo clickStreamInfo);

    /**
     * Removes clickstream specific info
     */
    @Override
    void removeClickStreamInfo(Class<? extends ClickStreamInfo> clickStreamInfoClass);

    /**
     * Gets clickstream specific info
     */
    @Override
    Collection<ClickStreamInfo> getClickStreamInfo();

    /**
     * Adds a non anonymous customer id if available.
     */
    @Override
    void setNonAnonymousCustomerId(final String nonAnonymousCustomerId);

    /**
     * Adds a non anonymous session id if available.
     */
    @Override
    void setNonAnonymousSessionId(final String nonAnonymousSessionId);

    /**
     * Gets a non anonymous customer id if available.
     */
    @Override
    String getNonAnonymousCustomerId();

    /**
     * Gets a non anonymous session id if available.
     */
    @Override
    String getNonAnonymousSessionId();

    @Override
    void addCounter(String name, double value);

    @Override
    void addDataPoint(DataPoint dataPoint) throws MetricsException;

    @Override
    void addDataPoints(List<DataPoint> dataPoints) throws MetricsException;

    @Override
    void addString(String name, String value);

    @Override
    void addTimer(String name, double value);

    /**
     * Overloads the two-argument addTimer with an extra int count. The compiler picks between the
     * two by argument count alone.
     */
    @Override
    void addTimer(String name, double value, int count);

    @Override
    void appendString(String name, String value);

    @Override
    void clear();

    @Override
    boolean getAnonymous();

    @Override
    List<DataPoint> getAsDataPoints();

    @Override
    MetricEventType getMetricEventType();

    @Override
    String getProgram();

    @Override
    String getRequestId();

    @Override
    String getSource();

    @Override
    @Deprecated
    boolean hasDataPoints();

    @Override
    void incrementCounter(String name, double value);

    @Override
    void removeCounter(String name);

    @Override
    void removeString(String name);

    @Override
    void removeTimer(String name);

    /**
     * IllegalArgumentException is unchecked, so this throws clause documents the failure without
     * forcing callers to catch it.
     */
    @Override
    void restoreFromMap(Map<String, String> map) throws IllegalArgumentException;

    /**
     * Returns nothing and instead writes into a map the caller supplies, which restoreFromMap
     * takes back in the same Map<String, String> form.
     */
    @Override
    void saveToMap(Map<String, String> map);

    @Override
    void setAnonymous(boolean anonymous);

    @Override
    void startTimer(String name);

    @Override
    void stopTimer(String name);

    @Override
    boolean validateMetricEvent();
}
