/*
 * Supplies the app version String from AppModule.provideAppVersion to anything that injects it.
 */
package com.amazon.cosmos.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppVersionFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidesAppVersionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppVersion(module);
  }

  public static AppModule_ProvidesAppVersionFactory create(AppModule module) {
    return new AppModule_ProvidesAppVersionFactory(module);
  }

  /**
   * Calls the module on each request; a null version throws NullPointerException instead of being
   * injected.
   */
  public static String provideAppVersion(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersion());
  }
}
