/*
 * Implements Dagger's MembersInjector for LockAutoRelockFragment. It holds a provider for the view
 * model and one for the event bus, and each injection fetches from both and assigns the matching
 * fields in that order.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.ui.settings.viewModels.LockAutoRelockViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LockAutoRelockFragment_MembersInjector implements MembersInjector<LockAutoRelockFragment> {
  @Override
  public void injectMembers(LockAutoRelockFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  private final Provider<LockAutoRelockViewModel> viewModelProvider;

  private final Provider<EventBus> eventBusProvider;

  public LockAutoRelockFragment_MembersInjector(
      Provider<LockAutoRelockViewModel> viewModelProvider, Provider<EventBus> eventBusProvider) {
    this.viewModelProvider = viewModelProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static so the single field can also be set without an injector instance.
   */
  public static void injectViewModel(LockAutoRelockFragment instance,
      LockAutoRelockViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEventBus(LockAutoRelockFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
