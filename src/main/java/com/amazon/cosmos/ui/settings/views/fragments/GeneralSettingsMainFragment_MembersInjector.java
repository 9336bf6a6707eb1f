/*
 * Dagger members injector for GeneralSettingsMainFragment. It keeps one Provider for each of the
 * seven @Inject fields. injectMembers takes an instance from each and writes it straight into the
 * fragment. fingerprintEnrollmentManager has no provider because the fragment builds it itself in
 * onCreate. The static inject methods each assign a single field.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import android.app.KeyguardManager;

import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.settings.viewModels.GeneralSettingsViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ALL")
public final class GeneralSettingsMainFragment_MembersInjector implements MembersInjector<GeneralSettingsMainFragment> {
  /**
   * Whether get() gives back a shared or a new object is set by each binding's scope.
   */
  private final Provider<PersistentStorageManager> persistentStorageManagerProvider;

  private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FingerprintService> fingerprintServiceProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<OSUtils> osUtilsProvider;

  private final Provider<GeneralSettingsViewModel> generalSettingsViewModelProvider;

  /**
   * Stores the providers only; nothing is created until injectMembers.
   */
  public GeneralSettingsMainFragment_MembersInjector(Provider<PersistentStorageManager> persistentStorageManagerProvider,
      Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FingerprintService> fingerprintServiceProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<OSUtils> osUtilsProvider,
      Provider<GeneralSettingsViewModel> generalSettingsViewModelProvider) {
    this.persistentStorageManagerProvider = persistentStorageManagerProvider;
    this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.fingerprintServiceProvider = fingerprintServiceProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.osUtilsProvider = osUtilsProvider;
    this.generalSettingsViewModelProvider = generalSettingsViewModelProvider;
  }

  @Override
  public void injectMembers(GeneralSettingsMainFragment instance) {
    // One get() per provider per call, in this order. The assignments are independent, and all
    // seven are done before the fragment builds its enrollment manager from them in onCreate.
    injectPersistentStorageManager(instance, persistentStorageManagerProvider.get());
    injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectFingerprintService(instance, fingerprintServiceProvider.get());
    injectKeyguardManager(instance, keyguardManagerProvider.get());
    injectOsUtils(instance, osUtilsProvider.get());
    injectViewModel(instance, generalSettingsViewModelProvider.get());
  }

  /**
   * Assigns directly, which needs the fragment field to be non-private and in this package.
   */
  public static void injectPersistentStorageManager(GeneralSettingsMainFragment generalSettingsMainFragment, PersistentStorageManager persistentStorageManager) {
    generalSettingsMainFragment.persistentStorageManager = persistentStorageManager;
  }

  public static void injectAlertDialogBuilderFactory(GeneralSettingsMainFragment generalSettingsMainFragment, AlertDialogBuilderFactory alertDialogBuilderFactory) {
    generalSettingsMainFragment.alertDialogBuilderFactory = alertDialogBuilderFactory;
  }

  /**
   * eventBus is protected in the fragment, which still allows this same-package write.
   */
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

  /**
   * Sets the field called viewModel, fed from generalSettingsViewModelProvider.
   */
  public static void injectViewModel(GeneralSettingsMainFragment generalSettingsMainFragment, GeneralSettingsViewModel generalSettingsViewModel) {
    generalSettingsMainFragment.viewModel = generalSettingsViewModel;
  }
}
