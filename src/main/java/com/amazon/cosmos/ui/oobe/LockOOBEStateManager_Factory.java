/*
 * Dagger factory for LockOOBEStateManager. get() pulls one value from each provider and passes
 * both to newInstance, so every call builds a new manager. create only wraps the two providers,
 * and newInstance calls the package-private constructor directly.
 */
package com.amazon.cosmos.ui.oobe;

import com.amazon.cosmos.data.ResidenceSetupRepository;
import com.amazon.cosmos.devices.AccessPointUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"JavadocType",
        "UnnecessaryInterfaceModifier",
        "JavadocMethod"})
public final class LockOOBEStateManager_Factory
        implements Factory<LockOOBEStateManager> {
    private final Provider<AccessPointUtils> accessPointUtilsProvider;

    private final Provider<ResidenceSetupRepository> residenceSetupRepositoryProvider;

    public LockOOBEStateManager_Factory(
            Provider<AccessPointUtils> accessPointUtilsProvider,
            Provider<ResidenceSetupRepository> residenceSetupRepositoryProvider) {
        this.accessPointUtilsProvider = accessPointUtilsProvider;
        this.residenceSetupRepositoryProvider = residenceSetupRepositoryProvider;
    }

    // Whether the utilities and repository are shared across managers depends on how their
    // providers are bound.
    @Override
    public LockOOBEStateManager get() {
        return newInstance(
                accessPointUtilsProvider.get(),
                residenceSetupRepositoryProvider.get()
        );
    }

    public static LockOOBEStateManager_Factory create(Provider<AccessPointUtils> accessPointUtilsProvider,
                                                      Provider<ResidenceSetupRepository> residenceSetupRepositoryProvider) {
        return new LockOOBEStateManager_Factory(
                accessPointUtilsProvider, residenceSetupRepositoryProvider);
    }

    public static LockOOBEStateManager newInstance(AccessPointUtils accessPointUtils,
                                                   ResidenceSetupRepository residenceSetupRepository ) {
        return new LockOOBEStateManager(accessPointUtils, residenceSetupRepository);
    }
}
