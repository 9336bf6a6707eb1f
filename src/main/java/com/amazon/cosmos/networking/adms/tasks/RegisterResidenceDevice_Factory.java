/*
 * Dagger factory that builds RegisterResidenceDevice from six injected providers. create only
 * stores the providers. Each get call then asks every provider for a value and passes the results
 * to newInstance, which calls the constructor with the arguments in the same order.
 */
package com.amazon.cosmos.networking.adms.tasks;

import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.ResidenceSetupInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterResidenceDevice_Factory implements Factory<RegisterResidenceDevice> {
    private final Provider<AdmsClient> admsClientProvider;
    private final Provider<AccessPointStorage> accessPointStorageProvider;
    private final Provider<AddressRepository> addressRepositoryProvider;
    private final Provider<DeviceSyncManager> deviceSyncManagerProvider;
    /**
     * Unlike the other fields, this name has no Provider suffix, but it still holds a Provider of
     * ResidenceSetupInfoProvider that get unwraps.
     */
    private final Provider<ResidenceSetupInfoProvider> residenceSetupInfoProvider;
    private final Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;

    public RegisterResidenceDevice_Factory(Provider<AdmsClient> admsClientProvider, Provider<AccessPointStorage> accessPointStorageProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<DeviceSyncManager> deviceSyncManagerProvider, Provider<ResidenceSetupInfoProvider> residenceSetupInfoProvider, Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider) {
        this.admsClientProvider = admsClientProvider;
        this.accessPointStorageProvider = accessPointStorageProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.deviceSyncManagerProvider = deviceSyncManagerProvider;
        this.residenceSetupInfoProvider = residenceSetupInfoProvider;
        this.eligibilityStateRepositoryProvider = eligibilityStateRepositoryProvider;
    }

    /**
     * Builds a new RegisterResidenceDevice on every call. Whether the dependencies themselves are
     * shared between instances depends on what each Provider returns.
     */
    @Override // javax.inject.Provider
    public RegisterResidenceDevice get() {
        return newInstance(this.admsClientProvider.get(), this.accessPointStorageProvider.get(), this.addressRepositoryProvider.get(), this.deviceSyncManagerProvider.get(), this.residenceSetupInfoProvider.get(), this.eligibilityStateRepositoryProvider.get());
    }

    /**
     * Static entry point for constructing the factory; it stores the providers without resolving
     * any of them.
     */
    public static RegisterResidenceDevice_Factory create(Provider<AdmsClient> admsClientProvider, Provider<AccessPointStorage> accessPointStorageProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<DeviceSyncManager> deviceSyncManagerProvider, Provider<ResidenceSetupInfoProvider> residenceSetupInfoProvider, Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider) {
        return new RegisterResidenceDevice_Factory(admsClientProvider, accessPointStorageProvider, addressRepositoryProvider, deviceSyncManagerProvider, residenceSetupInfoProvider, eligibilityStateRepositoryProvider);
    }

    /**
     * Builds an instance directly from already-resolved dependencies, bypassing the providers. The
     * argument order must match the RegisterResidenceDevice constructor, since several parameters
     * could be swapped only by type.
     */
    public static RegisterResidenceDevice newInstance(AdmsClient admsClient, AccessPointStorage accessPointStorage, AddressRepository addressRepository, DeviceSyncManager deviceSyncManager, ResidenceSetupInfoProvider residenceSetupInfoProvider, EligibilityStateRepository eligibilityStateRepository) {
        return new RegisterResidenceDevice(admsClient, accessPointStorage, addressRepository, deviceSyncManager, residenceSetupInfoProvider, eligibilityStateRepository);
    }
}
