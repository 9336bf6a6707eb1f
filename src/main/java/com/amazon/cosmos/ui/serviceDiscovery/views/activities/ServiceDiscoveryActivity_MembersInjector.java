/*
 * Sets the activity's viewModel field from a Provider: create wraps the provider, and each
 * injectMembers call asks it for a value and stores that value through injectViewModel.
 */
package com.amazon.cosmos.ui.serviceDiscovery.views.activities;

import com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceDiscoveryActivity_MembersInjector implements MembersInjector<ServiceDiscoveryActivity> {
  @Override
  public void injectMembers(ServiceDiscoveryActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ServiceDiscoveryActivity> create(
      Provider<ServiceDiscoveryListViewModel> viewModelProvider) {
     return new ServiceDiscoveryActivity_MembersInjector(viewModelProvider);
  }

  private final Provider<ServiceDiscoveryListViewModel> viewModelProvider;

  private ServiceDiscoveryActivity_MembersInjector(
      Provider<ServiceDiscoveryListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(ServiceDiscoveryActivity instance,
      ServiceDiscoveryListViewModel viewModel) {
    // Writes the package-private field directly, which Java allows only because this class is in
    // the activity's package.
    instance.viewModel = viewModel;
  }
}
