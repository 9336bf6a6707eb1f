/*
 * Dagger factory that builds an AccessPointFilter from a ServiceConfigurations provider. get()
 * reads the provider and passes the value to newInstance, which constructs a new filter each time;
 * create() only wraps the provider and builds nothing until get() is called.
 */
package com.amazon.cosmos.networking.adms;

import com.amazon.cosmos.data.ServiceConfigurations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessPointFilter_Factory implements Factory<AccessPointFilter> {
  private final Provider<ServiceConfigurations> serviceConfigurationsProvider;

  public AccessPointFilter_Factory(
      Provider<ServiceConfigurations> serviceConfigurationsProvider) {
    this.serviceConfigurationsProvider = serviceConfigurationsProvider;
  }

  @Override
  public AccessPointFilter get() {
    return newInstance(serviceConfigurationsProvider.get());
  }

  public static AccessPointFilter_Factory create(
      Provider<ServiceConfigurations> serviceConfigurationsProvider) {
    return new AccessPointFilter_Factory(serviceConfigurationsProvider);
  }

  public static AccessPointFilter newInstance(ServiceConfigurations serviceConfigurations) {
    return new AccessPointFilter(serviceConfigurations);
  }
}
