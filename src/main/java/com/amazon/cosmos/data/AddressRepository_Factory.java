/*
 * Supplies AddressRepository to Dagger from providers of the address client, address cache and
 * eligibility repository. get draws one value from each and calls newInstance. Every call yields a
 * new repository with its own in-flight flag, loaded flag, eligibility state and vehicle range
 * map.
 */
package com.amazon.cosmos.data;

import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.networking.adms.AdmsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRepository_Factory implements Factory<AddressRepository> {
    private final Provider<AdmsClient> admsClientProvider;
    private final Provider<AddressCache> addressCacheProvider;
    private final Provider<EligibilityStateRepository> eligibilityRepositoryProvider;

    public AddressRepository_Factory(Provider<AdmsClient> admsClientProvider, Provider<AddressCache> addressCacheProvider, Provider<EligibilityStateRepository> eligibilityRepositoryProvider) {
        this.admsClientProvider = admsClientProvider;
        this.addressCacheProvider = addressCacheProvider;
        this.eligibilityRepositoryProvider = eligibilityRepositoryProvider;
    }

    public static AddressRepository_Factory create(Provider<AdmsClient> admsClientProvider, Provider<AddressCache> addressCacheProvider, Provider<EligibilityStateRepository> eligibilityRepositoryProvider) {
        return new AddressRepository_Factory(admsClientProvider, addressCacheProvider, eligibilityRepositoryProvider);
    }

    public static AddressRepository newInstance(AdmsClient admsClient, AddressCache addressCache, EligibilityStateRepository eligibilityStateRepository) {
        return new AddressRepository(admsClient, addressCache, eligibilityStateRepository);
    }

    @Override
    public AddressRepository get() {
        // Arguments follow the constructor order: client, cache, eligibility repository.
        return newInstance(admsClientProvider.get(), addressCacheProvider.get(), eligibilityRepositoryProvider.get());
    }
}
