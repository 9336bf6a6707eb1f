/*
 * Builds DebugPreferences for dependency injection: get fetches a PersistentStorageManager from
 * the provider and passes it to newInstance, so each get call returns a new DebugPreferences.
 */
package com.amazon.cosmos.ui.settings;

import com.amazon.cosmos.storage.PersistentStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugPreferences_Factory implements Factory<DebugPreferences> {
  private final Provider<PersistentStorageManager> storageManagerProvider;

  public DebugPreferences_Factory(Provider<PersistentStorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public DebugPreferences get() {
    return newInstance(storageManagerProvider.get());
  }

  public static DebugPreferences_Factory create(
      Provider<PersistentStorageManager> storageManagerProvider) {
    // Only wraps the provider; nothing is fetched until get is called.
    return new DebugPreferences_Factory(storageManagerProvider);
  }

  public static DebugPreferences newInstance(PersistentStorageManager storageManager) {
    return new DebugPreferences(storageManager);
  }
}
