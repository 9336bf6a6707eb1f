package com.amazon.cosmos.utils;

import dagger.internal.Factory;

/**
 * Dagger factory for StorageCleaner. Each get() builds a new StorageCleaner; the component keeps
 * one cached instance so that every storage registers with the same cleaner.
 */
public final class StorageCleaner_Factory implements Factory<StorageCleaner> {
  private static final StorageCleaner_Factory INSTANCE = new StorageCleaner_Factory();

  @Override
  public StorageCleaner get() {
    return newInstance();
  }

  public static StorageCleaner_Factory getInstance() {
    return INSTANCE;
  }

  public static StorageCleaner newInstance() {
    return new StorageCleaner();
  }
}
