/*
 * Dagger members injector that fills the fragment's four injected fields in the order osUtils,
 * eventBus, bluetoothManager, viewModel, calling get() on the matching provider each time
 * injectMembers runs. Each static inject method writes one package-private field directly, so
 * those fields must stay visible to this package. No injected value is read while the others are
 * set, so the order carries no dependency between them.
 */
package com.amazon.cosmos.ui.oobe.denali.view;

import com.amazon.cosmos.ui.oobe.denali.DenaliSetupBluetoothManager;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DenaliLockOOBEWiFiSetupFragment_MembersInjector implements MembersInjector<DenaliLockOOBEWiFiSetupFragment> {
  private final Provider<OSUtils> osUtilsProvider;
  private final Provider<EventBus> eventBusProvider;
  /**
   * Supplies the Bluetooth manager whose register and unregister calls the fragment makes in
   * onStart and onStop.
   */
  private final Provider<DenaliSetupBluetoothManager> bluetoothManagerProvider;
  private final Provider<DenaliLockOOBEWiFiSetupViewModel> viewModelProvider;

  public DenaliLockOOBEWiFiSetupFragment_MembersInjector(Provider<OSUtils> osUtilsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DenaliSetupBluetoothManager> bluetoothManagerProvider,
      Provider<DenaliLockOOBEWiFiSetupViewModel> viewModelProvider) {
    this.osUtilsProvider = osUtilsProvider;
    this.eventBusProvider = eventBusProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(DenaliLockOOBEWiFiSetupFragment instance) {
    injectOsUtils(instance, osUtilsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectBluetoothManager(instance, bluetoothManagerProvider.get());
    // The view model is set last, but the fragment reads it only after injection has finished, in
    // setLockInfo and later lifecycle methods.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectBluetoothManager(DenaliLockOOBEWiFiSetupFragment instance,
      DenaliSetupBluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }

  public static void injectEventBus(DenaliLockOOBEWiFiSetupFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectOsUtils(DenaliLockOOBEWiFiSetupFragment instance, OSUtils osUtils) {
    instance.osUtils = osUtils;
  }

  public static void injectViewModel(DenaliLockOOBEWiFiSetupFragment instance,
      DenaliLockOOBEWiFiSetupViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
