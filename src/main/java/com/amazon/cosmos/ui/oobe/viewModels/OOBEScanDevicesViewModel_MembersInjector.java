package com.amazon.cosmos.ui.oobe.viewModels;

import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes the fields directly, so eventBus and provisioningManager in OOBEScanDevicesViewModel must
 * stay package-visible.
 */
public final class OOBEScanDevicesViewModel_MembersInjector implements MembersInjector<OOBEScanDevicesViewModel> {
  public static void injectEventBus(OOBEScanDevicesViewModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectProvisioningManager(OOBEScanDevicesViewModel instance,
      PieProvisioningManager provisioningManager) {
    instance.provisioningManager = provisioningManager;
  }
}
