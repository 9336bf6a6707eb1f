/*
 * Dagger members injector for the door handing fragment: injectMembers asks the provider for a
 * view model and assigns it through the static injectViewModel, which writes the package-private
 * field directly.
 */
package com.amazon.cosmos.ui.oobe.denali.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoorHandingFragment_MembersInjector implements MembersInjector<DoorHandingFragment> {
  private final Provider<DoorHandingViewModel> viewModelProvider;

  public DoorHandingFragment_MembersInjector(Provider<DoorHandingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(DoorHandingFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DoorHandingFragment fragment, DoorHandingViewModel viewModel) {
    fragment.viewModel = viewModel;
  }
}
