/*
 * Dagger factory for UserNudgeRepository holding one Provider per constructor argument: AfsClient,
 * DeliveryTipsNudgeRepository, UserNudgeStorage and StorageCleaner. get resolves all four on each
 * call and passes them through newInstance, so every call builds a new repository that registers
 * itself with the resolved StorageCleaner. create and newInstance are static shortcuts for
 * building the factory or the repository directly.
 */
package com.amazon.cosmos.data;

import com.amazon.cosmos.devices.persistence.UserNudgeStorage;
import com.amazon.cosmos.features.nudges.data.DeliveryTipsNudgeRepository;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.utils.StorageCleaner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNudgeRepository_Factory
  implements Factory<UserNudgeRepository> {
  private final Provider<AfsClient> afsClientProvider;

  private final Provider<DeliveryTipsNudgeRepository> deliveryTipsNudgeRepositoryProvider;

  private final Provider<UserNudgeStorage> userNudgeStorageProvider;

  private final Provider<StorageCleaner> storageCleanerProvider;

  public UserNudgeRepository_Factory(Provider<AfsClient> afsClientProvider,
      Provider<DeliveryTipsNudgeRepository> deliveryTipsNudgeRepositoryProvider,
      Provider<UserNudgeStorage> userNudgeStorageProvider,
      Provider<StorageCleaner> storageCleanerProvider) {
    this.afsClientProvider = afsClientProvider;
    this.deliveryTipsNudgeRepositoryProvider = deliveryTipsNudgeRepositoryProvider;
    this.userNudgeStorageProvider = userNudgeStorageProvider;
    this.storageCleanerProvider = storageCleanerProvider;
  }

  @Override
  public UserNudgeRepository get() {
    // Argument order mirrors the repository constructor; because the four types all differ, a
    // wrong order here fails to compile rather than mixing up dependencies.
    return newInstance(
        afsClientProvider.get(),
        deliveryTipsNudgeRepositoryProvider.get(),
        userNudgeStorageProvider.get(),
        storageCleanerProvider.get());
  }

  public static UserNudgeRepository_Factory create(Provider<AfsClient> afsClientProvider,
      Provider<DeliveryTipsNudgeRepository> deliveryTipsNudgeRepositoryProvider,
      Provider<UserNudgeStorage> userNudgeStorageProvider,
      Provider<StorageCleaner> storageCleanerProvider) {
    // Equivalent to the public constructor with the same four providers.
    return new UserNudgeRepository_Factory(afsClientProvider, deliveryTipsNudgeRepositoryProvider, userNudgeStorageProvider, storageCleanerProvider);
  }

  public static UserNudgeRepository newInstance(AfsClient afsClient,
      DeliveryTipsNudgeRepository deliveryTipsNudgeRepository,
      UserNudgeStorage userNudgeStorage, StorageCleaner storageCleaner) {
    return new UserNudgeRepository(afsClient, deliveryTipsNudgeRepository, userNudgeStorage, storageCleaner);
  }
}
