/*
 * Builds the MetricsReporter by fetching a LiveStreamMetrics from its provider and passing it to
 * PieLiveStreamModule.createMetricsReporter. Because the returned reporter captures that metrics
 * object, every reporter sends its events to whichever LiveStreamMetrics instance the provider
 * gave at that get() call.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.ui.live.views.metrics.LiveStreamMetrics;
import com.amazon.livestream.metrics.MetricsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PieLiveStreamModule_ProvideMetricsReporterFactory implements Factory<MetricsReporter> {
  private final PieLiveStreamModule module;

  private final Provider<LiveStreamMetrics> liveStreamMetricsProvider;

  public PieLiveStreamModule_ProvideMetricsReporterFactory(PieLiveStreamModule module,
      Provider<LiveStreamMetrics> liveStreamMetricsProvider) {
    this.module = module;
    this.liveStreamMetricsProvider = liveStreamMetricsProvider;
  }

  @Override
  public MetricsReporter get() {
    // The metrics object is requested anew on each get(), so each reporter may hold a different
    // instance, depending on the provider's scope.
    return provideMetricsReporter(module, liveStreamMetricsProvider.get());
  }

  public static PieLiveStreamModule_ProvideMetricsReporterFactory create(PieLiveStreamModule module,
      Provider<LiveStreamMetrics> liveStreamMetricsProvider) {
    return new PieLiveStreamModule_ProvideMetricsReporterFactory(module, liveStreamMetricsProvider);
  }

  public static MetricsReporter provideMetricsReporter(PieLiveStreamModule instance,
      LiveStreamMetrics metrics) {
    return Preconditions.checkNotNullFromProvides(instance.createMetricsReporter(metrics));
  }
}
