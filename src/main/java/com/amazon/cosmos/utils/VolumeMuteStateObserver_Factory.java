/*
 * Supplies VolumeMuteStateObserver instances for dependency injection. It stores providers for the
 * audio manager, event bus and context; get() reads each provider and hands the values to the
 * constructor, so each call creates a fresh observer that subscribes itself to the bus. create and
 * newInstance are static entry points for building the factory or an instance directly.
 */
package com.amazon.cosmos.utils;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VolumeMuteStateObserver_Factory implements Factory<VolumeMuteStateObserver> {
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  public VolumeMuteStateObserver_Factory(
      Provider<AudioManager> audioManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VolumeMuteStateObserver get() {
    // Order of arguments matches the constructor: audio manager, event bus, context.
    return newInstance(audioManagerProvider.get(), eventBusProvider.get(), contextProvider.get());
  }

  public static VolumeMuteStateObserver_Factory create(
      Provider<AudioManager> audioManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider) {
    // Only wraps the providers; nothing is fetched until get() is called.
    return new VolumeMuteStateObserver_Factory(
        audioManagerProvider,
        eventBusProvider,
        contextProvider);
  }

  public static VolumeMuteStateObserver newInstance(AudioManager audioManager, EventBus eventBus,
      Context context) {
    // Direct construction path, used by get() and usable when dependencies are already in hand.
    return new VolumeMuteStateObserver(audioManager, eventBus, context);
  }
}
