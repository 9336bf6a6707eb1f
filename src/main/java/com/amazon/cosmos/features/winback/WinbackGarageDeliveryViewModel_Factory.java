/*
 * Supplies WinbackGarageDeliveryViewModel objects to Dagger. The five providers given to the
 * constructor are queried on every get() call. Their values go through newInstance to the view
 * model constructor in the order device sync manager, access point utils, update access activation
 * task, scheduler provider, UI utils. create is the static way to build the factory, and nothing
 * is cached between calls.
 */
package com.amazon.cosmos.features.winback;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.ui.settings.tasks.UpdateAccessActivationTask;
import com.amazon.cosmos.utils.UIUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WinbackGarageDeliveryViewModel_Factory implements Factory<WinbackGarageDeliveryViewModel> {
  private final Provider<DeviceSyncManager> deviceSyncManagerProvider;

  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  private final Provider<UpdateAccessActivationTask> updateAccessActivationTaskProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<UIUtils> uiUtilsProvider;

  /**
   * Only stores the providers; none is called until get() runs, so building the factory does no
   * dependency work.
   */
  public WinbackGarageDeliveryViewModel_Factory(Provider<DeviceSyncManager> deviceSyncManagerProvider, Provider<AccessPointUtils> accessPointUtilsProvider, Provider<UpdateAccessActivationTask> updateAccessActivationTaskProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<UIUtils> uiUtilsProvider) {
    this.deviceSyncManagerProvider = deviceSyncManagerProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.updateAccessActivationTaskProvider = updateAccessActivationTaskProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  @Override
  public WinbackGarageDeliveryViewModel get() {
    // A provider that throws stops the call before the later providers run and before any view
    // model is made.
    return newInstance(deviceSyncManagerProvider.get(), accessPointUtilsProvider.get(), updateAccessActivationTaskProvider.get(), schedulerProviderProvider.get(), uiUtilsProvider.get());
  }

  public static WinbackGarageDeliveryViewModel_Factory create(Provider<DeviceSyncManager> deviceSyncManagerProvider, Provider<AccessPointUtils> accessPointUtilsProvider, Provider<UpdateAccessActivationTask> updateAccessActivationTaskProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<UIUtils> uiUtilsProvider) {
    return new WinbackGarageDeliveryViewModel_Factory(deviceSyncManagerProvider, accessPointUtilsProvider, updateAccessActivationTaskProvider, schedulerProviderProvider, uiUtilsProvider);
  }

  /**
   * Lets a caller holding all five dependencies build the view model directly; the argument order
   * must stay in step with the view model constructor.
   */
  public static WinbackGarageDeliveryViewModel newInstance(DeviceSyncManager deviceSyncManager, AccessPointUtils accessPointUtils, UpdateAccessActivationTask updateAccessActivationTask, SchedulerProvider schedulerProvider, UIUtils uiUtils) {
    return new WinbackGarageDeliveryViewModel(deviceSyncManager, accessPointUtils, updateAccessActivationTask, schedulerProvider, uiUtils);
  }
}
