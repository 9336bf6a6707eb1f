// Part of the client metrics stand-in (com.amazon.client.metrics.thirdparty), not a class of the
// library: the MetricEvent that AndroidMetricsFactoryImpl creates. Counters and timers add up under
// their name, strings are replaced or appended, and getAsDataPoints lists them all.
package com.amazon.client.metrics.thirdparty;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BasicMetricEvent implements MetricEvent {
    private final Map<String, Double> counters = new LinkedHashMap<>();
    /**
     * Each timer holds {summed milliseconds, summed sample count}; addTimer("load", 120) then
     * addTimer("load", 30, 2) leaves {150, 3}, which getAsDataPoints reports as value "150.0" with
     * 3 samples.
     */
    private final Map<String, double[]> timers = new LinkedHashMap<>();
    private final Map<String, Long> runningTimers = new LinkedHashMap<>();
    private final Map<String, String> strings = new LinkedHashMap<>();
    private String program;
    private String source;
    private boolean anonymous = true;
    private String customerId;
    private String sessionId;

    BasicMetricEvent(String program, String source) {
        this.program = program;
        this.source = source;
    }

    @Override
    public synchronized void addCounter(String name, double value) {
        // This adds to an existing counter rather than setting it, so calling addCounter("x", 2)
        // twice gives 4.0.
        incrementCounter(name, value);
    }

    @Override
    public synchronized void incrementCounter(String name, double delta) {
        Double count = counters.get(name);
        counters.put(name, count == null ? delta : count + delta);
    }

    @Override
    public synchronized void removeCounter(String name) {
        counters.remove(name);
    }

    @Override
    public synchronized void addTimer(String name, double timeMillis) {
        addTimer(name, timeMillis, 1);
    }

    @Override
    public synchronized void addTimer(String name, double timeMillis, int count) {
        double[] timer = timers.get(name);
        if (timer == null) {
            timers.put(name, new double[] {timeMillis, count});
        } else {
            timer[0] += timeMillis;
            timer[1] += count;
        }
    }

    @Override
    public synchronized void startTimer(String name) {
        runningTimers.put(name, SystemClock.elapsedRealtime());
    }

    /** Adds the time since startTimer; a timer that was not started is left alone. */
    @Override
    public synchronized void stopTimer(String name) {
        Long start = runningTimers.remove(name);
        if (start != null) {
            addTimer(name, SystemClock.elapsedRealtime() - start);
        }
    }

    @Override
    public synchronized void removeTimer(String name) {
        timers.remove(name);
        runningTimers.remove(name);
    }

    @Override
    public synchronized void addString(String name, String value) {
        strings.put(name, value);
    }

    @Override
    public synchronized void appendString(String name, String value) {
        String current = strings.get(name);
        strings.put(name, current == null ? value : current + value);
    }

    @Override
    public synchronized void removeString(String name) {
        strings.remove(name);
    }

    @Override
    public synchronized void addDataPoint(DataPoint dataPoint) throws MetricsException {
        try {
            // A TI value goes into the timer with its samples. A missing type, or a counter or
            // timer value that is null or not a number, becomes a MetricsException, so
            // addDataPoints stops at that point and keeps the points added before it.
            switch (dataPoint.getType()) {
                case CT:
                    incrementCounter(dataPoint.getName(), Double.parseDouble(dataPoint.getValue()));
                    break;
                case TI:
                    addTimer(dataPoint.getName(), Double.parseDouble(dataPoint.getValue()),
                            dataPoint.getSamples());
                    break;
                default:
                    addString(dataPoint.getName(), dataPoint.getValue());
            }
        } catch (NumberFormatException | NullPointerException e) {
            throw new MetricsException("Can't add data point " + dataPoint.getName() + ": " + e);
        }
    }

    @Override
    public synchronized void addDataPoints(List<DataPoint> dataPoints) throws MetricsException {
        for (DataPoint dataPoint : dataPoints) {
            addDataPoint(dataPoint);
        }
    }

    @Override
    public synchronized List<DataPoint> getAsDataPoints() {
        List<DataPoint> dataPoints = new ArrayList<>();
        for (Map.Entry<String, Double> counter : counters.entrySet()) {
            dataPoints.add(new DataPoint(counter.getKey(), String.valueOf(counter.getValue()), 1,
                    DataPointType.CT));
        }
        for (Map.Entry<String, double[]> timer : timers.entrySet()) {
            dataPoints.add(new DataPoint(timer.getKey(), String.valueOf(timer.getValue()[0]),
                    (int) timer.getValue()[1], DataPointType.TI));
        }
        for (Map.Entry<String, String> string : strings.entrySet()) {
            dataPoints.add(new DataPoint(string.getKey(), string.getValue(), 1, DataPointType.DV));
        }
        return dataPoints;
    }

    @Override
    @Deprecated
    public synchronized boolean hasDataPoints() {
        return !counters.isEmpty() || !timers.isEmpty() || !strings.isEmpty();
    }

    @Override
    public String getProgram() {
        return program;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public MetricEventType getMetricEventType() {
        return MetricEventType.DEFAULT;
    }

    @Override
    public boolean getAnonymous() {
        return anonymous;
    }

    @Override
    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    @Override
    public String getNonAnonymousCustomerId() {
        return customerId;
    }

    @Override
    public void setNonAnonymousCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public String getNonAnonymousSessionId() {
        return sessionId;
    }

    @Override
    public void setNonAnonymousSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /** Records no click stream, so the user agent is not kept. */
    @Override
    public void setClickstreamUserAgent(String userAgent) {
    }

    @Override
    public synchronized void clear() {
        counters.clear();
        timers.clear();
        runningTimers.clear();
        strings.clear();
    }

    @Override
    public void saveToMap(Map<String, String> map) {
        map.put("program", program);
        map.put("source", source);
        map.put("anonymous", String.valueOf(anonymous));
        map.put("customerId", customerId);
        map.put("sessionId", sessionId);
    }

    @Override
    public void restoreFromMap(Map<String, String> map) throws IllegalArgumentException {
        // Only program and source must be present. A missing "anonymous" reads as false and
        // missing ids read as null, and collected values are neither saved by saveToMap nor
        // cleared here.
        if (map.get("program") == null || map.get("source") == null) {
            throw new IllegalArgumentException("Not a saved metric event");
        }
        program = map.get("program");
        source = map.get("source");
        anonymous = Boolean.parseBoolean(map.get("anonymous"));
        customerId = map.get("customerId");
        sessionId = map.get("sessionId");
    }
}
