package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.settings.viewModels.ResidenceSettingsGroupNameViewModel;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Each method writes one dependency straight into a package-visible field of the fragment. Making
 * those fields private or renaming them requires updating this class, and no value is checked for
 * null.
 */
public final class ResidenceSettingsGroupNameFragment_MembersInjector implements MembersInjector<ResidenceSettingsGroupNameFragment> {
  /**
   * The fragment injects itself in onCreate, and the viewModel set here is then used by onResume,
   * onPause and onCreateView.
   */
  public static void injectViewModel(ResidenceSettingsGroupNameFragment instance,
      ResidenceSettingsGroupNameViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEventBus(ResidenceSettingsGroupNameFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAdmsClient(ResidenceSettingsGroupNameFragment instance,
      AdmsClient admsClient) {
    instance.admsClient = admsClient;
  }

  public static void injectAccessPointUtils(ResidenceSettingsGroupNameFragment instance,
      AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }

  public static void injectAccessPointStorage(ResidenceSettingsGroupNameFragment instance,
      AccessPointStorage accessPointStorage) {
    instance.accessPointStorage = accessPointStorage;
  }

  public static void injectOobeMetrics(ResidenceSettingsGroupNameFragment instance,
      OOBEMetrics oobeMetrics) {
    instance.oobeMetrics = oobeMetrics;
  }

  public static void injectOsUtils(ResidenceSettingsGroupNameFragment instance, OSUtils osUtils) {
    instance.osUtils = osUtils;
  }

  public static void injectUiUtils(ResidenceSettingsGroupNameFragment instance, UIUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
