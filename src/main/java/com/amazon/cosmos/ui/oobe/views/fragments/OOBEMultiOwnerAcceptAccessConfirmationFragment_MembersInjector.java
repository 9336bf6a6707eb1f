/*
 * Sets the view model and the event bus on an OOBEMultiOwnerAcceptAccessConfirmationFragment from
 * Dagger providers. The constructor keeps both providers. Each injectMembers call takes one value
 * from each, view model first, and stores it through the static setters, which assign the fields
 * directly with no checks.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerAcceptAccessConfirmationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEMultiOwnerAcceptAccessConfirmationFragment_MembersInjector implements MembersInjector<OOBEMultiOwnerAcceptAccessConfirmationFragment> {
  private final Provider<OOBEMultiOwnerAcceptAccessConfirmationViewModel> viewModelProvider;
  private final Provider<EventBus> eventBusProvider;

  public OOBEMultiOwnerAcceptAccessConfirmationFragment_MembersInjector(Provider<OOBEMultiOwnerAcceptAccessConfirmationViewModel> viewModelProvider,
      Provider<EventBus> eventBusProvider) {
    this.viewModelProvider = viewModelProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(OOBEMultiOwnerAcceptAccessConfirmationFragment instance) {
    // The two fields do not depend on each other, so their order here matters only if the
    // providers themselves have side effects.
    injectViewModel(instance, viewModelProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectViewModel(OOBEMultiOwnerAcceptAccessConfirmationFragment instance,
      OOBEMultiOwnerAcceptAccessConfirmationViewModel viewModel) {
    // Overwrites any value already in the field, so a second injectMembers call replaces both
    // dependencies.
    instance.viewModel = viewModel;
  }

  public static void injectEventBus(OOBEMultiOwnerAcceptAccessConfirmationFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
