/*
 * Produces an AudioFocusManager by asking its provider for a ClientConfiguration and passing it to
 * PieLiveStreamModule.createAudioFocusManager. Nothing is cached here: every get() fetches the
 * configuration again and calls the module method again, so any sharing depends on how the
 * supplied providers are scoped.
 */
package com.amazon.cosmos.dagger;

import com.amazon.livestream.client.ClientConfiguration;
import com.amazon.livestream.utils.AudioFocusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PieLiveStreamModule_ProvideAudioFocusManagerFactory implements Factory<AudioFocusManager> {
  private final PieLiveStreamModule module;

  private final Provider<ClientConfiguration> clientConfigurationProvider;

  public PieLiveStreamModule_ProvideAudioFocusManagerFactory(PieLiveStreamModule module,
      Provider<ClientConfiguration> clientConfigurationProvider) {
    this.module = module;
    this.clientConfigurationProvider = clientConfigurationProvider;
  }

  @Override
  public AudioFocusManager get() {
    return provideAudioFocusManager(module, clientConfigurationProvider.get());
  }

  public static PieLiveStreamModule_ProvideAudioFocusManagerFactory create(PieLiveStreamModule module,
      Provider<ClientConfiguration> clientConfigurationProvider) {
    return new PieLiveStreamModule_ProvideAudioFocusManagerFactory(module, clientConfigurationProvider);
  }

  public static AudioFocusManager provideAudioFocusManager(PieLiveStreamModule instance,
      ClientConfiguration clientConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller of this method never receives null.
    return Preconditions.checkNotNullFromProvides(instance.createAudioFocusManager(clientConfiguration));
  }
}
