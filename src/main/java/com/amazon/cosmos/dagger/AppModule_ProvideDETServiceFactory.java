/*
 * Dagger factory for DETService. get obtains an OkHttpClient from its provider and passes it, with
 * the module, to the static proxy, which builds the Retrofit service and null-checks the result.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.networking.detservice.DETService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideDETServiceFactory implements Factory<DETService> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideDETServiceFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DETService get() {
    // Each get builds a new Retrofit instance and service, reading the debug endpoint at that
    // moment.
    return proxyProvideDETService(module, okHttpClientProvider.get());
  }

  public static AppModule_ProvideDETServiceFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideDETServiceFactory(module, okHttpClientProvider);
  }

  public static DETService proxyProvideDETService(AppModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideDETService(okHttpClient));
  }
}
