/*
 * Creates ResidencePhotoHelper objects for Dagger from three providers, for the AdmsClient, the
 * AccessPointStorage and the EventBus. Each get call asks every provider for its current value and
 * builds a new helper through newInstance. The static create builds the factory itself, and the
 * static newInstance builds a helper from values already in hand, without providers.
 */
package com.amazon.cosmos.utils;

import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ResidencePhotoHelper_Factory implements Factory<ResidencePhotoHelper> {
  private final Provider<AdmsClient> admsClientProvider;

  private final Provider<AccessPointStorage> accessPointStorageProvider;

  private final Provider<EventBus> eventBusProvider;

  public ResidencePhotoHelper_Factory(Provider<AdmsClient> admsClientProvider,
      Provider<AccessPointStorage> accessPointStorageProvider,
      Provider<EventBus> eventBusProvider) {
    this.admsClientProvider = admsClientProvider;
    this.accessPointStorageProvider = accessPointStorageProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ResidencePhotoHelper get() {
    // Arguments go in the constructor's order: client, storage, event bus.
    return newInstance(admsClientProvider.get(), accessPointStorageProvider.get(), eventBusProvider.get());
  }

  public static ResidencePhotoHelper_Factory create(Provider<AdmsClient> admsClientProvider,
      Provider<AccessPointStorage> accessPointStorageProvider,
      Provider<EventBus> eventBusProvider) {
    return new ResidencePhotoHelper_Factory(admsClientProvider, accessPointStorageProvider, eventBusProvider);
  }

  public static ResidencePhotoHelper newInstance(AdmsClient admsClient,
      AccessPointStorage accessPointStorage, EventBus eventBus) {
    return new ResidencePhotoHelper(admsClient, accessPointStorage, eventBus);
  }
}
