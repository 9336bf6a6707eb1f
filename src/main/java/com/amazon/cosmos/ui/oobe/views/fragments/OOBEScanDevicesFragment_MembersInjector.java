package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.networking.whisperjoin.PieBleScanner;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.networking.whisperjoin.helpers.BluetoothHelper;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns each injected dependency straight into the scan fragment's package-private fields. All
 * of them must be set before onCreate uses bleScanner, and before onPause or onResume use
 * eventBus.
 */
public final class OOBEScanDevicesFragment_MembersInjector implements MembersInjector<OOBEScanDevicesFragment> {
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
