/*
 * Builds MediaUtils objects for Dagger by taking a Context and an EventBus from its two providers
 * on each get() call and passing them to the MediaUtils constructor. The static create method
 * wraps a pair of providers in a new factory, and newInstance builds the object from values
 * already in hand.
 */
package com.amazon.cosmos.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MediaUtils_Factory implements Factory<MediaUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  public MediaUtils_Factory(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public MediaUtils get() {
    // Both providers are asked again on every call, so whether the same Context or EventBus is
    // reused depends on how those providers were bound.
    return newInstance(contextProvider.get(), eventBusProvider.get());
  }

  public static MediaUtils_Factory create(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider) {
    return new MediaUtils_Factory(contextProvider, eventBusProvider);
  }

  public static MediaUtils newInstance(Context context, EventBus eventBus) {
    return new MediaUtils(context, eventBus);
  }
}
