/*
 * Gives Dagger LinkedAccountFilter instances. get takes a ServiceConfigurations from the stored
 * provider on every call and passes it to newInstance, which invokes the constructor. create wraps
 * a provider, and newInstance accepts a ready value.
 */
package com.amazon.cosmos.data;

import dagger.internal.Factory;

public final class LinkedAccountFilter_Factory implements Factory<LinkedAccountFilter> {
  private final javax.inject.Provider<ServiceConfigurations> serviceConfigurationsProvider;

  public LinkedAccountFilter_Factory(
      javax.inject.Provider<ServiceConfigurations> serviceConfigurationsProvider) {
    this.serviceConfigurationsProvider = serviceConfigurationsProvider;
  }

  public static LinkedAccountFilter_Factory create(
      javax.inject.Provider<ServiceConfigurations> serviceConfigurationsProvider) {
    return new LinkedAccountFilter_Factory(serviceConfigurationsProvider);
  }

  public static LinkedAccountFilter newInstance(ServiceConfigurations serviceConfigurations) {
    return new LinkedAccountFilter(serviceConfigurations);
  }

  @Override
  public LinkedAccountFilter get() {
    return newInstance(serviceConfigurationsProvider.get());
  }
}
