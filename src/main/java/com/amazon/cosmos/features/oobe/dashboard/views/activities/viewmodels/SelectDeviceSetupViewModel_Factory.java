/*
 * Builds SelectDeviceSetupViewModel instances from four providers: setup helper, scheduler,
 * service configurations and eligibility state repository. get resolves each dependency and passes
 * it to newInstance, which calls the view-model constructor. Since newInstance uses new, every get
 * call yields a distinct view model. Whether the dependencies are shared between those view models
 * depends only on what each provider returns.
 */
package com.amazon.cosmos.features.oobe.dashboard.views.activities.viewmodels;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDeviceSetupViewModel_Factory implements Factory<SelectDeviceSetupViewModel> {
    private final Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<ServiceConfigurations> serviceConfigurationsProvider;
    private final Provider<SetupHelper> setupHelperProvider;

    public SelectDeviceSetupViewModel_Factory(Provider<SetupHelper> provider, Provider<SchedulerProvider> provider2, Provider<ServiceConfigurations> provider3, Provider<EligibilityStateRepository> provider4) {
        this.setupHelperProvider = provider;
        this.schedulerProvider = provider2;
        this.serviceConfigurationsProvider = provider3;
        this.eligibilityStateRepositoryProvider = provider4;
    }

    /**
     * The providers are called left to right, and their values are passed positionally. That order
     * must match both the newInstance signature and the view-model constructor. If any provider
     * throws, no view model is created.
     */
    @Override
    public SelectDeviceSetupViewModel get() {
        return newInstance(this.setupHelperProvider.get(), this.schedulerProvider.get(), this.serviceConfigurationsProvider.get(), this.eligibilityStateRepositoryProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same four providers in the same order.
     */
    public static SelectDeviceSetupViewModel_Factory create(Provider<SetupHelper> provider, Provider<SchedulerProvider> provider2, Provider<ServiceConfigurations> provider3, Provider<EligibilityStateRepository> provider4) {
        return new SelectDeviceSetupViewModel_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds a view model directly from already-resolved dependencies, bypassing the providers
     * entirely.
     */
    public static SelectDeviceSetupViewModel newInstance(SetupHelper setupHelper, SchedulerProvider schedulerProvider, ServiceConfigurations serviceConfigurations, EligibilityStateRepository eligibilityStateRepository) {
        return new SelectDeviceSetupViewModel(setupHelper, schedulerProvider, serviceConfigurations, eligibilityStateRepository);
    }
}
