/*
 * Supplies the OTALogPullService built by AppModule.provideOTALogPullService around an
 * OkHttpClient. The client comes from a Provider held since construction and is resolved only
 * inside get(), so the client binding must exist before the first request. Callers that already
 * have a client can use the static method and skip the provider.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.networking.otalogpull.OTALogPullService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOTALogServiceFactory implements Factory<OTALogPullService> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideOTALogServiceFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OTALogPullService get() {
    // The provider is read on every call, so the client used is whatever that binding yields at
    // that moment.
    return provideOtaLogPullService(module, okHttpClientProvider.get());
  }

  public static AppModule_ProvideOTALogServiceFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideOTALogServiceFactory(module, okHttpClientProvider);
  }

  /**
   * Passes the client straight to the module's provideOTALogPullService. A null result throws
   * NullPointerException.
   */
  public static OTALogPullService provideOtaLogPullService(AppModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideOTALogPullService(okHttpClient));
  }
}
