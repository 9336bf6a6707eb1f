/*
 * Dagger factory for the Cognito credentials provider. get fetches a Context from its provider and
 * passes it, with the module, to the static proxy. The proxy calls
 * provideCognitoCachingCredentialsProvider and rejects a null result with a NullPointerException.
 */
package com.amazon.cosmos.dagger;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCognitoCachingCredentialsProviderFactory implements Factory<CognitoCachingCredentialsProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideCognitoCachingCredentialsProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CognitoCachingCredentialsProvider get() {
    // Nothing here caches the result, so every get builds a new credentials provider.
    return proxyProvideCognitoCachingCredentialsProvider(module, contextProvider.get());
  }

  public static AppModule_ProvideCognitoCachingCredentialsProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideCognitoCachingCredentialsProviderFactory(module, contextProvider);
  }

  public static CognitoCachingCredentialsProvider proxyProvideCognitoCachingCredentialsProvider(
      AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCognitoCachingCredentialsProvider(context));
  }
}
