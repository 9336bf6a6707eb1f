package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.ui.oobe.viewModels.PrimeRequiredViewModel;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector for PrimeRequiredFragment. It writes the package-private fields
 * accessPointUtils and viewModel directly, without null checks.
 */
public final class PrimeRequiredFragment_MembersInjector implements MembersInjector<PrimeRequiredFragment> {
  public static void injectAccessPointUtils(PrimeRequiredFragment instance, AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }

  public static void injectViewModel(PrimeRequiredFragment instance, PrimeRequiredViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
