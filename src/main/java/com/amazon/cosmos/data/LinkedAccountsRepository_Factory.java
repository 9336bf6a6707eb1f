/*
 * Builds LinkedAccountsRepository objects for Dagger from two providers, one for the AFS client
 * and one for the account filter. get reads both providers on every call, in constructor order,
 * and forwards them to newInstance.
 */
package com.amazon.cosmos.data;

import com.amazon.cosmos.networking.afs.AfsClient;

import dagger.internal.Factory;

public final class LinkedAccountsRepository_Factory implements Factory<LinkedAccountsRepository> {
    private final javax.inject.Provider<AfsClient> afsClientProvider;

    private final javax.inject.Provider<LinkedAccountFilter> filterProvider;

    public LinkedAccountsRepository_Factory(
            javax.inject.Provider<AfsClient> afsClientProvider,
            javax.inject.Provider<LinkedAccountFilter> filterProvider) {
        this.afsClientProvider = afsClientProvider;
        this.filterProvider = filterProvider;
    }

    public static LinkedAccountsRepository_Factory create(
            javax.inject.Provider<AfsClient> afsClientProvider,
            javax.inject.Provider<LinkedAccountFilter> filterProvider) {
        return new LinkedAccountsRepository_Factory(afsClientProvider, filterProvider);
    }

    public static LinkedAccountsRepository newInstance(AfsClient afsClient,
            LinkedAccountFilter filter) {
        return new LinkedAccountsRepository(afsClient, filter);
    }

    @Override
    public LinkedAccountsRepository get() {
        // Each call builds a new repository, and each repository holds its own cached account
        // list. Separate instances therefore never see each other's cache.
        return newInstance(afsClientProvider.get(), filterProvider.get());
    }
}
