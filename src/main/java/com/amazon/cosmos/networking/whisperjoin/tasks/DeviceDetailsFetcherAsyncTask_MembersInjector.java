package com.amazon.cosmos.networking.whisperjoin.tasks;

import com.amazon.cosmos.utils.DeviceUtils;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes the package-visible fields directly, so neither field can be made private without
 * breaking injection.
 */
public final class DeviceDetailsFetcherAsyncTask_MembersInjector implements MembersInjector<DeviceDetailsFetcherAsyncTask> {
  public static void injectDeviceUtils(DeviceDetailsFetcherAsyncTask instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectEventBus(DeviceDetailsFetcherAsyncTask instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
