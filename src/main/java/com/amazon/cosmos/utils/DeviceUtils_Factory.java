package com.amazon.cosmos.utils;

import dagger.internal.Factory;

/**
 * Dagger factory for DeviceUtils. Each get() builds a new DeviceUtils.
 */
public final class DeviceUtils_Factory implements Factory<DeviceUtils> {

  @Override
  public DeviceUtils get() {
    return newInstance();
  }

  public static DeviceUtils_Factory create() {
    return new DeviceUtils_Factory();
  }

  public static DeviceUtils newInstance() {
    return new DeviceUtils();
  }
}
