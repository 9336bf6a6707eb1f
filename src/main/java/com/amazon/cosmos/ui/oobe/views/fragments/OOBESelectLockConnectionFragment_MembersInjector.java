/*
 * Dagger members injector for the lock connection fragment. It keeps providers for the view model
 * and the event bus, and injectMembers fetches one of each and assigns them directly to the
 * fragment's package-private fields, view model first. The fragment calls it from onCreate.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectLockConnectionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBESelectLockConnectionFragment_MembersInjector implements MembersInjector<OOBESelectLockConnectionFragment> {
  private final Provider<OOBESelectLockConnectionViewModel> viewModelProvider;
  private final Provider<EventBus> eventBusProvider;

  public OOBESelectLockConnectionFragment_MembersInjector(Provider<OOBESelectLockConnectionViewModel> viewModelProvider,
      Provider<EventBus> eventBusProvider) {
    this.viewModelProvider = viewModelProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(OOBESelectLockConnectionFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * The static setters assign a single field without going through injectMembers.
   */
  public static void injectViewModel(OOBESelectLockConnectionFragment fragment,
      OOBESelectLockConnectionViewModel viewModel) {
    fragment.viewModel = viewModel;
  }

  public static void injectEventBus(OOBESelectLockConnectionFragment fragment,
      EventBus eventBus) {
    fragment.eventBus = eventBus;
  }
}
