/*
 * Turns the CosmosApplication binding into a plain Application binding by passing it through
 * AppModule.provideApplication. The CosmosApplication comes from a Provider resolved inside get(),
 * so the application instance must be bound before anything requests Application.
 */
package com.amazon.cosmos.dagger;

import android.app.Application;

import com.amazon.cosmos.CosmosApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesApplicationFactory implements Factory<Application> {
  private final AppModule module;

  private final Provider<CosmosApplication> applicationProvider;

  public AppModule_ProvidesApplicationFactory(AppModule module,
      Provider<CosmosApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    return provideApplication(module, applicationProvider.get());
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module,
      Provider<CosmosApplication> applicationProvider) {
    return new AppModule_ProvidesApplicationFactory(module, applicationProvider);
  }

  /**
   * Returns whatever the module hands back for the given application; a null result throws
   * NullPointerException.
   */
  public static Application provideApplication(AppModule instance,
      CosmosApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication(application));
  }
}
