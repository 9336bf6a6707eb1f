/*
 * Supplies the OkHttpClient returned by AppModule.provideOkHttpClient; each get() calls the module
 * again through the static method.
 */
package com.amazon.cosmos.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOKHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  public AppModule_ProvideOKHttpClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static AppModule_ProvideOKHttpClientFactory create(AppModule module) {
    return new AppModule_ProvideOKHttpClientFactory(module);
  }

  /**
   * Any null client from the module is turned into a NullPointerException here.
   */
  public static OkHttpClient provideOkHttpClient(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
