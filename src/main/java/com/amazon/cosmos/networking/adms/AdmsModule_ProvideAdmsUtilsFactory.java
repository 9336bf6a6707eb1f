/*
 * Dagger factory for AdmsUtils: get() calls the module's provideAdmsUtils through the static
 * proxy, which rejects a null result, so each get() returns a new AdmsUtils built by the module.
 */
package com.amazon.cosmos.networking.adms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdmsModule_ProvideAdmsUtilsFactory implements Factory<AdmsUtils> {
  private final AdmsModule module;

  public AdmsModule_ProvideAdmsUtilsFactory(AdmsModule module) {
    this.module = module;
  }

  @Override
  public AdmsUtils get() {
    return proxyProvideAdmsUtils(module);
  }

  public static AdmsModule_ProvideAdmsUtilsFactory create(AdmsModule module) {
    return new AdmsModule_ProvideAdmsUtilsFactory(module);
  }

  public static AdmsUtils proxyProvideAdmsUtils(AdmsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdmsUtils());
  }
}
