/*
 * Supplies TrialsHelper to Dagger by sending each get() through a static helper to
 * TrialsModule.createTrialsHelper, and throws if the module returns null. It has no other
 * dependencies and caches nothing, so each call yields a new instance.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.trials.TrialsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrialsModule_ProvideTrialsHelperFactory implements Factory<TrialsHelper> {
  private final TrialsModule module;

  public TrialsModule_ProvideTrialsHelperFactory(TrialsModule module) {
    this.module = module;
  }

  @Override
  public TrialsHelper get() {
    return provideTrialsHelper();
  }

  public TrialsHelper provideTrialsHelper() {
    return provideTrialsHelper(module);
  }

  public static TrialsHelper provideTrialsHelper(TrialsModule module) {
    return Preconditions.checkNotNull(
        module.createTrialsHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
