/*
 * Dagger factory that builds ResidenceSetupRepository from seven providers, one per constructor
 * argument. The constructor only keeps the providers. Each get call asks every provider for a
 * value and passes the values to newInstance, which calls the repository constructor, so every get
 * builds a new repository. create is the static way to make the factory, and newInstance builds a
 * repository from ready values without providers.
 */
package com.amazon.cosmos.data;

import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.devices.persistence.GarageDoorStorage;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowStateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResidenceSetupRepository_Factory implements Factory<ResidenceSetupRepository> {
  private final Provider<PersistentStorageManager> storageManagerProvider;

  private final Provider<FlowStateStorage> flowStateStorageProvider;

  private final Provider<AdmsClient> admsClientProvider;

  private final Provider<AccessPointStorage> accessPointStorageProvider;

  private final Provider<CameraDeviceStorage> cameraDeviceStorageProvider;

  private final Provider<LockDeviceStorage> lockDeviceStorageProvider;

  private final Provider<GarageDoorStorage> garageDoorStorageProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get is called.
   */
  public ResidenceSetupRepository_Factory(
      Provider<PersistentStorageManager> storageManagerProvider,
      Provider<FlowStateStorage> flowStateStorageProvider,
      Provider<AdmsClient> admsClientProvider,
      Provider<AccessPointStorage> accessPointStorageProvider,
      Provider<CameraDeviceStorage> cameraDeviceStorageProvider,
      Provider<LockDeviceStorage> lockDeviceStorageProvider,
      Provider<GarageDoorStorage> garageDoorStorageProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.flowStateStorageProvider = flowStateStorageProvider;
    this.admsClientProvider = admsClientProvider;
    this.accessPointStorageProvider = accessPointStorageProvider;
    this.cameraDeviceStorageProvider = cameraDeviceStorageProvider;
    this.lockDeviceStorageProvider = lockDeviceStorageProvider;
    this.garageDoorStorageProvider = garageDoorStorageProvider;
  }

  /**
   * Providers are asked in constructor order, storage manager first and garage door storage last.
   * Whether the seven values are shared between repositories depends on the providers, not on this
   * factory.
   */
  @Override
  public ResidenceSetupRepository get() {
    return newInstance(
        storageManagerProvider.get(),
        flowStateStorageProvider.get(),
        admsClientProvider.get(),
        accessPointStorageProvider.get(),
        cameraDeviceStorageProvider.get(),
        lockDeviceStorageProvider.get(),
        garageDoorStorageProvider.get());
  }

  /**
   * Same as calling the constructor; the providers are only stored, and none is read until get.
   */
  public static ResidenceSetupRepository_Factory create(
      Provider<PersistentStorageManager> storageManagerProvider,
      Provider<FlowStateStorage> flowStateStorageProvider,
      Provider<AdmsClient> admsClientProvider,
      Provider<AccessPointStorage> accessPointStorageProvider,
      Provider<CameraDeviceStorage> cameraDeviceStorageProvider,
      Provider<LockDeviceStorage> lockDeviceStorageProvider,
      Provider<GarageDoorStorage> garageDoorStorageProvider) {
    return new ResidenceSetupRepository_Factory(
        storageManagerProvider,
        flowStateStorageProvider,
        admsClientProvider,
        accessPointStorageProvider,
        cameraDeviceStorageProvider,
        lockDeviceStorageProvider,
        garageDoorStorageProvider);
  }

  /**
   * Argument order must match the repository constructor, which takes the storage manager first
   * and the flow state storage second, unlike the order of its fields.
   */
  public static ResidenceSetupRepository newInstance(
      PersistentStorageManager storageManager,
      FlowStateStorage flowStateStorage,
      AdmsClient admsClient,
      AccessPointStorage accessPointStorage,
      CameraDeviceStorage cameraDeviceStorage,
      LockDeviceStorage lockDeviceStorage,
      GarageDoorStorage garageDoorStorage) {
    return new ResidenceSetupRepository(
        storageManager,
        flowStateStorage,
        admsClient,
        accessPointStorage,
        cameraDeviceStorage,
        lockDeviceStorage,
        garageDoorStorage);
  }
}
