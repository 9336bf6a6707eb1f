/*
 * Dagger factory that builds a ChangeAddressInteractor by delegating to
 * ChangeAddressModule.provideChangeAddressInteractor. It keeps the module instance and eight
 * Providers; get() resolves every provider and passes the values on in a fixed order, and the
 * static provideChangeAddressInteractor wrapper rejects a null result. Instances come from create,
 * which forwards to the constructor unchanged.
 */
package com.amazon.cosmos.features.accesspoint.address.di;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressInteractor;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.networking.adms.AdmsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ChangeAddressModule_ProvidesChangeAddressInteractorFactory implements Factory<ChangeAddressInteractor> {
  /**
   * Module whose provideChangeAddressInteractor method does the actual construction; held so get()
   * can call it.
   */
  private final ChangeAddressModule module;

  /**
   * One Provider per interactor dependency; each is queried only inside get().
   */
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<AccessPointStorage> accessPointStorageProvider;

  private final Provider<AdmsClient> admsClientProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  private final Provider<KinesisHelper> kinesisHelperProvider;

  private final Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;

  /**
   * Stores the module and providers without resolving them; no dependency is fetched until get()
   * runs.
   */
  public ChangeAddressModule_ProvidesChangeAddressInteractorFactory(ChangeAddressModule module,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AccessPointStorage> accessPointStorageProvider,
      Provider<AdmsClient> admsClientProvider,
      Provider<SchedulerProvider> schedulerProviderProvider, Provider<EventBus> eventBusProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<KinesisHelper> kinesisHelperProvider,
      Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider) {
    this.module = module;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.accessPointStorageProvider = accessPointStorageProvider;
    this.admsClientProvider = admsClientProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.eventBusProvider = eventBusProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.kinesisHelperProvider = kinesisHelperProvider;
    this.eligibilityStateRepositoryProvider = eligibilityStateRepositoryProvider;
  }

  @Override
  public ChangeAddressInteractor get() {
    // Every call resolves all eight providers and asks the module again; the argument order here
    // must match the parameter order of provideChangeAddressInteractor, since the values are
    // passed by position.
    return provideChangeAddressInteractor(module, addressRepositoryProvider.get(), accessPointStorageProvider.get(), admsClientProvider.get(), schedulerProviderProvider.get(), eventBusProvider.get(), accessPointUtilsProvider.get(), kinesisHelperProvider.get(), eligibilityStateRepositoryProvider.get());
  }

  public static ChangeAddressModule_ProvidesChangeAddressInteractorFactory create(
      ChangeAddressModule module, Provider<AddressRepository> addressRepositoryProvider,
      Provider<AccessPointStorage> accessPointStorageProvider,
      Provider<AdmsClient> admsClientProvider,
      Provider<SchedulerProvider> schedulerProviderProvider, Provider<EventBus> eventBusProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<KinesisHelper> kinesisHelperProvider,
      Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider) {
    // Equivalent to calling the constructor with the same arguments.
    return new ChangeAddressModule_ProvidesChangeAddressInteractorFactory(module, addressRepositoryProvider, accessPointStorageProvider, admsClientProvider, schedulerProviderProvider, eventBusProvider, accessPointUtilsProvider, kinesisHelperProvider, eligibilityStateRepositoryProvider);
  }

  /**
   * Static entry point usable without a factory instance; the AdmsClient value arrives here under
   * the name apiClient and is passed to the module in that position.
   */
  public static ChangeAddressInteractor provideChangeAddressInteractor(
      ChangeAddressModule instance, AddressRepository addressRepository,
      AccessPointStorage accessPointStorage, AdmsClient apiClient, SchedulerProvider schedulerProvider,
      EventBus eventBus, AccessPointUtils accessPointUtils, KinesisHelper kinesisHelper,
      EligibilityStateRepository eligibilityStateRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeAddressInteractor(addressRepository, accessPointStorage, apiClient, schedulerProvider, eventBus, accessPointUtils, kinesisHelper, eligibilityStateRepository));
  }
}
