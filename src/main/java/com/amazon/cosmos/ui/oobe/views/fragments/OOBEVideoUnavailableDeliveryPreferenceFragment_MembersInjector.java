/*
 * Dagger members injector that assigns a VideoUnavailableDeliveryViewModel from its provider to
 * OOBEVideoUnavailableDeliveryPreferenceFragment's viewModel field; the static setter does the
 * same assignment for any given instance.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.VideoUnavailableDeliveryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OOBEVideoUnavailableDeliveryPreferenceFragment_MembersInjector implements MembersInjector<OOBEVideoUnavailableDeliveryPreferenceFragment> {
  private final Provider<VideoUnavailableDeliveryViewModel> viewModelProvider;

  public OOBEVideoUnavailableDeliveryPreferenceFragment_MembersInjector(Provider<VideoUnavailableDeliveryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(OOBEVideoUnavailableDeliveryPreferenceFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(OOBEVideoUnavailableDeliveryPreferenceFragment instance,
      VideoUnavailableDeliveryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
