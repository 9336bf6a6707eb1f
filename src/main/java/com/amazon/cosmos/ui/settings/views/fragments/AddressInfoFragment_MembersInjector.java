/*
 * Dagger MembersInjector for AddressInfoFragment. It holds a provider for each of the fragment's
 * three @Inject fields, and injectMembers reads each provider once and assigns the value through a
 * matching static setter.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.amazon.cosmos.devices.persistence.AccessPointStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressInfoFragment_MembersInjector implements MembersInjector<AddressInfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AccessPointStorage> accessPointStorageProvider;

  private final Provider<AddressInfoFragmentViewModel> viewModelProvider;

  public AddressInfoFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccessPointStorage> accessPointStorageProvider,
      Provider<AddressInfoFragmentViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accessPointStorageProvider = accessPointStorageProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(AddressInfoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAccessPointStorage(instance, accessPointStorageProvider.get());
    // The viewModel set here lasts only until the fragment's onCreate replaces it with the
    // instance obtained through ViewModelProviders and the injected factory.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModelFactory(AddressInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccessPointStorage(AddressInfoFragment instance,
      AccessPointStorage accessPointStorage) {
    instance.accessPointStorage = accessPointStorage;
  }

  /**
   * The fragment's fields are package-private, which lets this setter assign them directly from
   * outside the fragment.
   */
  public static void injectViewModel(AddressInfoFragment instance,
      AddressInfoFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
