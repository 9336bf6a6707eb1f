package com.amazon.cosmos.dagger;

import android.content.Context;

import com.amazon.whisperjoin.provisioning.EndpointResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces an EndpointResolver by taking a Context from its provider at each get() and calling
 * WhisperJoinModule.createEndpointResolver, which returns a new resolver per call. Nothing is
 * cached, so callers wanting a shared resolver rely on the provider's scope.
 */
public final class WhisperJoinModule_ProvidesEndpointResolverFactory implements Factory<EndpointResolver> {
  private final WhisperJoinModule module;

  private final Provider<Context> contextProvider;

  public WhisperJoinModule_ProvidesEndpointResolverFactory(WhisperJoinModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EndpointResolver get() {
    return provideEndpointResolver(module, contextProvider.get());
  }

  public static WhisperJoinModule_ProvidesEndpointResolverFactory create(WhisperJoinModule module,
      Provider<Context> contextProvider) {
    return new WhisperJoinModule_ProvidesEndpointResolverFactory(module, contextProvider);
  }

  public static EndpointResolver provideEndpointResolver(WhisperJoinModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.createEndpointResolver(context));
  }
}
