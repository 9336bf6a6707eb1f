/*
 * Dagger members injector that fills the fragment's package-private viewModel field from a
 * provider. injectMembers asks the provider for a value on each call and passes it to the static
 * injectViewModel, which can also be called on its own.
 */
package com.amazon.cosmos.ui.oobe.denali.view;

import com.amazon.cosmos.ui.oobe.viewModels.DenaliOOBEAccountExistsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DenaliOOBEAccountExistsFragment_MembersInjector implements MembersInjector<DenaliOOBEAccountExistsFragment> {
  private final Provider<DenaliOOBEAccountExistsViewModel> viewModelProvider;

  public DenaliOOBEAccountExistsFragment_MembersInjector(Provider<DenaliOOBEAccountExistsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(DenaliOOBEAccountExistsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DenaliOOBEAccountExistsFragment fragment, DenaliOOBEAccountExistsViewModel viewModel) {
    fragment.viewModel = viewModel;
  }
}
