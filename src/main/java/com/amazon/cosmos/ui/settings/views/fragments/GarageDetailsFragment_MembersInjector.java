package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.ui.settings.viewModels.DeviceSettingsViewModel;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ALL")
public final class GarageDetailsFragment_MembersInjector implements MembersInjector<GarageDetailsFragment> {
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
