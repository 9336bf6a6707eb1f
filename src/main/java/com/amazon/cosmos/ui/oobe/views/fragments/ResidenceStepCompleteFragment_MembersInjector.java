/*
 * Dagger members injector for ResidenceStepCompleteFragment. injectMembers takes one ViewModel
 * from its provider and assigns it to the fragment's viewModel field, which must be set before
 * onCreateView calls applyStep.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResidenceStepCompleteFragment_MembersInjector implements MembersInjector<ResidenceStepCompleteFragment> {
  private final Provider<ResidenceStepCompleteFragment.ViewModel> viewModelProvider;

  public ResidenceStepCompleteFragment_MembersInjector(Provider<ResidenceStepCompleteFragment.ViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ResidenceStepCompleteFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ResidenceStepCompleteFragment instance,
      ResidenceStepCompleteFragment.ViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
