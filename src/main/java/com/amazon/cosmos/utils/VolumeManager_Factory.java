/*
 * Builds VolumeManager instances for dependency injection from three providers. create wraps the
 * providers, and each get() pulls a value from every provider and passes them to the constructor,
 * so every call yields a new VolumeManager that has already subscribed itself to the bus.
 */
package com.amazon.cosmos.utils;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VolumeManager_Factory implements Factory<VolumeManager> {
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  public VolumeManager_Factory(
      Provider<AudioManager> audioManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VolumeManager get() {
    // Providers are read on each call, so two get() calls may receive different or shared
    // dependencies depending on how each provider is scoped.
    return newInstance(audioManagerProvider.get(), eventBusProvider.get(), contextProvider.get());
  }

  public static VolumeManager_Factory create(
      Provider<AudioManager> audioManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider) {
    return new VolumeManager_Factory(
        audioManagerProvider,
        eventBusProvider,
        contextProvider);
  }

  /**
   * Usable without providers when the dependencies are already at hand.
   */
  public static VolumeManager newInstance(AudioManager audioManager, EventBus eventBus, Context context) {
    return new VolumeManager(audioManager, eventBus, context);
  }
}
