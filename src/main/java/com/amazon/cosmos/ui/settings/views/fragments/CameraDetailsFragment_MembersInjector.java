package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.ui.settings.viewModels.DeviceSettingsViewModel;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets each package-private field directly. onCreate reads accessPointStorage and
 * accessPointUtils, so both must be set before it runs.
 */
public final class CameraDetailsFragment_MembersInjector implements MembersInjector<CameraDetailsFragment> {
  public static void injectSettingsViewModel(CameraDetailsFragment instance,
      DeviceSettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }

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
