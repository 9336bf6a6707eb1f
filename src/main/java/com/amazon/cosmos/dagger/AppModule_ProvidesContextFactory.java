/*
 * Derives the Context binding from the CosmosApplication by calling AppModule.provideContext with
 * the application resolved from its Provider on each get(). The Context that gets injected is
 * whatever the module returns for that application.
 */
package com.amazon.cosmos.dagger;

import android.content.Context;

import com.amazon.cosmos.CosmosApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<CosmosApplication> applicationProvider;

  public AppModule_ProvidesContextFactory(AppModule module,
      Provider<CosmosApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static AppModule_ProvidesContextFactory create(AppModule module,
      Provider<CosmosApplication> applicationProvider) {
    return new AppModule_ProvidesContextFactory(module, applicationProvider);
  }

  /**
   * Static form for callers that already hold the application; it rejects a null Context with
   * NullPointerException.
   */
  public static Context provideContext(AppModule instance, CosmosApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
