/*
 * Dagger members injector that sets the view model field of a PackagePlacementNudgeFragment.
 * injectMembers takes the value from the provider and passes it to the static setter.
 */
package com.amazon.cosmos.ui.packagePlacement.fragments;

import com.amazon.cosmos.ui.packagePlacement.viewmodels.PackagePlacementNudgeViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PackagePlacementNudgeFragment_MembersInjector implements MembersInjector<PackagePlacementNudgeFragment> {
  private final Provider<PackagePlacementNudgeViewModel> packagePlacementNudgeViewModelProvider;

  public PackagePlacementNudgeFragment_MembersInjector(Provider<PackagePlacementNudgeViewModel> packagePlacementNudgeViewModelProvider) {
    this.packagePlacementNudgeViewModelProvider = packagePlacementNudgeViewModelProvider;
  }

  @Override
  public void injectMembers(PackagePlacementNudgeFragment instance) {
    injectViewModel(instance, packagePlacementNudgeViewModelProvider.get());
  }

  public static void injectViewModel(PackagePlacementNudgeFragment instance,
      PackagePlacementNudgeViewModel packagePlacementNudgeViewModel) {
    // The value is stored in the fragment's viewModel field, which must stay visible to this
    // package.
    instance.viewModel = packagePlacementNudgeViewModel;
  }

}
