/*
 * Dagger members injector for MapImageView: injectMembers takes one MetricsHelper from the
 * provider per call and stores it in the view's metricsHelper field, which is package-visible, so
 * this class in the same package can assign it directly.
 */
package com.amazon.cosmos.ui.common.views.widgets;

import com.amazon.cosmos.metrics.MetricsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapImageView_MembersInjector implements MembersInjector<MapImageView> {
  private final Provider<MetricsHelper> metricsHelperProvider;

  public MapImageView_MembersInjector(Provider<MetricsHelper> metricsHelperProvider) {
    this.metricsHelperProvider = metricsHelperProvider;
  }

  @Override
  public void injectMembers(MapImageView instance) {
    injectMetricsHelper(instance, metricsHelperProvider.get());
  }

  public static void injectMetricsHelper(MapImageView instance, MetricsHelper metricsHelper) {
    instance.metricsHelper = metricsHelper;
  }
}
