/*
 * Builds ServiceEventUtil for Dagger injection from providers of its two dependencies.
 */
package com.amazon.cosmos.feeds.utils;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.networking.adms.DneUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceEventUtil_Factory implements Factory<ServiceEventUtil> {
  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  private final Provider<DneUtils> dneUtilsProvider;

  public ServiceEventUtil_Factory(Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<DneUtils> dneUtilsProvider) {
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.dneUtilsProvider = dneUtilsProvider;
  }

  @Override
  public ServiceEventUtil get() {
    // Each call pulls current values from both providers and constructs a new instance; nothing is
    // cached here.
    return newInstance(accessPointUtilsProvider.get(), dneUtilsProvider.get());
  }

  public static ServiceEventUtil_Factory create(
      Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<DneUtils> dneUtilsProvider) {
    return new ServiceEventUtil_Factory(accessPointUtilsProvider, dneUtilsProvider);
  }

  /**
   * Constructs an instance directly from dependencies that are already resolved, without going
   * through the providers.
   */
  public static ServiceEventUtil newInstance(AccessPointUtils accessPointUtils, DneUtils dneUtils) {
    return new ServiceEventUtil(accessPointUtils, dneUtils);
  }
}
