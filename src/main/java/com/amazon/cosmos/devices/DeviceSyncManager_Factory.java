/*
 * Dagger factory that builds DeviceSyncManager from eighteen providers, one per constructor
 * dependency. The constructor and create only store the providers and resolve none of them. get()
 * resolves every provider at the moment it is called and passes the values to newInstance, which
 * calls the DeviceSyncManager constructor directly. Every get() or newInstance call therefore
 * builds a new manager. Because that constructor starts a new "device_sync" thread and registers
 * the manager on the event bus, each call also has those two side effects.
 */
package com.amazon.cosmos.devices;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.data.BarrierControllerRepository;
import com.amazon.cosmos.data.BoxRepository;
import com.amazon.cosmos.data.SecurityPanelRepository;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.StaticVendorInfoRepository;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.devices.persistence.GarageDoorStorage;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.networking.adms.AccessPointFilter;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.ui.settings.tasks.FetchActivationStateTask;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Final, and holds only immutable provider references, so one factory can serve repeated get()
 * calls.
 */
public final class DeviceSyncManager_Factory implements Factory<DeviceSyncManager> {
    /**
     * Providers are kept instead of values so that nothing is resolved until get() runs. Each
     * field feeds one DeviceSyncManager constructor parameter.
     */
    private final Provider<CameraDeviceStorage> cameraDeviceStorageProvider;

    private final Provider<AdmsClient> admsClientProvider;

    private final Provider<AfsClient> afsClientProvider;

    private final Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;

    private final Provider<LockDeviceStorage> lockDeviceStorageProvider;

    private final Provider<VehiclesStorage> vehiclesStorageProvider;

    private final Provider<AccessPointStorage> accessPointStorageProvider;

    private final Provider<GarageDoorStorage> garageDoorStorageProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<AccountManager> accountManagerProvider;

    private final Provider<StaticVendorInfoRepository> staticVendorInfoRepositoryProvider;

    private final Provider<MetricsHelper> metricsHelperProvider;

    private final Provider<FetchActivationStateTask> fetchActivationStateTaskProvider;

    private final Provider<ServiceConfigurations> serviceConfigurationsProvider;

    private final Provider<BarrierControllerRepository> barrierControllerRepositoryProvider;

    private final Provider<BoxRepository> boxRepositoryProvider;

    private final Provider<SecurityPanelRepository> securityPanelRepositoryProvider;

    private final Provider<AccessPointFilter> accessPointFilterProvider;

    /**
     * The argument order follows the DeviceSyncManager constructor. The providers are stored
     * unresolved, and no null check is made on them.
     */
    public DeviceSyncManager_Factory(Provider<CameraDeviceStorage> cameraDeviceStorageProvider,
            Provider<AdmsClient> admsClientProvider,
            Provider<AfsClient> afsClientProvider,
            Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider,
            Provider<LockDeviceStorage> lockDeviceStorageProvider,
            Provider<VehiclesStorage> vehiclesStorageProvider,
            Provider<AccessPointStorage> accessPointStorageProvider,
            Provider<GarageDoorStorage> garageDoorStorageProvider,
            Provider<EventBus> eventBusProvider,
            Provider<AccountManager> accountManagerProvider,
            Provider<StaticVendorInfoRepository> staticVendorInfoRepositoryProvider,
            Provider<MetricsHelper> metricsHelperProvider,
            Provider<FetchActivationStateTask> fetchActivationStateTaskProvider,
            Provider<ServiceConfigurations> serviceConfigurationsProvider,
            Provider<BarrierControllerRepository> barrierControllerRepositoryProvider,
            Provider<BoxRepository> boxRepositoryProvider,
            Provider<SecurityPanelRepository> securityPanelRepositoryProvider,
            Provider<AccessPointFilter> accessPointFilterProvider) {
        // Plain assignments; no provider is used until get().
        this.cameraDeviceStorageProvider = cameraDeviceStorageProvider;
        this.admsClientProvider = admsClientProvider;
        this.afsClientProvider = afsClientProvider;
        this.eligibilityStateRepositoryProvider = eligibilityStateRepositoryProvider;
        this.lockDeviceStorageProvider = lockDeviceStorageProvider;
        this.vehiclesStorageProvider = vehiclesStorageProvider;
        this.accessPointStorageProvider = accessPointStorageProvider;
        this.garageDoorStorageProvider = garageDoorStorageProvider;
        this.eventBusProvider = eventBusProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.staticVendorInfoRepositoryProvider = staticVendorInfoRepositoryProvider;
        this.metricsHelperProvider = metricsHelperProvider;
        this.fetchActivationStateTaskProvider = fetchActivationStateTaskProvider;
        this.serviceConfigurationsProvider = serviceConfigurationsProvider;
        this.barrierControllerRepositoryProvider = barrierControllerRepositoryProvider;
        this.boxRepositoryProvider = boxRepositoryProvider;
        this.securityPanelRepositoryProvider = securityPanelRepositoryProvider;
        this.accessPointFilterProvider = accessPointFilterProvider;
    }

    /**
     * Calls get() on each provider every time it is invoked. A provider that creates new objects
     * therefore supplies fresh dependencies to each manager.
     */
    @Override
    public DeviceSyncManager get() {
        // The provider values are evaluated before newInstance runs, so an exception from any
        // provider's get() propagates before a manager is constructed.
        return newInstance(cameraDeviceStorageProvider.get(),
                admsClientProvider.get(),
                afsClientProvider.get(),
                eligibilityStateRepositoryProvider.get(),
                lockDeviceStorageProvider.get(),
                vehiclesStorageProvider.get(),
                accessPointStorageProvider.get(),
                garageDoorStorageProvider.get(),
                eventBusProvider.get(),
                accountManagerProvider.get(),
                staticVendorInfoRepositoryProvider.get(),
                metricsHelperProvider.get(),
                fetchActivationStateTaskProvider.get(),
                serviceConfigurationsProvider.get(),
                barrierControllerRepositoryProvider.get(),
                boxRepositoryProvider.get(),
                securityPanelRepositoryProvider.get(),
                accessPointFilterProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor. It also stores the providers without
     * resolving them.
     */
    public static DeviceSyncManager_Factory create(Provider<CameraDeviceStorage> cameraDeviceStorageProvider,
            Provider<AdmsClient> admsClientProvider,
            Provider<AfsClient> afsClientProvider,
            Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider,
            Provider<LockDeviceStorage> lockDeviceStorageProvider,
            Provider<VehiclesStorage> vehiclesStorageProvider,
            Provider<AccessPointStorage> accessPointStorageProvider,
            Provider<GarageDoorStorage> garageDoorStorageProvider,
            Provider<EventBus> eventBusProvider,
            Provider<AccountManager> accountManagerProvider,
            Provider<StaticVendorInfoRepository> staticVendorInfoRepositoryProvider,
            Provider<MetricsHelper> metricsHelperProvider,
            Provider<FetchActivationStateTask> fetchActivationStateTaskProvider,
            Provider<ServiceConfigurations> serviceConfigurationsProvider,
            Provider<BarrierControllerRepository> barrierControllerRepositoryProvider,
            Provider<BoxRepository> boxRepositoryProvider,
            Provider<SecurityPanelRepository> securityPanelRepositoryProvider,
            Provider<AccessPointFilter> accessPointFilterProvider) {
        // Returns a new factory on every call.
        return new DeviceSyncManager_Factory(cameraDeviceStorageProvider,
                admsClientProvider,
                afsClientProvider,
                eligibilityStateRepositoryProvider,
                lockDeviceStorageProvider,
                vehiclesStorageProvider,
                accessPointStorageProvider,
                garageDoorStorageProvider,
                eventBusProvider,
                accountManagerProvider,
                staticVendorInfoRepositoryProvider,
                metricsHelperProvider,
                fetchActivationStateTaskProvider,
                serviceConfigurationsProvider,
                barrierControllerRepositoryProvider,
                boxRepositoryProvider,
                securityPanelRepositoryProvider,
                accessPointFilterProvider);
    }

    /**
     * Builds a manager from values that are already resolved, bypassing the providers. get()
     * delegates here, so both paths construct the manager the same way. Each call starts another
     * background thread and registers the new manager on the given event bus.
     */
    public static DeviceSyncManager newInstance(CameraDeviceStorage cameraDeviceStorage,
            AdmsClient admsClient,
            AfsClient afsClient,
            EligibilityStateRepository eligibilityStateRepository,
            LockDeviceStorage lockDeviceStorage,
            VehiclesStorage vehiclesStorage,
            AccessPointStorage accessPointStorage,
            GarageDoorStorage garageDoorStorage,
            EventBus eventBus,
            AccountManager accountManager,
            StaticVendorInfoRepository staticVendorInfoRepository,
            MetricsHelper metricsHelper,
            FetchActivationStateTask fetchActivationStateTask,
            ServiceConfigurations serviceConfigurations,
            BarrierControllerRepository barrierControllerRepository,
            BoxRepository boxRepository,
            SecurityPanelRepository securityPanelRepository,
            AccessPointFilter accessPointFilter) {
        // Arguments are passed in the constructor's parameter order, with access point storage
        // after vehicles storage and before garage door storage.
        return new DeviceSyncManager(cameraDeviceStorage,
                admsClient,
                afsClient,
                eligibilityStateRepository,
                lockDeviceStorage,
                vehiclesStorage,
                accessPointStorage,
                garageDoorStorage,
                eventBus,
                accountManager,
                staticVendorInfoRepository,
                metricsHelper,
                fetchActivationStateTask,
                serviceConfigurations,
                barrierControllerRepository,
                boxRepository,
                securityPanelRepository,
                accessPointFilter);
    }
}
