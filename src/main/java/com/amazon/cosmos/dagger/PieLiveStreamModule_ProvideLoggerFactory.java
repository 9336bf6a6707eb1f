/*
 * Has no dependencies: each get() calls createLogger on the held module, yielding a new anonymous
 * logger every time, guarded against null by checkNotNullFromProvides.
 */
package com.amazon.cosmos.dagger;

import com.amazon.livestream.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PieLiveStreamModule_ProvideLoggerFactory implements Factory<Logger> {
  private final PieLiveStreamModule module;

  public PieLiveStreamModule_ProvideLoggerFactory(PieLiveStreamModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideLogger(module);
  }

  public static PieLiveStreamModule_ProvideLoggerFactory create(PieLiveStreamModule module) {
    return new PieLiveStreamModule_ProvideLoggerFactory(module);
  }

  public static Logger provideLogger(PieLiveStreamModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createLogger());
  }
}
