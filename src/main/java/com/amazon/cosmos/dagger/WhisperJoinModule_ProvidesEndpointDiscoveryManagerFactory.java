package com.amazon.cosmos.dagger;

import android.content.Context;

import com.amazon.whisperjoin.provisioning.EndpointDiscoveryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces an EndpointDiscoveryManager by taking a Context from its provider on every get() and
 * passing it to WhisperJoinModule.createEndpointDiscoveryManager, which constructs a new manager
 * each time. The static helper lets callers supply the context directly, and
 * checkNotNullFromProvides makes sure a null from the module never gets through.
 */
public final class WhisperJoinModule_ProvidesEndpointDiscoveryManagerFactory implements Factory<EndpointDiscoveryManager> {
  private final WhisperJoinModule module;

  private final Provider<Context> contextProvider;

  public WhisperJoinModule_ProvidesEndpointDiscoveryManagerFactory(WhisperJoinModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EndpointDiscoveryManager get() {
    return provideEndpointDiscoveryManager(module, contextProvider.get());
  }

  public static WhisperJoinModule_ProvidesEndpointDiscoveryManagerFactory create(
      WhisperJoinModule module, Provider<Context> contextProvider) {
    return new WhisperJoinModule_ProvidesEndpointDiscoveryManagerFactory(module, contextProvider);
  }

  @SuppressWarnings("unused")
  public static EndpointDiscoveryManager provideEndpointDiscoveryManager(WhisperJoinModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createEndpointDiscoveryManager(context));
  }
}
