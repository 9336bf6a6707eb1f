/*
 * Declares the contract for a metric event that carries clickstream details alongside counters,
 * timers, string values and data points, on top of the base MetricEvent type. Callers build up an
 * event through add, increment, append and remove calls. They set anonymity and identity fields,
 * then read the content back as data points. An event can be saved into a string map and rebuilt
 * from one.
 */
package com.amazon.client.metrics.thirdparty.clickstream;

import com.amazon.client.metrics.thirdparty.DataPoint;
import com.amazon.client.metrics.thirdparty.MetricEvent;
import com.amazon.client.metrics.thirdparty.MetricEventType;
import com.amazon.client.metrics.thirdparty.MetricsException;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface GenericClickStreamMetricEvent extends MetricEvent
{
  public abstract void addClickStreamInfo(ClickStreamInfo clickstreamInfo);

  public abstract Collection<ClickStreamInfo> getClickStreamInfo();

  /**
   * Removal takes the class of a ClickStreamInfo rather than an instance.
   */
  public abstract void removeClickStreamInfo(Class<? extends ClickStreamInfo> className);

  public abstract void addCounter(String counterName, double value);

  public abstract void incrementCounter(String counterName, double delta);

  public abstract void removeCounter(String counterName);

  public abstract void addTimer(String timerName, double timeSeconds);

  /**
   * Overload that pairs the total time in seconds with an explicit count.
   */
  public abstract void addTimer(String timerName, double timeSeconds, int count);

  /**
   * Takes only a name; how the time between start and stop is measured is left to each
   * implementation.
   */
  public abstract void startTimer(String name);

  public abstract void stopTimer(String name);

  public abstract void removeTimer(String timerName);

  public abstract void addString(String key, String value);

  public abstract void appendString(String key, String value);

  public abstract void removeString(String key);

  /**
   * Declares the checked MetricsException, so every caller must catch or rethrow it.
   */
  public abstract void addDataPoint(DataPoint dp) throws MetricsException;

  public abstract void addDataPoints(List<DataPoint> dps) throws MetricsException;

  public abstract List<DataPoint> getAsDataPoints();

  public abstract String getProgram();

  public abstract String getSource();

  public abstract boolean getAnonymous();

  public abstract String getNonAnonymousCustomerId();

  public abstract String getNonAnonymousSessionId();

  /** @deprecated */
  @Deprecated
  public abstract boolean hasDataPoints();

  public abstract void setAnonymous(boolean flag);

  public abstract void setNonAnonymousCustomerId(String id);

  public abstract void setNonAnonymousSessionId(String sessionId);

  public abstract void setClickstreamUserAgent(String userAgent);

  public abstract void clear();

  /**
   * Writes into a map the caller supplies instead of returning a new one.
   */
  public abstract void saveToMap(Map<String, String> paramMap);

  /**
   * The declared IllegalArgumentException is unchecked, so callers are not forced to handle it.
   */
  public abstract void restoreFromMap(Map<String, String> paramMap) throws IllegalArgumentException;

  public abstract String getRequestId();

  public abstract boolean validateMetricEvent();

  public abstract MetricEventType getMetricEventType();
}
