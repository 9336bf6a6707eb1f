package com.amazon.cosmos.ui.oobe.denali.view;

import dagger.MembersInjector;

public final class DoorHandingFragment_MembersInjector implements MembersInjector<DoorHandingFragment> {
  /**
   * This writes the field directly, so viewModel must stay package-visible.
   */
  public static void injectViewModel(DoorHandingFragment fragment, DoorHandingViewModel viewModel) {
    fragment.viewModel = viewModel;
  }
}
