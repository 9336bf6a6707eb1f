package com.amazon.cosmos.ui.packagePlacement.fragments;

import com.amazon.cosmos.ui.packagePlacement.viewmodels.PackagePlacementNudgeViewModel;

import dagger.MembersInjector;

public final class PackagePlacementNudgeFragment_MembersInjector implements MembersInjector<PackagePlacementNudgeFragment> {

  /**
   * The parameter name differs from the field; the value is stored in the fragment's viewModel
   * field.
   */
  public static void injectViewModel(PackagePlacementNudgeFragment instance,
      PackagePlacementNudgeViewModel packagePlacementNudgeViewModel) {
    instance.viewModel = packagePlacementNudgeViewModel;
  }

}
