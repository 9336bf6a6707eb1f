/*
 * Sets the six dependency fields of TPSDetailActivity for Dagger. The constructor stores one
 * Provider per dependency, and injectMembers gets a value from each and passes it to the matching
 * static method, which writes the activity's package-visible field. The activity requests
 * injection at the start of onCreate, and its sign-in check reads accountManager right after, so
 * that field must be set by then.
 */
package com.amazon.cosmos.ui.tps.activities;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.tps.viewmodels.TPSDetailViewModel;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TPSDetailActivity_MembersInjector implements MembersInjector<TPSDetailActivity> {
    private final Provider<AccessPointUtils> accessPointUtilsProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<HelpRouter> helpRouterProvider;
    private final Provider<OSUtils> osUtilsProvider;
    private final Provider<ServiceEventUtil> serviceEventUtilProvider;
    private final Provider<TPSDetailViewModel> viewModelProvider;

    public TPSDetailActivity_MembersInjector(Provider<AccessPointUtils> accessPointUtilsProvider, Provider<AccountManager> accountManagerProvider, Provider<HelpRouter> helpRouterProvider, Provider<OSUtils> osUtilsProvider, Provider<ServiceEventUtil> serviceEventUtilProvider, Provider<TPSDetailViewModel> viewModelProvider) {
        this.accessPointUtilsProvider = accessPointUtilsProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.helpRouterProvider = helpRouterProvider;
        this.osUtilsProvider = osUtilsProvider;
        this.serviceEventUtilProvider = serviceEventUtilProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Each call fetches fresh values from every Provider. The view model that the activity binds
     * and subscribes to is the one set here.
     */
    @Override
    public void injectMembers(TPSDetailActivity instance) {
        injectAccessPointUtils(instance, accessPointUtilsProvider.get());
        injectAccountManager(instance, accountManagerProvider.get());
        injectHelpRouter(instance, helpRouterProvider.get());
        injectOsUtils(instance, osUtilsProvider.get());
        injectServiceEventUtil(instance, serviceEventUtilProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectAccessPointUtils(TPSDetailActivity instance, AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }

    /**
     * The activity checks accountManager.isSignedIn() straight after injection, so a null here
     * would fail onCreate before anything else runs.
     */
    public static void injectAccountManager(TPSDetailActivity instance, AccountManager accountManager) {
        instance.accountManager = accountManager;
    }

    public static void injectHelpRouter(TPSDetailActivity instance, HelpRouter helpRouter) {
        instance.helpRouter = helpRouter;
    }

    public static void injectOsUtils(TPSDetailActivity instance, OSUtils osUtils) {
        instance.osUtils = osUtils;
    }

    public static void injectServiceEventUtil(TPSDetailActivity instance, ServiceEventUtil serviceEventUtil) {
        instance.serviceEventUtil = serviceEventUtil;
    }

    /**
     * Writes directly into the field, like the other five setters, which is why this class shares
     * the activity's package.
     */
    public static void injectViewModel(TPSDetailActivity instance, TPSDetailViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
