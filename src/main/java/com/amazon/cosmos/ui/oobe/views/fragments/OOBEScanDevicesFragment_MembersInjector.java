/*
 * Dagger members injector for the scan fragment. It holds one provider per dependency, and
 * injectMembers takes a value from each and writes it into the fragment's package-private fields.
 * Each static inject method sets one field and can be called on its own. The fragment calls
 * injection at the start of onCreate, before it configures the scanner.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.networking.whisperjoin.PieBleScanner;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.networking.whisperjoin.helpers.BluetoothHelper;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEScanDevicesFragment_MembersInjector implements MembersInjector<OOBEScanDevicesFragment> {
  /**
   * Each provider's get is called on every injectMembers, so whether instances are shared is
   * decided by the providers, not here.
   */
  private final Provider<PieProvisioningManager> pieProvisioningManagerProvider;
  private final Provider<PieBleScanner> pieBleScannerProvider;
  private final Provider<OSUtils> osUtilsProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<BluetoothHelper> bluetoothHelperProvider;
  private final Provider<OOBEMetrics> metricsProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers.
   */
  public OOBEScanDevicesFragment_MembersInjector(Provider<PieProvisioningManager> pieProvisioningManagerProvider,
      Provider<PieBleScanner> pieBleScannerProvider,
      Provider<OSUtils> osUtilsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<OOBEMetrics> metricsProvider) {
    this.pieProvisioningManagerProvider = pieProvisioningManagerProvider;
    this.pieBleScannerProvider = pieBleScannerProvider;
    this.osUtilsProvider = osUtilsProvider;
    this.eventBusProvider = eventBusProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public void injectMembers(OOBEScanDevicesFragment instance) {
    injectProvisioningManager(instance, pieProvisioningManagerProvider.get());
    injectBleScanner(instance, pieBleScannerProvider.get());
    injectOsUtils(instance, osUtilsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    injectMetrics(instance, metricsProvider.get());
  }

  /**
   * The direct field write works because the fragment's field is package-private and this class is
   * in the same package.
   */
  public static void injectProvisioningManager(OOBEScanDevicesFragment fragment,
      PieProvisioningManager pieProvisioningManager) {
    fragment.provisioningManager = pieProvisioningManager;
  }

  public static void injectBleScanner(OOBEScanDevicesFragment fragment,
      PieBleScanner pieBleScanner) {
    fragment.bleScanner = pieBleScanner;
  }

  public static void injectOsUtils(OOBEScanDevicesFragment fragment,
      OSUtils osUtils) {
    fragment.osUtils = osUtils;
  }

  public static void injectEventBus(OOBEScanDevicesFragment fragment,
      EventBus eventBus) {
    fragment.eventBus = eventBus;
  }

  public static void injectBluetoothHelper(OOBEScanDevicesFragment fragment,
      BluetoothHelper bluetoothHelper) {
    fragment.bluetoothHelper = bluetoothHelper;
  }

  public static void injectMetrics(OOBEScanDevicesFragment fragment,
      OOBEMetrics metrics) {
    fragment.metrics = metrics;
  }
}
