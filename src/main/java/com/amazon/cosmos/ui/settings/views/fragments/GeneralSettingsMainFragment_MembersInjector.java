package com.amazon.cosmos.ui.settings.views.fragments;

import android.app.KeyguardManager;

import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.settings.viewModels.GeneralSettingsViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ALL")
public final class GeneralSettingsMainFragment_MembersInjector implements MembersInjector<GeneralSettingsMainFragment> {
  public static void injectPersistentStorageManager(GeneralSettingsMainFragment generalSettingsMainFragment, PersistentStorageManager persistentStorageManager) {
    generalSettingsMainFragment.persistentStorageManager = persistentStorageManager;
  }

  public static void injectAlertDialogBuilderFactory(GeneralSettingsMainFragment generalSettingsMainFragment, AlertDialogBuilderFactory alertDialogBuilderFactory) {
    generalSettingsMainFragment.alertDialogBuilderFactory = alertDialogBuilderFactory;
  }

  public static void injectEventBus(GeneralSettingsMainFragment generalSettingsMainFragment, EventBus eventBus) {
    generalSettingsMainFragment.eventBus = eventBus;
  }

  public static void injectFingerprintService(GeneralSettingsMainFragment generalSettingsMainFragment, FingerprintService fingerprintService) {
    generalSettingsMainFragment.fingerprintService = fingerprintService;
  }

  public static void injectKeyguardManager(GeneralSettingsMainFragment generalSettingsMainFragment, KeyguardManager keyguardManager) {
    generalSettingsMainFragment.keyguardManager = keyguardManager;
  }

  public static void injectOsUtils(GeneralSettingsMainFragment generalSettingsMainFragment, OSUtils osUtils) {
    generalSettingsMainFragment.osUtils = osUtils;
  }

  public static void injectViewModel(GeneralSettingsMainFragment generalSettingsMainFragment, GeneralSettingsViewModel generalSettingsViewModel) {
    generalSettingsMainFragment.viewModel = generalSettingsViewModel;
  }
}
