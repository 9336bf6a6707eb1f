/*
 * Creates SetupDashboardViewModel instances from seven providers: account manager, access point
 * utils, setup helper, scheduler, metrics service, eligibility state repository and service
 * configurations. get pulls one value from each provider and hands all seven to newInstance, which
 * calls the view-model constructor with new, so every call returns a separate object. The static
 * create and newInstance methods are alternatives to the constructor and to get. They suit a
 * caller that holds providers or ready values respectively.
 */
package com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.metrics.MetricsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupDashboardViewModel_Factory implements Factory<SetupDashboardViewModel> {
    private final Provider<AccessPointUtils> accessPointUtilsProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;
    private final Provider<MetricsService> metricsServiceProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<ServiceConfigurations> serviceConfigurationsProvider;
    private final Provider<SetupHelper> setupHelperProvider;

    /**
     * With seven positional parameters, order matters most here: 1 account manager, 2 access point
     * utils, 3 setup helper, 4 scheduler, 5 metrics service, 6 eligibility repository, 7 service
     * configurations. The field declarations above are alphabetical and do not reflect this order.
     */
    public SetupDashboardViewModel_Factory(Provider<AccountManager> provider, Provider<AccessPointUtils> provider2, Provider<SetupHelper> provider3, Provider<SchedulerProvider> provider4, Provider<MetricsService> provider5, Provider<EligibilityStateRepository> provider6, Provider<ServiceConfigurations> provider7) {
        this.accountManagerProvider = provider;
        this.accessPointUtilsProvider = provider2;
        this.setupHelperProvider = provider3;
        this.schedulerProvider = provider4;
        this.metricsServiceProvider = provider5;
        this.eligibilityStateRepositoryProvider = provider6;
        this.serviceConfigurationsProvider = provider7;
    }

    /**
     * Providers are called in parameter order 1 to 7. If, for example, the fifth provider (metrics
     * service) throws, the first four have already been called and no view model is returned.
     */
    @Override
    public SetupDashboardViewModel get() {
        return newInstance(this.accountManagerProvider.get(), this.accessPointUtilsProvider.get(), this.setupHelperProvider.get(), this.schedulerProvider.get(), this.metricsServiceProvider.get(), this.eligibilityStateRepositoryProvider.get(), this.serviceConfigurationsProvider.get());
    }

    /**
     * Takes the same seven providers in the same order as the constructor and simply delegates to
     * it.
     */
    public static SetupDashboardViewModel_Factory create(Provider<AccountManager> provider, Provider<AccessPointUtils> provider2, Provider<SetupHelper> provider3, Provider<SchedulerProvider> provider4, Provider<MetricsService> provider5, Provider<EligibilityStateRepository> provider6, Provider<ServiceConfigurations> provider7) {
        return new SetupDashboardViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Argument order here is the exact order the SetupDashboardViewModel constructor expects, so
     * adding a dependency means changing this method, get and both provider lists together.
     */
    public static SetupDashboardViewModel newInstance(AccountManager accountManager, AccessPointUtils accessPointUtils, SetupHelper setupHelper, SchedulerProvider schedulerProvider, MetricsService metricsService, EligibilityStateRepository eligibilityStateRepository, ServiceConfigurations serviceConfigurations) {
        return new SetupDashboardViewModel(accountManager, accessPointUtils, setupHelper, schedulerProvider, metricsService, eligibilityStateRepository, serviceConfigurations);
    }
}
