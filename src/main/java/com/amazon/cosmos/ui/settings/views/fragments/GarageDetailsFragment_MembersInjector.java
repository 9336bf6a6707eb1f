/*
 * Dagger members injector for GarageDetailsFragment. It keeps a Provider for each of the
 * fragment's four @Inject fields. injectMembers takes one instance from each and writes it to the
 * matching package-visible field. The static inject methods set a single field each.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.ui.settings.viewModels.DeviceSettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ALL")
public final class GarageDetailsFragment_MembersInjector implements MembersInjector<GarageDetailsFragment> {
  /**
   * The scope of each binding decides whether get() hands back a shared or a new instance.
   */
  private final Provider<AccessPointStorage> accessPointStorageProvider;

  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider;

  /**
   * Only stores the providers; nothing is created until injectMembers.
   */
  public GarageDetailsFragment_MembersInjector(Provider<AccessPointStorage> accessPointStorageProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider) {
    this.accessPointStorageProvider = accessPointStorageProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.eventBusProvider = eventBusProvider;
    this.deviceSettingsViewModelProvider = deviceSettingsViewModelProvider;
  }

  @Override
  public void injectMembers(GarageDetailsFragment instance) {
    // One get() per provider per call, in this fixed order; no assignment depends on another.
    injectAccessPointStorage(instance, accessPointStorageProvider.get());
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectDeviceSettingsViewModel(instance, deviceSettingsViewModelProvider.get());
  }

  /**
   * Writes the field directly, which works only because the field is not private and shares this
   * package.
   */
  public static void injectAccessPointStorage(GarageDetailsFragment garageDetailsFragment, AccessPointStorage accessPointStorage) {
    garageDetailsFragment.accessPointStorage = accessPointStorage;
  }

  public static void injectAccessPointUtils(GarageDetailsFragment garageDetailsFragment, AccessPointUtils accessPointUtils) {
    garageDetailsFragment.accessPointUtils = accessPointUtils;
  }

  public static void injectEventBus(GarageDetailsFragment garageDetailsFragment, EventBus eventBus) {
    garageDetailsFragment.eventBus = eventBus;
  }

  public static void injectDeviceSettingsViewModel(GarageDetailsFragment garageDetailsFragment, DeviceSettingsViewModel deviceSettingsViewModel) {
    garageDetailsFragment.deviceSettingsViewModel = deviceSettingsViewModel;
  }
}
