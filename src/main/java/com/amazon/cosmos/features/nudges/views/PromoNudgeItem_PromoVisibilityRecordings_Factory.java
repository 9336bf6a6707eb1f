/*
 * Builds PromoNudgeItem.PromoVisibilityRecordings objects for Dagger from a single StorageCleaner
 * provider. get() resolves the provider and delegates to newPromoVisibilityRecordings, which calls
 * the constructor with that one dependency.
 */
package com.amazon.cosmos.features.nudges.views;

import com.amazon.cosmos.features.nudges.views.PromoNudgeItem.PromoVisibilityRecordings;
import com.amazon.cosmos.utils.StorageCleaner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoNudgeItem_PromoVisibilityRecordings_Factory implements Factory<PromoVisibilityRecordings> {
  private final Provider<StorageCleaner> storageCleanerProvider;

  public PromoNudgeItem_PromoVisibilityRecordings_Factory(
      Provider<StorageCleaner> storageCleanerProvider) {
    this.storageCleanerProvider = storageCleanerProvider;
  }

  @Override
  public PromoVisibilityRecordings get() {
    // A new recordings object is created on every call.
    return newPromoVisibilityRecordings(storageCleanerProvider.get());
  }

  public static PromoNudgeItem_PromoVisibilityRecordings_Factory create(
      Provider<StorageCleaner> storageCleanerProvider) {
    return new PromoNudgeItem_PromoVisibilityRecordings_Factory(storageCleanerProvider);
  }

  public static PromoVisibilityRecordings newPromoVisibilityRecordings(
      StorageCleaner storageCleaner) {
    return new PromoVisibilityRecordings(storageCleaner);
  }
}
