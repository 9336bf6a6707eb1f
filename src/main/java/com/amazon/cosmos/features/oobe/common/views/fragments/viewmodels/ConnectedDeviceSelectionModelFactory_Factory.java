/*
 * Produces ConnectedDeviceSelectionModelFactory objects for Dagger from a UIUtils provider. get()
 * resolves that provider and passes the result to newConnectedDeviceSelectionModelFactory, which
 * calls the constructor. create() builds the factory itself from the provider.
 */
package com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels;

import com.amazon.cosmos.utils.UIUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectedDeviceSelectionModelFactory_Factory implements Factory<ConnectedDeviceSelectionModelFactory> {
  private final Provider<UIUtils> uiUtilsProvider;

  public ConnectedDeviceSelectionModelFactory_Factory(Provider<UIUtils> uiUtilsProvider) {
    this.uiUtilsProvider = uiUtilsProvider;
  }

  @Override
  public ConnectedDeviceSelectionModelFactory get() {
    // Each call yields a new model factory; whether the UIUtils inside it is shared depends on how
    // that provider is bound.
    return newConnectedDeviceSelectionModelFactory(uiUtilsProvider.get());
  }

  public static ConnectedDeviceSelectionModelFactory_Factory create(
      Provider<UIUtils> uiUtilsProvider) {
    return new ConnectedDeviceSelectionModelFactory_Factory(uiUtilsProvider);
  }

  public static ConnectedDeviceSelectionModelFactory newConnectedDeviceSelectionModelFactory(
      UIUtils uiUtils) {
    return new ConnectedDeviceSelectionModelFactory(uiUtils);
  }
}
