/*
 * Supplies the version code from AppModule as an Integer for callers that need a boxed object.
 */
package com.amazon.cosmos.dagger;

import dagger.internal.Factory;

public final class AppModule_ProvidesVersionCodeFactory implements Factory<Integer> {
  private final AppModule module;

  public AppModule_ProvidesVersionCodeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The module's primitive int is boxed with Integer.valueOf on each call.
    return Integer.valueOf(provideVersionCode(module));
  }

  public static AppModule_ProvidesVersionCodeFactory create(AppModule module) {
    return new AppModule_ProvidesVersionCodeFactory(module);
  }

  public static int provideVersionCode(AppModule instance) {
    // No null check is applied here, because a primitive int cannot be null.
    return instance.provideVersionCode();
  }
}
