/*
 * Sets the camera-list adapter's two injected fields from providers, asking each provider for a
 * value on every injectMembers call. The static inject methods each write one field directly, so
 * they can be called without an injector instance.
 */
package com.amazon.cosmos.ui.oobe.views.adapters;

import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CamerasFoundListAdapter_MembersInjector implements MembersInjector<CamerasFoundListAdapter> {
  @Override
  public void injectMembers(CamerasFoundListAdapter instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectProvisioningManager(instance, provisioningManagerProvider.get());
  }

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PieProvisioningManager> provisioningManagerProvider;

  public CamerasFoundListAdapter_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<PieProvisioningManager> provisioningManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.provisioningManagerProvider = provisioningManagerProvider;
  }

  public static void injectEventBus(CamerasFoundListAdapter instance, EventBus eventBus) {
    // This only compiles because the adapter's field is package-visible; making it private would
    // break this write from another class.
    instance.eventBus = eventBus;
  }

  public static void injectProvisioningManager(CamerasFoundListAdapter instance,
      PieProvisioningManager provisioningManager) {
    instance.provisioningManager = provisioningManager;
  }
}
