/*
 * Dagger MembersInjector for MultipleClipsFragment: it assigns the event bus and the view model
 * from their providers. The view model provider is typed as Object and injectViewModel casts its
 * value, so a provider yielding any other type throws ClassCastException during injection.
 */
package com.amazon.cosmos.feeds.entryexit;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MultipleClipsFragment_MembersInjector implements MembersInjector<MultipleClipsFragment> {

  private final Provider<EventBus> eventBusProvider;
  private final Provider<Object> viewModelProvider;

  public MultipleClipsFragment_MembersInjector(Provider<EventBus> eventBusProvider, Provider<Object> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(MultipleClipsFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectEventBus(MultipleClipsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModel(MultipleClipsFragment instance, Object viewModel) {
    instance.viewModel = (MultipleClipsFragment.MultipleClipsViewModel) viewModel;
  }
}
