/*
 * Builds ConnectedDeviceSelectionViewModel instances for Dagger from four providers: the model
 * factory, the selection helper, a SchedulerProvider and AccessPointUtils. get() resolves them in
 * that order and passes them to newConnectedDeviceSelectionViewModel, which calls the view model
 * constructor. The model factory and the helper each have their own factory in this package, so
 * resolving a view model can trigger building both, and through the helper the post-selection
 * task.
 */
package com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.devices.AccessPointUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectedDeviceSelectionViewModel_Factory implements Factory<ConnectedDeviceSelectionViewModel> {
  private final Provider<ConnectedDeviceSelectionModelFactory> modelFactoryProvider;

  /**
   * Resolved on each get(), so every view model receives whatever helper this provider returns at
   * that moment.
   */
  private final Provider<ConnectedDeviceSelectionHelper> connectedDeviceSelectionHelperProvider;

  /**
   * This is a Provider of SchedulerProvider; get() calls schedulerProvider.get() to obtain the
   * SchedulerProvider value itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  public ConnectedDeviceSelectionViewModel_Factory(
      Provider<ConnectedDeviceSelectionModelFactory> modelFactoryProvider,
      Provider<ConnectedDeviceSelectionHelper> connectedDeviceSelectionHelperProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
    this.connectedDeviceSelectionHelperProvider = connectedDeviceSelectionHelperProvider;
    this.schedulerProvider = schedulerProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
  }

  @Override
  public ConnectedDeviceSelectionViewModel get() {
    return newConnectedDeviceSelectionViewModel(modelFactoryProvider.get(), connectedDeviceSelectionHelperProvider.get(), schedulerProvider.get(), accessPointUtilsProvider.get());
  }

  public static ConnectedDeviceSelectionViewModel_Factory create(
      Provider<ConnectedDeviceSelectionModelFactory> modelFactoryProvider,
      Provider<ConnectedDeviceSelectionHelper> connectedDeviceSelectionHelperProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider) {
    return new ConnectedDeviceSelectionViewModel_Factory(modelFactoryProvider, connectedDeviceSelectionHelperProvider, schedulerProvider, accessPointUtilsProvider);
  }

  /**
   * Static builder for callers that already hold the four dependencies; they reach the constructor
   * unchanged.
   */
  public static ConnectedDeviceSelectionViewModel newConnectedDeviceSelectionViewModel(
      ConnectedDeviceSelectionModelFactory modelFactory,
      ConnectedDeviceSelectionHelper connectedDeviceSelectionHelper, SchedulerProvider schedulerProvider,
      AccessPointUtils accessPointUtils) {
    return new ConnectedDeviceSelectionViewModel(modelFactory, connectedDeviceSelectionHelper, schedulerProvider, accessPointUtils);
  }
}
