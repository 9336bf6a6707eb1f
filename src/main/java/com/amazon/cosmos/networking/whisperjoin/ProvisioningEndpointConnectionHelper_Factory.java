/*
 * Dagger factory that builds a ProvisioningEndpointConnectionHelper from two providers. get()
 * takes an EventBus and an EndpointResolver from the providers on every call and passes them to
 * newInstance, so each call yields a new helper. The static create and newInstance build the
 * factory or the helper directly, without an existing factory.
 */
package com.amazon.cosmos.networking.whisperjoin;

import com.amazon.whisperjoin.provisioning.EndpointResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ProvisioningEndpointConnectionHelper_Factory implements Factory<ProvisioningEndpointConnectionHelper> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EndpointResolver> endpointResolverProvider;

  public ProvisioningEndpointConnectionHelper_Factory(Provider<EventBus> eventBusProvider,
      Provider<EndpointResolver> endpointResolverProvider) {
    this.eventBusProvider = eventBusProvider;
    this.endpointResolverProvider = endpointResolverProvider;
  }

  @Override
  public ProvisioningEndpointConnectionHelper get() {
    return newInstance(eventBusProvider.get(), endpointResolverProvider.get());
  }

  public static ProvisioningEndpointConnectionHelper_Factory create(
      Provider<EventBus> eventBusProvider, Provider<EndpointResolver> endpointResolverProvider) {
    return new ProvisioningEndpointConnectionHelper_Factory(eventBusProvider, endpointResolverProvider);
  }

  public static ProvisioningEndpointConnectionHelper newInstance(EventBus eventBus,
      EndpointResolver endpointResolver) {
    return new ProvisioningEndpointConnectionHelper(eventBus, endpointResolver);
  }
}
