/*
 * Obtains a Vibrator by handing a Context, resolved from its Provider inside get(), to
 * AppModule.provideVibrator.
 */
package com.amazon.cosmos.dagger;

import android.content.Context;
import android.os.Vibrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVibratorFactory implements Factory<Vibrator> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideVibratorFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Vibrator get() {
    return provideVibrator(module, contextProvider.get());
  }

  /**
   * The module's result passes through checkNotNullFromProvides, so a null Vibrator surfaces as a
   * NullPointerException here rather than later.
   */
  public static Vibrator provideVibrator(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideVibrator(context));
  }
}
