/*
 * Fills the two injected fields of DeviceDetailsFetcherAsyncTask for Dagger. injectMembers takes
 * one value from each Provider and assigns it through the static setters, which write the
 * package-private fields directly.
 */
package com.amazon.cosmos.networking.whisperjoin.tasks;

import com.amazon.cosmos.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DeviceDetailsFetcherAsyncTask_MembersInjector implements MembersInjector<DeviceDetailsFetcherAsyncTask> {
  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<EventBus> eventBusProvider;

  public DeviceDetailsFetcherAsyncTask_MembersInjector(Provider<DeviceUtils> deviceUtilsProvider,
      Provider<EventBus> eventBusProvider) {
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(DeviceDetailsFetcherAsyncTask instance) {
    // Each call asks its provider again, so whether instances are shared depends on the provider's
    // scope. Both fields are set before the task can log or post.
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectDeviceUtils(DeviceDetailsFetcherAsyncTask instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectEventBus(DeviceDetailsFetcherAsyncTask instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
