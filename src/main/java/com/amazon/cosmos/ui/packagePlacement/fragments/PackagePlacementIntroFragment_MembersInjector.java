/*
 * Dagger members injector that sets the single view model field of a PackagePlacementIntroFragment
 * from its provider.
 */
package com.amazon.cosmos.ui.packagePlacement.fragments;

import com.amazon.cosmos.ui.packagePlacement.viewmodels.PackagePlacementIntroViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PackagePlacementIntroFragment_MembersInjector implements MembersInjector<PackagePlacementIntroFragment> {
  private final Provider<PackagePlacementIntroViewModel> viewModelProvider;

  public PackagePlacementIntroFragment_MembersInjector(Provider<PackagePlacementIntroViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(PackagePlacementIntroFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PackagePlacementIntroFragment instance,
      PackagePlacementIntroViewModel viewModel) {
    // A direct field write, so the field must not be private.
    instance.viewModel = viewModel;
  }

}
