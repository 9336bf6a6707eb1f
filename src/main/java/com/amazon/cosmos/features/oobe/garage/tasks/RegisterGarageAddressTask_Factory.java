/*
 * Supplies RegisterGarageAddressTask objects built from an ADMS client, access point utils and
 * access point storage. get resolves the three providers in constructor order and passes the
 * values to newInstance, which calls new, so each get returns a new task.
 */
package com.amazon.cosmos.features.oobe.garage.tasks;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterGarageAddressTask_Factory implements Factory<RegisterGarageAddressTask> {
    private final Provider<AccessPointStorage> accessPointStorageProvider;
    private final Provider<AccessPointUtils> accessPointUtilsProvider;
    private final Provider<AdmsClient> admsClientProvider;

    public RegisterGarageAddressTask_Factory(Provider<AdmsClient> provider, Provider<AccessPointUtils> provider2, Provider<AccessPointStorage> provider3) {
        this.admsClientProvider = provider;
        this.accessPointUtilsProvider = provider2;
        this.accessPointStorageProvider = provider3;
    }

    /**
     * No caching happens here, so any reuse of a task has to come from whoever holds the returned
     * object.
     */
    @Override
    public RegisterGarageAddressTask get() {
        return newInstance(this.admsClientProvider.get(), this.accessPointUtilsProvider.get(), this.accessPointStorageProvider.get());
    }

    public static RegisterGarageAddressTask_Factory create(Provider<AdmsClient> provider, Provider<AccessPointUtils> provider2, Provider<AccessPointStorage> provider3) {
        return new RegisterGarageAddressTask_Factory(provider, provider2, provider3);
    }

    /**
     * Builds a task straight from resolved dependencies. The argument order mirrors the
     * RegisterGarageAddressTask constructor.
     */
    public static RegisterGarageAddressTask newInstance(AdmsClient admsClient, AccessPointUtils accessPointUtils, AccessPointStorage accessPointStorage) {
        return new RegisterGarageAddressTask(admsClient, accessPointUtils, accessPointStorage);
    }
}
