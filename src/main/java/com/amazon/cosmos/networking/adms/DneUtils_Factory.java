/*
 * Dagger factory that builds a new DneUtils on every get(), taking DneSettingStorage from the
 * provider at that moment. newInstance lets component code construct one directly from a storage
 * it already holds.
 */
package com.amazon.cosmos.networking.adms;

import com.amazon.cosmos.devices.persistence.DneSettingStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DneUtils_Factory implements Factory<DneUtils> {
  private final Provider<DneSettingStorage> storageProvider;

  public DneUtils_Factory(Provider<DneSettingStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static DneUtils_Factory create(Provider<DneSettingStorage> storageProvider) {
    return new DneUtils_Factory(storageProvider);
  }

  public static DneUtils newInstance(DneSettingStorage storage) {
    return new DneUtils(storage);
  }

  @Override
  public DneUtils get() {
    return newInstance(storageProvider.get());
  }
}
