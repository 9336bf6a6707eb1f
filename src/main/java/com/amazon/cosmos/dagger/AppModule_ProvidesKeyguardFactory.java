/*
 * Supplies a KeyguardManager built by AppModule from the Application. get() first resolves the
 * Application through its provider, then hands both to the static provideKeyguard, which rejects a
 * null result.
 */
package com.amazon.cosmos.dagger;

import android.app.Application;
import android.app.KeyguardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesKeyguardFactory implements Factory<KeyguardManager> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesKeyguardFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KeyguardManager get() {
    // The Application is fetched from its provider on every get() call, so this factory holds no
    // cached Application or KeyguardManager of its own.
    return provideKeyguard(module, applicationProvider.get());
  }

  public static AppModule_ProvidesKeyguardFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvidesKeyguardFactory(module, applicationProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException instead of
   * passing null to the dependent object.
   */
  public static KeyguardManager provideKeyguard(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeyguardManager(application));
  }
}
