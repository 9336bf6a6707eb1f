/*
 * Dagger members injector for PrimeRequiredFragment. On each injectMembers call it takes one
 * instance from each of its two providers and writes them into the fragment's accessPointUtils and
 * viewModel fields through static setters. The constructor only stores the providers, so creating
 * the injector builds nothing.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.ui.oobe.viewModels.PrimeRequiredViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeRequiredFragment_MembersInjector implements MembersInjector<PrimeRequiredFragment> {
  private final Provider<AccessPointUtils> accessPointUtilsProvider;
  private final Provider<PrimeRequiredViewModel> viewModelProvider;

  public PrimeRequiredFragment_MembersInjector(Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<PrimeRequiredViewModel> viewModelProvider) {
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(PrimeRequiredFragment instance) {
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectAccessPointUtils(PrimeRequiredFragment instance, AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }

  public static void injectViewModel(PrimeRequiredFragment instance, PrimeRequiredViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
