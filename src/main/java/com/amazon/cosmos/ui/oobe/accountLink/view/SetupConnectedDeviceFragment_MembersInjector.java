/*
 * Dagger MembersInjector that assigns the fragment's @Inject view model field from a Provider,
 * calling get() once per injectMembers call. The static injectViewModel setter writes the field
 * directly, with no checks.
 */
package com.amazon.cosmos.ui.oobe.accountLink.view;

import com.amazon.cosmos.ui.oobe.accountLink.viewModel.SetupConnectedDeviceViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupConnectedDeviceFragment_MembersInjector implements MembersInjector<SetupConnectedDeviceFragment> {

  @Override
  public void injectMembers(SetupConnectedDeviceFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SetupConnectedDeviceFragment instance,
      SetupConnectedDeviceViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  private final Provider<SetupConnectedDeviceViewModel> viewModelProvider;

  public SetupConnectedDeviceFragment_MembersInjector(
      Provider<SetupConnectedDeviceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }
}
