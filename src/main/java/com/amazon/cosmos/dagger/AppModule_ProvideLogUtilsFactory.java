/*
 * Supplies the LogUtils built by AppModule.provideLogUtils, with get() and the static method
 * sharing one path.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.utils.LogUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLogUtilsFactory implements Factory<LogUtils> {
  private final AppModule module;

  public AppModule_ProvideLogUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LogUtils get() {
    return provideLogUtils(module);
  }

  public static AppModule_ProvideLogUtilsFactory create(AppModule module) {
    return new AppModule_ProvideLogUtilsFactory(module);
  }

  /**
   * Calls the module on every request and throws NullPointerException on a null result.
   */
  public static LogUtils provideLogUtils(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogUtils());
  }
}
