/*
 * Sets a KeypadCodeFragment's EventBus and KeypadCodeViewModel fields via Dagger's MembersInjector
 * contract. injectMembers reads each stored Provider at call time and hands the value to a static
 * setter that assigns the package-visible field directly.
 */
package com.amazon.cosmos.ui.guestaccess.views.fragments;

import com.amazon.cosmos.ui.guestaccess.viewModels.KeypadCodeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class KeypadCodeFragment_MembersInjector implements MembersInjector<KeypadCodeFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<KeypadCodeViewModel> viewModelProvider;

  public KeypadCodeFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<KeypadCodeViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(KeypadCodeFragment instance) {
    // The event bus is set before the view model; each get() happens once per injected fragment.
    injectEventBus(instance, eventBusProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectEventBus(KeypadCodeFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModel(KeypadCodeFragment instance, KeypadCodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
