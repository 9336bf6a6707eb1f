/*
 * Dagger members injector that sets the metricsHelper field of a VideoPlaybackControlsView.
 * injectMembers takes one value from the provider per call, and the static method assigns the
 * field directly.
 */
package com.amazon.cosmos.videoclips.ui.views;

import com.amazon.cosmos.metrics.MetricsHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VideoPlaybackControlsView_MembersInjector implements MembersInjector<VideoPlaybackControlsView> {
  private final Provider<MetricsHelper> metricsHelperProvider;

  public VideoPlaybackControlsView_MembersInjector(Provider<MetricsHelper> metricsHelperProvider) {
    this.metricsHelperProvider = metricsHelperProvider;
  }

  @Override
  public void injectMembers(VideoPlaybackControlsView instance) {
    injectMetricsHelper(instance, metricsHelperProvider.get());
  }

  public static void injectMetricsHelper(VideoPlaybackControlsView instance, MetricsHelper metricsHelper) {
    instance.metricsHelper = metricsHelper;
  }
}
