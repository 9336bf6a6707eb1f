/*
 * Fills the three injected fields of a BannerView for Dagger, taking one value from each provider
 * per injectMembers call. The static methods assign a single field directly, which requires those
 * fields to be package-visible rather than private.
 */
package com.amazon.cosmos.ui.common.views.widgets.banner;

import com.amazon.cosmos.banners.persistence.BannerStateStorage;
import com.amazon.cosmos.metrics.MetricsService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BannerView_MembersInjector implements MembersInjector<BannerView> {
  private final Provider<BannerStateStorage> bannerStateStorageProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<MetricsService> metricsServiceProvider;

  public BannerView_MembersInjector(Provider<BannerStateStorage> bannerStateStorageProvider,
      Provider<EventBus> eventBusProvider, Provider<MetricsService> metricsServiceProvider) {
    this.bannerStateStorageProvider = bannerStateStorageProvider;
    this.eventBusProvider = eventBusProvider;
    this.metricsServiceProvider = metricsServiceProvider;
  }

  @Override
  public void injectMembers(BannerView instance) {
    // Each call asks the providers again, so whether instances are shared depends on the provider
    // bindings.
    injectBannerStateStorage(instance, bannerStateStorageProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectMetricsService(instance, metricsServiceProvider.get());
  }

  public static void injectBannerStateStorage(BannerView instance,
      BannerStateStorage bannerStateStorage) {
    instance.bannerStateStorage = bannerStateStorage;
  }

  public static void injectEventBus(BannerView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectMetricsService(BannerView instance, MetricsService metricsService) {
    instance.metricsService = metricsService;
  }
}
