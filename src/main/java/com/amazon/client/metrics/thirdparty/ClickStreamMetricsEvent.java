/*
 * Declares the contract for a click-stream metric event. It restates operations from
 * GenericClickStreamMetricEvent: named strings, counters and timers, click-stream info bodies,
 * anonymity plus customer and session ids, user agent, saving to and restoring from a string map,
 * and data points. It then adds setters for usage, impression-tracking and e-commerce fields. It
 * holds no state or logic of its own, so stored values, validation and any needed call order are
 * up to implementing classes.
 */
package com.amazon.client.metrics.thirdparty;

import com.amazon.client.metrics.thirdparty.clickstream.ClickStreamInfo;
import com.amazon.client.metrics.thirdparty.clickstream.ECommerceInfo;
import com.amazon.client.metrics.thirdparty.clickstream.GenericClickStreamMetricEvent;
import com.amazon.client.metrics.thirdparty.clickstream.ImpressionTrackingData;
import com.amazon.client.metrics.thirdparty.clickstream.UsageInfo;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface ClickStreamMetricsEvent extends GenericClickStreamMetricEvent {

    /**
     * The info body is added as an instance. removeClickStreamInfo, declared next, takes a Class
     * rather than an instance, so removal is keyed by body type. getClickStreamInfo hands the
     * bodies back as a Collection, not a List, so no order is promised by this signature.
     */
    @Override
    void addClickStreamInfo(final ClickStreamInfo clickStreamInfo);

    /** {@inheritDoc} */
    @Override
    void removeClickStreamInfo(final Class<? extends ClickStreamInfo> bodyClass);

    /** {@inheritDoc} */
    @Override
    String getRequestId();

    /** {@inheritDoc} */
    @Override
    void addString(final String name, final String value);

    /** {@inheritDoc} */
    @Override
    void appendString(final String name, final String value);

    /** {@inheritDoc} */
    @Override
    void removeString(final String name);

    /** {@inheritDoc} */
    @Override
    void addCounter(final String name, final double value);

    /** {@inheritDoc} */
    @Override
    void incrementCounter(final String name, final double delta);

    /** {@inheritDoc} */
    @Override
    void removeCounter(final String name);

    /** {@inheritDoc} */
    @Override
    void addTimer(final String name, final double value);

    /** {@inheritDoc} */
    @Override
    void addTimer(final String name, final double value, final int numberOfSamples);

    /** {@inheritDoc} */
    @Override
    void startTimer(final String name);

    /** {@inheritDoc} */
    @Override
    void stopTimer(final String name);

    /** {@inheritDoc} */
    @Override
    void removeTimer(final String name);

    /** {@inheritDoc} */
    @Override
    Collection<ClickStreamInfo> getClickStreamInfo();

    /** {@inheritDoc} */
    @Override
    String getProgram();

    /** {@inheritDoc} */
    @Override
    String getSource();

    /** {@inheritDoc} */
    @Override
    boolean getAnonymous();

    /** {@inheritDoc} */
    @Override
    void setAnonymous(boolean isAnonymous);

    /** {@inheritDoc} */
    @Override
    String getNonAnonymousCustomerId();

    /** {@inheritDoc} */
    @Override
    void setNonAnonymousCustomerId(String customerId);

    /** {@inheritDoc} */
    @Override
    String getNonAnonymousSessionId();

    /** {@inheritDoc} */
    @Override
    void setNonAnonymousSessionId(String sessionId);

    /** {@inheritDoc} */
    @Override
    MetricEventType getMetricEventType();

    /** {@inheritDoc} */
    @Override
    void setClickstreamUserAgent(String UserAgent);

    /** {@inheritDoc} */
    @Override
    void saveToMap(Map<String, String> map);

    /** {@inheritDoc} */
    @Override
    void restoreFromMap(Map<String, String> map) throws IllegalArgumentException;

    /** {@inheritDoc} */
    @Override
    void addDataPoint(final DataPoint dataPoint) throws MetricsException;

    /** {@inheritDoc} */
    @Override
    void addDataPoints(final List<DataPoint> dataPoints) throws MetricsException;

    /** {@inheritDoc} */
    @Override
    List<DataPoint> getAsDataPoints();

    /** {@inheritDoc} */
    @Override
    @Deprecated
    boolean hasDataPoints();

    /** {@inheritDoc} */
    @Override
    void clear();

    /** {@inheritDoc} */
    @Override
    boolean validateMetricEvent();

    /**
     * Sets UsageInfo event field
     * @param usageInfo
     */
    void setUsageInfo(final UsageInfo usageInfo);

    /**
     * Sets ImpressionTrackingData event field
     * @param impressionTrackingData
     */
    void setImpressionTrackingData(ImpressionTrackingData impressionTrackingData);

    /**
     * Sets E-Commerce event field
     * @param ecommerceInfo
     */
    void setECommerceInfo(ECommerceInfo ecommerceInfo);
}
