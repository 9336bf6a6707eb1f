/*
 * Supplies DneSettingsLoader instances as a Dagger Factory over three providers: the ADMS client,
 * the DNE setting storage and the access point utilities. get resolves all three on each call and
 * hands them to newInstance, which calls the loader's constructor, so every get returns a new
 * loader. create wraps a set of providers in a factory without resolving them.
 */
package com.amazon.cosmos.networking.adms.tasks;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.DneSettingStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DneSettingsLoader_Factory implements Factory<DneSettingsLoader> {
  private final Provider<AdmsClient> admsClientProvider;

  private final Provider<DneSettingStorage> dneSettingStorageProvider;

  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  public DneSettingsLoader_Factory(Provider<AdmsClient> admsClientProvider,
      Provider<DneSettingStorage> dneSettingStorageProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider) {
    this.admsClientProvider = admsClientProvider;
    this.dneSettingStorageProvider = dneSettingStorageProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
  }

  @Override
  public DneSettingsLoader get() {
    // Resolves the providers from left to right, in the constructor's parameter order.
    return newInstance(admsClientProvider.get(), dneSettingStorageProvider.get(), accessPointUtilsProvider.get());
  }

  public static DneSettingsLoader_Factory create(Provider<AdmsClient> admsClientProvider,
      Provider<DneSettingStorage> dneSettingStorageProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider) {
    return new DneSettingsLoader_Factory(admsClientProvider, dneSettingStorageProvider, accessPointUtilsProvider);
  }

  /**
   * Direct construction path that get uses; it also needs no providers when the dependencies are
   * already at hand.
   */
  public static DneSettingsLoader newInstance(AdmsClient admsClient,
      DneSettingStorage dneSettingStorage, AccessPointUtils accessPointUtils) {
    return new DneSettingsLoader(admsClient, dneSettingStorage, accessPointUtils);
  }
}
