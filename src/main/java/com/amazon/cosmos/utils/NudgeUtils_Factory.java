/*
 * Supplies NudgeUtils to Dagger. It holds one Provider for each of the eight NudgeUtils
 * constructor dependencies, and on every get() it takes a value from each provider and builds a
 * new NudgeUtils. The static create method wraps a set of providers in a new factory. newInstance
 * builds NudgeUtils from values already in hand, and get() itself delegates to it.
 */
package com.amazon.cosmos.utils;

import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NudgeUtils_Factory implements Factory<NudgeUtils> {
  /**
   * Providers are stored rather than resolved, so no dependency is fetched until get() runs.
   */
  private final Provider<DeepLinkUtils> deepLinkUtilsProvider;

  private final Provider<UIUtils> uiUtilsProvider;

  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  private final Provider<OSUtils> osUtilsProvider;

  private final Provider<MetricsService> metricsServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<OOBEMetrics> oobeMetricsProvider;

  private final Provider<ServiceConfigurations> serviceConfigurationsProvider;

  public NudgeUtils_Factory(Provider<DeepLinkUtils> deepLinkUtilsProvider,
      Provider<UIUtils> uiUtilsProvider, Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<OSUtils> osUtilsProvider, Provider<MetricsService> metricsServiceProvider,
      Provider<EventBus> eventBusProvider, Provider<OOBEMetrics> oobeMetricsProvider,
      Provider<ServiceConfigurations> serviceConfigurationsProvider) {
    this.deepLinkUtilsProvider = deepLinkUtilsProvider;
    this.uiUtilsProvider = uiUtilsProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.osUtilsProvider = osUtilsProvider;
    this.metricsServiceProvider = metricsServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.oobeMetricsProvider = oobeMetricsProvider;
    this.serviceConfigurationsProvider = serviceConfigurationsProvider;
  }

  @Override
  public NudgeUtils get() {
    // The providers are read in the constructor's parameter order. A change to the NudgeUtils
    // constructor signature must be matched here, in create and in newInstance.
    return newInstance(deepLinkUtilsProvider.get(), uiUtilsProvider.get(),
        accessPointUtilsProvider.get(), osUtilsProvider.get(), metricsServiceProvider.get(),
        eventBusProvider.get(), oobeMetricsProvider.get(), serviceConfigurationsProvider.get());
  }

  public static NudgeUtils_Factory create(Provider<DeepLinkUtils> deepLinkUtilsProvider,
      Provider<UIUtils> uiUtilsProvider, Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<OSUtils> osUtilsProvider, Provider<MetricsService> metricsServiceProvider,
      Provider<EventBus> eventBusProvider, Provider<OOBEMetrics> oobeMetricsProvider,
      Provider<ServiceConfigurations> serviceConfigurationsProvider) {
    return new NudgeUtils_Factory(deepLinkUtilsProvider, uiUtilsProvider, accessPointUtilsProvider,
        osUtilsProvider, metricsServiceProvider, eventBusProvider, oobeMetricsProvider, serviceConfigurationsProvider);
  }

  /**
   * Calls the constructor directly, so NudgeUtils can be built without any providers.
   */
  public static NudgeUtils newInstance(DeepLinkUtils deepLinkUtils, UIUtils uiUtils,
      AccessPointUtils accessPointUtils, OSUtils osUtils, MetricsService metricsService, EventBus eventBus,
      OOBEMetrics oobeMetrics, ServiceConfigurations serviceConfigurations) {
    return new NudgeUtils(deepLinkUtils, uiUtils, accessPointUtils, osUtils, metricsService, eventBus, oobeMetrics, serviceConfigurations);
  }
}
