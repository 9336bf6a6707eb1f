/*
 * Implements Dagger's MembersInjector for the scan devices view model by writing its eventBus and
 * provisioningManager fields straight from their providers. injectMembers gets one value from each
 * provider on every call. The static helpers can assign the fields directly because those fields
 * are package-private and both classes share this package.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEScanDevicesViewModel_MembersInjector implements MembersInjector<OOBEScanDevicesViewModel> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<PieProvisioningManager> provisioningManagerProvider;

  public OOBEScanDevicesViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<PieProvisioningManager> provisioningManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.provisioningManagerProvider = provisioningManagerProvider;
  }

  @Override
  public void injectMembers(OOBEScanDevicesViewModel instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectProvisioningManager(instance, provisioningManagerProvider.get());
  }

  public static void injectEventBus(OOBEScanDevicesViewModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectProvisioningManager(OOBEScanDevicesViewModel instance,
      PieProvisioningManager provisioningManager) {
    instance.provisioningManager = provisioningManager;
  }
}
