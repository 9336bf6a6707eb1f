package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.VideoUnavailableDeliveryViewModel;

import dagger.MembersInjector;

/**
 * Dagger members injector that assigns viewModel directly; that field must not be private.
 */
public final class OOBEVideoUnavailableDeliveryPreferenceFragment_MembersInjector implements MembersInjector<OOBEVideoUnavailableDeliveryPreferenceFragment> {
  public static void injectViewModel(OOBEVideoUnavailableDeliveryPreferenceFragment instance,
      VideoUnavailableDeliveryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
