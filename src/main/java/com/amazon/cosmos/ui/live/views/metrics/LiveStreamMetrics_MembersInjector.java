package com.amazon.cosmos.ui.live.views.metrics;

import com.amazon.cosmos.lockstates.DeviceActionMetrics;
import com.amazon.cosmos.metrics.MetricsHelper;

import dagger.MembersInjector;

/**
 * Writes straight to package-private fields, which is why those fields are not private.
 */
public final class LiveStreamMetrics_MembersInjector implements MembersInjector<LiveStreamMetrics> {
  public static void injectMetricsHelper(LiveStreamMetrics instance, MetricsHelper metricsHelper) {
      instance.metricsHelper = metricsHelper;
  }

  public static void injectDeviceActionMetrics(LiveStreamMetrics instance, DeviceActionMetrics deviceActionMetrics) {
      instance.deviceActionMetrics = deviceActionMetrics;
  }
}
