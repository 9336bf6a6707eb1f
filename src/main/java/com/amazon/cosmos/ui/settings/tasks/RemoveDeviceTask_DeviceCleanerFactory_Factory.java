/*
 * Assembles a DeviceCleanerFactory from six per-device-type cleaners: camera, lock, garage door,
 * vehicle, security panel and box. The get method resolves each cleaner from its own provider and
 * passes them to the constructor in that fixed order. The newInstance method takes already-built
 * cleaners as plain objects and casts them.
 */
package com.amazon.cosmos.ui.settings.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveDeviceTask_DeviceCleanerFactory_Factory implements Factory<RemoveDeviceTask.DeviceCleanerFactory> {
  /**
   * The six provider fields follow the order of the DeviceCleanerFactory constructor's parameters;
   * the constructor below only stores them and resolves nothing.
   */
  private final Provider<RemoveDeviceTask.CameraDeviceCleaner> cameraDeviceCleanerProvider;

  private final Provider<RemoveDeviceTask.LockDeviceCleaner> lockDeviceCleanerProvider;

  private final Provider<RemoveDeviceTask.GarageDeviceCleaner> garageDeviceCleanerProvider;

  private final Provider<RemoveDeviceTask.VehicleDeviceCleaner> vehicleDeviceCleanerProvider;

  private final Provider<RemoveDeviceTask.SecurityPanelDeviceCleaner> securityPanelDeviceCleanerProvider;

  private final Provider<RemoveDeviceTask.BoxDeviceCleaner> boxDeviceCleanerProvider;

  public RemoveDeviceTask_DeviceCleanerFactory_Factory(Provider<RemoveDeviceTask.CameraDeviceCleaner> cameraDeviceCleanerProvider, Provider<RemoveDeviceTask.LockDeviceCleaner> lockDeviceCleanerProvider, Provider<RemoveDeviceTask.GarageDeviceCleaner> garageDeviceCleanerProvider, Provider<RemoveDeviceTask.VehicleDeviceCleaner> vehicleDeviceCleanerProvider, Provider<RemoveDeviceTask.SecurityPanelDeviceCleaner> securityPanelDeviceCleanerProvider, Provider<RemoveDeviceTask.BoxDeviceCleaner> boxDeviceCleanerProvider) {
    this.cameraDeviceCleanerProvider = cameraDeviceCleanerProvider;
    this.lockDeviceCleanerProvider = lockDeviceCleanerProvider;
    this.garageDeviceCleanerProvider = garageDeviceCleanerProvider;
    this.vehicleDeviceCleanerProvider = vehicleDeviceCleanerProvider;
    this.securityPanelDeviceCleanerProvider = securityPanelDeviceCleanerProvider;
    this.boxDeviceCleanerProvider = boxDeviceCleanerProvider;
  }

  @Override
  public RemoveDeviceTask.DeviceCleanerFactory get() {
    // All six providers are asked in one get call; a new DeviceCleanerFactory is built each time,
    // and its cleaners are new unless their providers are scoped.
    return new RemoveDeviceTask.DeviceCleanerFactory(cameraDeviceCleanerProvider.get(), lockDeviceCleanerProvider.get(), garageDeviceCleanerProvider.get(), vehicleDeviceCleanerProvider.get(), securityPanelDeviceCleanerProvider.get(), boxDeviceCleanerProvider.get());
  }

  /**
   * Parameters are typed Object and cast back, so an argument of the wrong cleaner type, or two
   * swapped arguments, fails at runtime with a ClassCastException rather than at compile time.
   */
  public static RemoveDeviceTask.DeviceCleanerFactory newInstance(Object cameraDeviceCleaner, Object lockDeviceCleaner, Object garageDeviceCleaner, Object vehicleDeviceCleaner, Object securityPanelDeviceCleaner, Object boxDeviceCleaner) {
    return new RemoveDeviceTask.DeviceCleanerFactory((RemoveDeviceTask.CameraDeviceCleaner) cameraDeviceCleaner, (RemoveDeviceTask.LockDeviceCleaner) lockDeviceCleaner, (RemoveDeviceTask.GarageDeviceCleaner) garageDeviceCleaner, (RemoveDeviceTask.VehicleDeviceCleaner) vehicleDeviceCleaner, (RemoveDeviceTask.SecurityPanelDeviceCleaner) securityPanelDeviceCleaner, (RemoveDeviceTask.BoxDeviceCleaner) boxDeviceCleaner);
  }
}
