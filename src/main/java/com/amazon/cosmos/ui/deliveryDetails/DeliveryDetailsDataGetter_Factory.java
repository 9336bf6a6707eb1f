/*
 * Dagger factory that builds DeliveryDetailsDataGetter from four providers, one per constructor
 * argument. get() asks every provider for a value and passes them in constructor order to
 * newInstance, which calls the constructor directly. Each get() therefore yields a new getter.
 * Whether the dependencies themselves are shared depends on how each provider is scoped.
 */
package com.amazon.cosmos.ui.deliveryDetails;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.networking.adms.ActivityCoralClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryDetailsDataGetter_Factory implements Factory<DeliveryDetailsDataGetter> {

    private final Provider<ActivityEventRepository> activityEventRepositoryProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<AddressRepository> addressRepositoryProvider;
    private final Provider<ActivityCoralClient> activityCoralClientProvider;

    public DeliveryDetailsDataGetter_Factory(Provider<ActivityEventRepository> activityEventRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<ActivityCoralClient> activityCoralClientProvider) {
        this.activityEventRepositoryProvider = activityEventRepositoryProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.activityCoralClientProvider = activityCoralClientProvider;
    }

    /**
     * Providers are read on each call rather than when the factory is built, so the factory can
     * exist before its dependencies do.
     */
    @Override // javax.inject.Provider
    public DeliveryDetailsDataGetter get() {
        return newInstance(this.activityEventRepositoryProvider.get(), this.schedulerProviderProvider.get(), this.addressRepositoryProvider.get(), this.activityCoralClientProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same four providers in the same order.
     */
    public static DeliveryDetailsDataGetter_Factory create(Provider<ActivityEventRepository> activityEventRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<ActivityCoralClient> activityCoralClientProvider) {
        return new DeliveryDetailsDataGetter_Factory(activityEventRepositoryProvider, schedulerProviderProvider, addressRepositoryProvider, activityCoralClientProvider);
    }

    /**
     * Builds a getter from ready values without any providers, for callers that already hold the
     * dependencies.
     */
    public static DeliveryDetailsDataGetter newInstance(ActivityEventRepository activityEventRepository, SchedulerProvider schedulerProvider, AddressRepository addressRepository, ActivityCoralClient activityCoralClient) {
        return new DeliveryDetailsDataGetter(activityEventRepository, schedulerProvider, addressRepository, activityCoralClient);
    }
}
