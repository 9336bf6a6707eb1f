/*
 * Dagger members injector that writes a MetricsHelper and a DeviceActionMetrics into the
 * package-private fields of an existing LiveStreamMetrics. The static helpers are also called
 * directly by LiveStreamMetrics_Factory.
 */
package com.amazon.cosmos.ui.live.views.metrics;

import com.amazon.cosmos.lockstates.DeviceActionMetrics;
import com.amazon.cosmos.metrics.MetricsHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveStreamMetrics_MembersInjector implements MembersInjector<LiveStreamMetrics> {
  private final Provider<MetricsHelper> metricsHelperProvider;
  private final Provider<DeviceActionMetrics> deviceActionMetricsProvider;

  public LiveStreamMetrics_MembersInjector(Provider<MetricsHelper> metricsHelperProvider, Provider<DeviceActionMetrics> deviceActionMetricsProvider) {
    this.metricsHelperProvider = metricsHelperProvider;
    this.deviceActionMetricsProvider = deviceActionMetricsProvider;
  }

  @Override
  public void injectMembers(LiveStreamMetrics instance) {
    // Each injection asks both providers again, so what an instance receives depends on how the
    // providers are scoped.
    injectMetricsHelper(instance, metricsHelperProvider.get());
    injectDeviceActionMetrics(instance, deviceActionMetricsProvider.get());
  }

  /**
   * Works only because the target fields are package-private and this class is in the same
   * package.
   */
  public static void injectMetricsHelper(LiveStreamMetrics instance, MetricsHelper metricsHelper) {
      instance.metricsHelper = metricsHelper;
  }

  public static void injectDeviceActionMetrics(LiveStreamMetrics instance, DeviceActionMetrics deviceActionMetrics) {
      instance.deviceActionMetrics = deviceActionMetrics;
  }
}
