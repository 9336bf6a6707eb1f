/*
 * Supplies a String by calling AppModule.provideCommonConstants. get() and the static
 * provideMarketPlaceId share that one path, and a null result throws a NullPointerException.
 */
package com.amazon.cosmos.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesMarketPlaceIdFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidesMarketPlaceIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideMarketPlaceId(module);
  }

  public static String provideMarketPlaceId(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonConstants());
  }
}
