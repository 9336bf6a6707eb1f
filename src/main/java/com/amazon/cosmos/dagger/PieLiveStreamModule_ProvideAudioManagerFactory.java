/*
 * Produces the system AudioManager by taking a Context from its provider at each get() and passing
 * it to PieLiveStreamModule.getAudioManager. The static helper can also be called directly with a
 * ready Context, bypassing the provider.
 */
package com.amazon.cosmos.dagger;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PieLiveStreamModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final PieLiveStreamModule module;

  private final Provider<Context> contextProvider;

  public PieLiveStreamModule_ProvideAudioManagerFactory(PieLiveStreamModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    return provideAudioManager(module, contextProvider.get());
  }

  public static PieLiveStreamModule_ProvideAudioManagerFactory create(PieLiveStreamModule module,
      Provider<Context> contextProvider) {
    return new PieLiveStreamModule_ProvideAudioManagerFactory(module, contextProvider);
  }

  public static AudioManager provideAudioManager(PieLiveStreamModule instance, Context context) {
    // A null result from the module method makes checkNotNullFromProvides throw instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.getAudioManager(context));
  }
}
