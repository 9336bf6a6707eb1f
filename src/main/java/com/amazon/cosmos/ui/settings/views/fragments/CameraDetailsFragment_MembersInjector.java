/*
 * Dagger MembersInjector for CameraDetailsFragment. It stores one Provider for each of the four
 * @Inject fields and writes them through static setters. injectMembers fills the view model, event
 * bus, utilities and storage in that order, calling get() once on each provider per injection.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.ui.settings.viewModels.DeviceSettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CameraDetailsFragment_MembersInjector implements MembersInjector<CameraDetailsFragment> {
  private final Provider<DeviceSettingsViewModel> settingsViewModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  private final Provider<AccessPointStorage> accessPointStorageProvider;

  public CameraDetailsFragment_MembersInjector(Provider<DeviceSettingsViewModel> settingsViewModelProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<AccessPointStorage> accessPointStorageProvider) {
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.eventBusProvider = eventBusProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.accessPointStorageProvider = accessPointStorageProvider;
  }

  /**
   * The fragment's onCreate requests injection and then at once uses accessPointStorage and
   * accessPointUtils, so all four fields must be filled by this call.
   */
  @Override
  public void injectMembers(CameraDetailsFragment instance) {
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    injectAccessPointStorage(instance, accessPointStorageProvider.get());
  }

  /**
   * settingsViewModel supplies the adapter holder that the fragment's refreshItems fills.
   */
  public static void injectSettingsViewModel(CameraDetailsFragment instance,
      DeviceSettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }

  /**
   * The same bus instance is used later for both register and unregister, so it must not be
   * swapped while the view exists.
   */
  public static void injectEventBus(CameraDetailsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAccessPointUtils(CameraDetailsFragment instance,
      AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }

  public static void injectAccessPointStorage(CameraDetailsFragment instance,
      AccessPointStorage accessPointStorage) {
    instance.accessPointStorage = accessPointStorage;
  }
}
