/*
 * Dagger factory that builds VideoClipMetrics from providers of its two helpers. get reads both
 * providers on each call and constructs a new instance, so no instance is cached here; create and
 * newVideoClipMetrics are the static entry points used to wire it.
 */
package com.amazon.cosmos.videoclips;

import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoClipMetrics_Factory implements Factory<VideoClipMetrics> {
  private final Provider<MetricsHelper> metricsHelperProvider;

  private final Provider<KinesisHelper> kinesisHelperProvider;

  public VideoClipMetrics_Factory(
      Provider<MetricsHelper> metricsHelperProvider,
      Provider<KinesisHelper> kinesisHelperProvider) {
    this.metricsHelperProvider = metricsHelperProvider;
    this.kinesisHelperProvider = kinesisHelperProvider;
  }

  @Override
  public VideoClipMetrics get() {
    // Each call reads both providers again, so what each helper is depends on how those providers
    // are bound.
    return newVideoClipMetrics(metricsHelperProvider.get(), kinesisHelperProvider.get());
  }

  public static VideoClipMetrics_Factory create(
      Provider<MetricsHelper> metricsHelperProvider,
      Provider<KinesisHelper> kinesisHelperProvider) {
    return new VideoClipMetrics_Factory(metricsHelperProvider, kinesisHelperProvider);
  }

  /**
   * Builds the instance directly from given helpers, without any providers.
   */
  public static VideoClipMetrics newVideoClipMetrics(MetricsHelper metricsHelper, KinesisHelper kinesisHelper) {
    return new VideoClipMetrics(metricsHelper, kinesisHelper);
  }
}
