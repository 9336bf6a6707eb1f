/*
 * Dagger factory that builds AccessPointUtils from one Provider per constructor dependency. get
 * asks every provider for a value on each call and hands the values to newInstance, so each call
 * yields a new AccessPointUtils; whether the dependencies themselves are shared is up to the
 * providers. create and newInstance are static entry points taking the same eight arguments in
 * constructor order.
 */
package com.amazon.cosmos.devices;

import com.amazon.cosmos.data.BoxRepository;
import com.amazon.cosmos.data.ResidenceSetupRepository;
import com.amazon.cosmos.data.SecurityPanelRepository;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.devices.persistence.GarageDoorStorage;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers; nothing is resolved until get is called.
 */
public final class AccessPointUtils_Factory implements Factory<AccessPointUtils> {
  /**
   * One provider per AccessPointUtils constructor parameter, kept in that constructor's order.
   */
  private final Provider<CameraDeviceStorage> cameraDeviceStorageProvider;

  private final Provider<SecurityPanelRepository> securityPanelRepositoryProvider;

  private final Provider<LockDeviceStorage> lockDeviceStorageProvider;

  private final Provider<VehiclesStorage> vehiclesStorageProvider;

  private final Provider<GarageDoorStorage> garageDoorStorageProvider;

  private final Provider<AccessPointStorage> accessPointStorageProvider;

  private final Provider<ResidenceSetupRepository> residenceSetupRepositoryProvider;

  private final Provider<BoxRepository> boxRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory never creates any
   * dependency.
   */
  public AccessPointUtils_Factory(
      Provider<CameraDeviceStorage> cameraDeviceStorageProvider,
      Provider<SecurityPanelRepository> securityPanelRepositoryProvider,
      Provider<LockDeviceStorage> lockDeviceStorageProvider,
      Provider<VehiclesStorage> vehiclesStorageProvider,
      Provider<GarageDoorStorage> garageDoorStorageProvider,
      Provider<AccessPointStorage> accessPointStorageProvider,
      Provider<ResidenceSetupRepository> residenceSetupRepositoryProvider,
      Provider<BoxRepository> boxRepositoryProvider) {
    this.cameraDeviceStorageProvider = cameraDeviceStorageProvider;
    this.securityPanelRepositoryProvider = securityPanelRepositoryProvider;
    this.lockDeviceStorageProvider = lockDeviceStorageProvider;
    this.vehiclesStorageProvider = vehiclesStorageProvider;
    this.garageDoorStorageProvider = garageDoorStorageProvider;
    this.accessPointStorageProvider = accessPointStorageProvider;
    this.residenceSetupRepositoryProvider = residenceSetupRepositoryProvider;
    this.boxRepositoryProvider = boxRepositoryProvider;
  }

  /**
   * Each call reads every provider once; newInstance forwards the values by position, so this
   * order must match the AccessPointUtils constructor.
   */
  @Override
  public AccessPointUtils get() {
    return newInstance(
        cameraDeviceStorageProvider.get(),
        securityPanelRepositoryProvider.get(),
        lockDeviceStorageProvider.get(),
        vehiclesStorageProvider.get(),
        garageDoorStorageProvider.get(),
        accessPointStorageProvider.get(),
        residenceSetupRepositoryProvider.get(),
        boxRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static AccessPointUtils_Factory create(
      Provider<CameraDeviceStorage> cameraDeviceStorageProvider,
      Provider<SecurityPanelRepository> securityPanelRepositoryProvider,
      Provider<LockDeviceStorage> lockDeviceStorageProvider,
      Provider<VehiclesStorage> vehiclesStorageProvider,
      Provider<GarageDoorStorage> garageDoorStorageProvider,
      Provider<AccessPointStorage> accessPointStorageProvider,
      Provider<ResidenceSetupRepository> residenceSetupRepositoryProvider,
      Provider<BoxRepository> boxRepositoryProvider) {
    return new AccessPointUtils_Factory(
        cameraDeviceStorageProvider,
        securityPanelRepositoryProvider,
        lockDeviceStorageProvider,
        vehiclesStorageProvider,
        garageDoorStorageProvider,
        accessPointStorageProvider,
        residenceSetupRepositoryProvider,
        boxRepositoryProvider);
  }

  /**
   * Builds AccessPointUtils straight from ready dependencies without any provider, passing them to
   * the constructor in the same order.
   */
  public static AccessPointUtils newInstance(
      CameraDeviceStorage cameraDeviceStorage,
      SecurityPanelRepository securityPanelRepository,
      LockDeviceStorage lockDeviceStorage,
      VehiclesStorage vehiclesStorage,
      GarageDoorStorage garageDoorStorage,
      AccessPointStorage accessPointStorage,
      ResidenceSetupRepository residenceSetupRepository,
      BoxRepository boxRepository) {
    return new AccessPointUtils(
        cameraDeviceStorage,
        securityPanelRepository,
        lockDeviceStorage,
        vehiclesStorage,
        garageDoorStorage,
        accessPointStorage,
        residenceSetupRepository,
        boxRepository);
  }
}
