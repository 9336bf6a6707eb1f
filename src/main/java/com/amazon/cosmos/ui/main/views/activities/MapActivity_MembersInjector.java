/*
 * Dagger MembersInjector for MapActivity. It holds seven providers and, in injectMembers, copies
 * one value from each into MapActivity's package-visible fields. MapActivity uses addressCache,
 * accessPointUtils and addressRepository right after its inject call in onCreate, so those fields
 * must be set by the time injection returns.
 */
package com.amazon.cosmos.ui.main.views.activities;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.VehicleLocationRepository;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.metrics.MetricsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {

    /**
     * Providers are stored here and only called when injectMembers runs, so building this injector
     * creates nothing.
     */
    private final Provider<AccessPointUtils> accessPointUtilsProvider;
    private final Provider<VehicleLocationRepository> vehicleLocationRepositoryProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<AddressCache> addressCacheProvider;
    private final Provider<AddressRepository> addressRepositoryProvider;
    private final Provider<ServiceConfigurations> serviceConfigurationsProvider;
    private final Provider<MetricsHelper> metricsHelperProvider;

    /**
     * Parameter order matches the field order, and all seven generic types differ, so swapping two
     * arguments fails to compile.
     */
    public MapActivity_MembersInjector(Provider<AccessPointUtils> accessPointUtilsProvider,
                                       Provider<VehicleLocationRepository> vehicleLocationRepositoryProvider,
                                       Provider<SchedulerProvider> schedulerProviderProvider,
                                       Provider<AddressCache> addressCacheProvider,
                                       Provider<AddressRepository> addressRepositoryProvider,
                                       Provider<ServiceConfigurations> serviceConfigurationsProvider,
                                       Provider<MetricsHelper> metricsHelperProvider) {
        this.accessPointUtilsProvider = accessPointUtilsProvider;
        this.vehicleLocationRepositoryProvider = vehicleLocationRepositoryProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.addressCacheProvider = addressCacheProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.serviceConfigurationsProvider = serviceConfigurationsProvider;
        this.metricsHelperProvider = metricsHelperProvider;
    }

    /**
     * Fetches in declaration order. If a provider throws, the later fields stay unset; for
     * example, an exception from the AddressCache provider leaves addressRepository,
     * serviceConfigurations and metricsHelper null.
     */
    @Override
    public void injectMembers(MapActivity instance) {
        injectAccessPointUtils(instance, accessPointUtilsProvider.get());
        injectVehicleLocationRepository(instance, vehicleLocationRepositoryProvider.get());
        injectSchedulerProvider(instance, schedulerProviderProvider.get());
        injectAddressCache(instance, addressCacheProvider.get());
        injectAddressRepository(instance, addressRepositoryProvider.get());
        injectServiceConfigurations(instance, serviceConfigurationsProvider.get());
        injectMetricsHelper(instance, metricsHelperProvider.get());
    }

    /**
     * Each static method is one unchecked assignment, so a null argument is stored as is and a
     * repeated call keeps only the last value.
     */
    public static void injectAccessPointUtils(MapActivity arg0, AccessPointUtils arg1) {
        arg0.accessPointUtils = arg1;
    }

    public static void injectVehicleLocationRepository(MapActivity arg0,
                                                       VehicleLocationRepository arg1) {
        arg0.vehicleLocationRepository = arg1;
    }

    /**
     * Fills the field that fetchPrecheck uses to set threading for the vehicle location request.
     */
    public static void injectSchedulerProvider(MapActivity arg0, SchedulerProvider arg1) {
        arg0.schedulerProvider = arg1;
    }

    public static void injectAddressCache(MapActivity arg0, AddressCache arg1) {
        arg0.addressCache = arg1;
    }

    public static void injectAddressRepository(MapActivity arg0, AddressRepository arg1) {
        arg0.addressRepository = arg1;
    }

    public static void injectServiceConfigurations(MapActivity arg0,
                                                   ServiceConfigurations arg1) {
        arg0.serviceConfigurations = arg1;
    }

    /**
     * MapActivity uses this field to count map engine initialisation successes and failures.
     */
    public static void injectMetricsHelper(MapActivity arg0, MetricsHelper arg1) {
        arg0.metricsHelper = arg1;
    }

}
