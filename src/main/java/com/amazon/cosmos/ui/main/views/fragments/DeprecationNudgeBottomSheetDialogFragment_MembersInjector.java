/*
 * Dagger member injector that sets five fields on the deprecation-nudge bottom sheet fragment:
 * event bus, account manager, OS utils, metrics service and access point utils. The constructor
 * only keeps the providers, and no value is fetched until injectMembers runs. That method then
 * asks each provider once and passes the result to its public static setter in a fixed order.
 */
package com.amazon.cosmos.ui.main.views.fragments;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DeprecationNudgeBottomSheetDialogFragment_MembersInjector
    implements MembersInjector<DeprecationNudgeBottomSheetDialogFragment> {
    /**
     * One provider per injected field; each is held unchanged for the injector's lifetime.
     */
    private final Provider<EventBus> eventBusProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<OSUtils> osUtilsProvider;
    private final Provider<MetricsService> metricsServiceProvider;
    private final Provider<AccessPointUtils> accessPointUtilsProvider;

    public DeprecationNudgeBottomSheetDialogFragment_MembersInjector(Provider<EventBus> eventBusProvider, Provider<AccountManager> accountManagerProvider, Provider<OSUtils> osUtilsProvider, Provider<MetricsService> metricsServiceProvider, Provider<AccessPointUtils> accessPointUtilsProvider) {
        this.eventBusProvider = eventBusProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.osUtilsProvider = osUtilsProvider;
        this.metricsServiceProvider = metricsServiceProvider;
        this.accessPointUtilsProvider = accessPointUtilsProvider;
    }

    @Override
    public void injectMembers(DeprecationNudgeBottomSheetDialogFragment instance) {
        // Setters run in declaration order and each one simply assigns, so no field depends on
        // another being set first. If a provider throws, the fields set before it keep their new
        // values.
        injectEventBus(instance, eventBusProvider.get());
        injectAccountManager(instance, accountManagerProvider.get());
        injectOsUtils(instance, osUtilsProvider.get());
        injectMetricsService(instance, metricsServiceProvider.get());
        injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    }

    /**
     * Static setters write the fragment's fields directly, so those fields must stay visible from
     * this package.
     */
    public static void injectEventBus(DeprecationNudgeBottomSheetDialogFragment instance,
            EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectAccountManager(DeprecationNudgeBottomSheetDialogFragment instance,
            AccountManager accountManager) {
        instance.accountManager = accountManager;
    }

    public static void injectOsUtils(DeprecationNudgeBottomSheetDialogFragment instance,
            OSUtils osUtils) {
        instance.osUtils = osUtils;
    }

    public static void injectMetricsService(DeprecationNudgeBottomSheetDialogFragment instance,
            MetricsService metricsService) {
        instance.metricsService = metricsService;
    }

    public static void injectAccessPointUtils(DeprecationNudgeBottomSheetDialogFragment instance,
            AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }
}
