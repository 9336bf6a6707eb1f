package com.amazon.cosmos.ui.settings.views.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.amazon.cosmos.devices.persistence.AccessPointStorage;

import dagger.MembersInjector;

/**
 * Assigns the fields directly. AddressInfoFragment.onCreate later overwrites the viewModel set
 * here with the one from ViewModelProviders.
 */
public final class AddressInfoFragment_MembersInjector implements MembersInjector<AddressInfoFragment> {
  public static void injectViewModelFactory(AddressInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccessPointStorage(AddressInfoFragment instance,
      AccessPointStorage accessPointStorage) {
    instance.accessPointStorage = accessPointStorage;
  }

  public static void injectViewModel(AddressInfoFragment instance,
      AddressInfoFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
