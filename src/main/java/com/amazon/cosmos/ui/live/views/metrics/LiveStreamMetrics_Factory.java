/*
 * Dagger factory that builds LiveStreamMetrics with its no-argument constructor and then sets its
 * MetricsHelper and DeviceActionMetrics fields from the two providers it was created with.
 */
package com.amazon.cosmos.ui.live.views.metrics;

import com.amazon.cosmos.lockstates.DeviceActionMetrics;
import com.amazon.cosmos.metrics.MetricsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveStreamMetrics_Factory implements Factory<LiveStreamMetrics> {
  private final Provider<MetricsHelper> metricsHelperProvider;

  private final Provider<DeviceActionMetrics> deviceActionMetricsProvider;

  public LiveStreamMetrics_Factory(Provider<MetricsHelper> metricsHelperProvider,
      Provider<DeviceActionMetrics> deviceActionMetricsProvider) {
    this.metricsHelperProvider = metricsHelperProvider;
    this.deviceActionMetricsProvider = deviceActionMetricsProvider;
  }

  @Override
  public LiveStreamMetrics get() {
    // newInstance runs the constructor, which injects through the application component and uses
    // the placeholder serial; the two calls below then overwrite those fields with values from
    // this factory's providers.
    LiveStreamMetrics instance = newInstance();
    LiveStreamMetrics_MembersInjector.injectMetricsHelper(instance, metricsHelperProvider.get());
    LiveStreamMetrics_MembersInjector.injectDeviceActionMetrics(instance, deviceActionMetricsProvider.get());
    return instance;
  }

  /**
   * Each call returns a new factory around the same two providers.
   */
  public static LiveStreamMetrics_Factory create(Provider<MetricsHelper> metricsHelperProvider,
      Provider<DeviceActionMetrics> deviceActionMetricsProvider) {
    return new LiveStreamMetrics_Factory(metricsHelperProvider, deviceActionMetricsProvider);
  }

  public static LiveStreamMetrics newInstance() {
    return new LiveStreamMetrics();
  }
}
