// Stand-in for the client metrics library's MetricEvent (com.amazon.client.metrics.common): counters,
// timers and strings collected under a program and a source.
package com.amazon.client.metrics.common;

import java.util.List;
import java.util.Map;

public interface MetricEvent {
    void addCounter(String name, double value);

    void incrementCounter(String name, double delta);

    void removeCounter(String name);

    void addTimer(String name, double timeMillis);

    void addTimer(String name, double timeMillis, int count);

    void startTimer(String name);

    void stopTimer(String name);

    void removeTimer(String name);

    void addString(String name, String value);

    void appendString(String name, String value);

    void removeString(String name);

    void addDataPoint(DataPoint dataPoint) throws MetricsException;

    void addDataPoints(List<DataPoint> dataPoints) throws MetricsException;

    List<DataPoint> getAsDataPoints();

    @Deprecated
    boolean hasDataPoints();

    String getProgram();

    String getSource();

    MetricEventType getMetricEventType();

    boolean getAnonymous();

    void setAnonymous(boolean anonymous);

    String getNonAnonymousCustomerId();

    void setNonAnonymousCustomerId(String customerId);

    String getNonAnonymousSessionId();

    void setNonAnonymousSessionId(String sessionId);

    @Deprecated
    void setClickstreamUserAgent(String userAgent);

    void clear();

    void saveToMap(Map<String, String> map);

    void restoreFromMap(Map<String, String> map) throws IllegalArgumentException;
}
