/*
 * Sets the view model and the event bus on an OOBEMultiOwnerInvitationListFragment from two Dagger
 * providers. injectMembers calls get() on each provider once, view model first, and hands the
 * results to static setters that write the package-visible fields directly. The setters can also
 * be used on their own to replace a single field.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerInvitationListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEMultiOwnerInvitationListFragment_MembersInjector implements MembersInjector<OOBEMultiOwnerInvitationListFragment> {
  private final Provider<OOBEMultiOwnerInvitationListViewModel> viewModelProvider;
  private final Provider<EventBus> eventBusProvider;

  public OOBEMultiOwnerInvitationListFragment_MembersInjector(Provider<OOBEMultiOwnerInvitationListViewModel> viewModelProvider,
      Provider<EventBus> eventBusProvider) {
    this.viewModelProvider = viewModelProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(OOBEMultiOwnerInvitationListFragment instance) {
    // Each call fetches fresh values from the providers, so injecting the same fragment twice may
    // swap in different objects, depending on provider scope.
    injectViewModel(instance, viewModelProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectViewModel(OOBEMultiOwnerInvitationListFragment instance,
      OOBEMultiOwnerInvitationListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEventBus(OOBEMultiOwnerInvitationListFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
