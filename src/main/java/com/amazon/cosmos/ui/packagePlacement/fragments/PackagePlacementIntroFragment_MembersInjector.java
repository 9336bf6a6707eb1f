package com.amazon.cosmos.ui.packagePlacement.fragments;

import com.amazon.cosmos.ui.packagePlacement.viewmodels.PackagePlacementIntroViewModel;

import dagger.MembersInjector;

/**
 * Assigns viewModel directly, so the fragment's viewModel field must not be private.
 */
public final class PackagePlacementIntroFragment_MembersInjector implements MembersInjector<PackagePlacementIntroFragment> {

  public static void injectViewModel(PackagePlacementIntroFragment instance,
      PackagePlacementIntroViewModel viewModel) {
    instance.viewModel = viewModel;
  }

}
