package com.amazon.cosmos.ui.oobe.denali.view;

import com.amazon.cosmos.ui.oobe.viewModels.DenaliOOBEAccountExistsViewModel;

import dagger.MembersInjector;

public final class DenaliOOBEAccountExistsFragment_MembersInjector implements MembersInjector<DenaliOOBEAccountExistsFragment> {
  /**
   * This writes the field directly, so viewModel must stay non-private within this package.
   */
  public static void injectViewModel(DenaliOOBEAccountExistsFragment fragment, DenaliOOBEAccountExistsViewModel viewModel) {
    fragment.viewModel = viewModel;
  }
}
