/*
 * Supplies CosmosLifecycleHandler objects through a Dagger Factory: create wraps the two
 * providers, and each get call pulls one EventBus and one FingerprintService from them and hands
 * both to newInstance, which always constructs a fresh handler.
 */
package com.amazon.cosmos;

import com.amazon.cosmos.fingerprint.FingerprintService;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CosmosLifecycleHandler_Factory implements Factory<CosmosLifecycleHandler> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FingerprintService> fingerprintServiceProvider;

  public CosmosLifecycleHandler_Factory(Provider<EventBus> eventBusProvider,
      Provider<FingerprintService> fingerprintServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.fingerprintServiceProvider = fingerprintServiceProvider;
  }

  @Override
  public CosmosLifecycleHandler get() {
    // The providers are read at get time, not when the factory is built, so each handler receives
    // whatever the providers return at that moment.
    return newInstance(eventBusProvider.get(), fingerprintServiceProvider.get());
  }

  public static CosmosLifecycleHandler_Factory create(Provider<EventBus> eventBusProvider,
      Provider<FingerprintService> fingerprintServiceProvider) {
    return new CosmosLifecycleHandler_Factory(eventBusProvider, fingerprintServiceProvider);
  }

  public static CosmosLifecycleHandler newInstance(EventBus eventBus,
      FingerprintService fingerprintService) {
    return new CosmosLifecycleHandler(eventBus, fingerprintService);
  }
}
