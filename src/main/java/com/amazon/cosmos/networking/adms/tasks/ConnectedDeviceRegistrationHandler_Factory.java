/*
 * Builds ConnectedDeviceRegistrationHandler instances as a Dagger Factory that holds eight
 * providers, one for each constructor argument. get resolves every provider on each call and
 * passes the values, in constructor order, to newInstance, so each call yields a new handler.
 * Whether the dependencies themselves are shared depends on the providers. create and newInstance
 * are static entry points: the first wraps providers in a factory, and the second builds a handler
 * directly from values that are already resolved.
 */
package com.amazon.cosmos.networking.adms.tasks;

import com.amazon.cosmos.data.SecurityPanelRepository;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.devices.persistence.GarageDoorStorage;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.afs.AfsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectedDeviceRegistrationHandler_Factory implements Factory<ConnectedDeviceRegistrationHandler> {
  /**
   * Providers are kept unresolved, and nothing is fetched from them until get is called.
   */
  private final Provider<LockDeviceStorage> lockDeviceStorageProvider;

  private final Provider<GarageDoorStorage> garageDoorStorageProvider;

  private final Provider<CameraDeviceStorage> cameraDeviceStorageProvider;

  private final Provider<SecurityPanelRepository> securityPanelRepositoryProvider;

  private final Provider<RegisterResidenceDevice> registerResidenceDeviceProvider;

  private final Provider<AdmsClient> admsClientProvider;

  private final Provider<AfsClient> afsClientProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  /**
   * Takes the providers in the same order as the handler's constructor parameters, and calls none
   * of them here.
   */
  public ConnectedDeviceRegistrationHandler_Factory(
      Provider<LockDeviceStorage> lockDeviceStorageProvider,
      Provider<GarageDoorStorage> garageDoorStorageProvider,
      Provider<CameraDeviceStorage> cameraDeviceStorageProvider,
      Provider<SecurityPanelRepository> securityPanelRepositoryProvider,
      Provider<RegisterResidenceDevice> registerResidenceDeviceProvider,
      Provider<AdmsClient> admsClientProvider, Provider<AfsClient> afsClientProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.lockDeviceStorageProvider = lockDeviceStorageProvider;
    this.garageDoorStorageProvider = garageDoorStorageProvider;
    this.cameraDeviceStorageProvider = cameraDeviceStorageProvider;
    this.securityPanelRepositoryProvider = securityPanelRepositoryProvider;
    this.registerResidenceDeviceProvider = registerResidenceDeviceProvider;
    this.admsClientProvider = admsClientProvider;
    this.afsClientProvider = afsClientProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public ConnectedDeviceRegistrationHandler get() {
    // Calls get on all eight providers from left to right and then constructs one handler. A
    // provider that throws stops the build before the constructor runs.
    return newInstance(lockDeviceStorageProvider.get(), garageDoorStorageProvider.get(), cameraDeviceStorageProvider.get(), securityPanelRepositoryProvider.get(), registerResidenceDeviceProvider.get(), admsClientProvider.get(), afsClientProvider.get(), userProfileRepositoryProvider.get());
  }

  /**
   * Static shortcut to the constructor that takes the same eight providers and resolves none of
   * them.
   */
  public static ConnectedDeviceRegistrationHandler_Factory create(
      Provider<LockDeviceStorage> lockDeviceStorageProvider,
      Provider<GarageDoorStorage> garageDoorStorageProvider,
      Provider<CameraDeviceStorage> cameraDeviceStorageProvider,
      Provider<SecurityPanelRepository> securityPanelRepositoryProvider,
      Provider<RegisterResidenceDevice> registerResidenceDeviceProvider,
      Provider<AdmsClient> admsClientProvider, Provider<AfsClient> afsClientProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new ConnectedDeviceRegistrationHandler_Factory(lockDeviceStorageProvider, garageDoorStorageProvider, cameraDeviceStorageProvider, securityPanelRepositoryProvider, registerResidenceDeviceProvider, admsClientProvider, afsClientProvider, userProfileRepositoryProvider);
  }

  /**
   * Builds a handler straight from resolved dependencies without going through providers. get
   * delegates here, so both paths use the same constructor call.
   */
  public static ConnectedDeviceRegistrationHandler newInstance(LockDeviceStorage lockDeviceStorage,
      GarageDoorStorage garageDoorStorage, CameraDeviceStorage cameraDeviceStorage,
      SecurityPanelRepository securityPanelRepository,
      RegisterResidenceDevice registerResidenceDevice, AdmsClient admsClient, AfsClient afsClient,
      UserProfileRepository userProfileRepository) {
    return new ConnectedDeviceRegistrationHandler(lockDeviceStorage, garageDoorStorage, cameraDeviceStorage, securityPanelRepository, registerResidenceDevice, admsClient, afsClient, userProfileRepository);
  }
}
