/*
 * Sets a SendInviteFragment's EventBus and SendInviteViewModel fields through Dagger's
 * MembersInjector contract. injectMembers reads each stored Provider at call time and hands the
 * value to a static setter, which assigns the package-visible field directly with no null check.
 */
package com.amazon.cosmos.ui.guestaccess.views.fragments;

import com.amazon.cosmos.ui.guestaccess.viewModels.SendInviteViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SendInviteFragment_MembersInjector implements MembersInjector<SendInviteFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SendInviteViewModel> viewModelProvider;

  public SendInviteFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SendInviteViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(SendInviteFragment instance) {
    // The event bus is set before the view model; each get() happens once per injected fragment.
    injectEventBus(instance, eventBusProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectEventBus(SendInviteFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModel(SendInviteFragment instance,
      SendInviteViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
