/*
 * Gives VideoClipDetailsActivity its EventBus. injectMembers takes one value from the stored
 * provider, and injectEventBus writes it to the activity's package-visible field.
 */
package com.amazon.cosmos.ui.videoclips.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VideoClipDetailsActivity_MembersInjector implements MembersInjector<VideoClipDetailsActivity> {
  @Override
  public void injectMembers(VideoClipDetailsActivity instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(VideoClipDetailsActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  private final Provider<EventBus> eventBusProvider;

  private VideoClipDetailsActivity_MembersInjector(Provider<EventBus> eventBusProvider) {
    // A Java assert, so this null check runs only when assertions are enabled; otherwise a null
    // provider fails later in injectMembers.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<VideoClipDetailsActivity> create(Provider<EventBus> eventBusProvider) {
    return new VideoClipDetailsActivity_MembersInjector(eventBusProvider);
  }
}
