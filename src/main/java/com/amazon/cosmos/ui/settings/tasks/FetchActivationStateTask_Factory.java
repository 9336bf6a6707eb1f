/*
 * Dagger factory for FetchActivationStateTask. create only stores the ADMS client and access point
 * storage providers. Each get call reads both providers once and builds a new task through
 * newInstance.
 */
package com.amazon.cosmos.ui.settings.tasks;

import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchActivationStateTask_Factory implements Factory<FetchActivationStateTask> {
    private final Provider<AdmsClient> admsClientProvider;

    private final Provider<AccessPointStorage> accessPointStorageProvider;

    public FetchActivationStateTask_Factory(
            Provider<AdmsClient> admsClientProvider,
            Provider<AccessPointStorage> accessPointStorageProvider) {
        this.admsClientProvider = admsClientProvider;
        this.accessPointStorageProvider = accessPointStorageProvider;
    }

    @Override
    public FetchActivationStateTask get() {
        // The arguments follow the task constructor's order, client first and then storage, even
        // though the task assigns its fields in the other order.
        return newInstance(admsClientProvider.get(), accessPointStorageProvider.get());
    }

    public static FetchActivationStateTask_Factory create(
            Provider<AdmsClient> admsClientProvider,
            Provider<AccessPointStorage> accessPointStorageProvider) {
        return new FetchActivationStateTask_Factory(admsClientProvider, accessPointStorageProvider);
    }

    /**
     * newInstance can be called directly with ready values, bypassing the providers entirely.
     */
    public static FetchActivationStateTask newInstance(
            AdmsClient admsClient, AccessPointStorage accessPointStorage) {
        return new FetchActivationStateTask(admsClient, accessPointStorage);
    }
}
