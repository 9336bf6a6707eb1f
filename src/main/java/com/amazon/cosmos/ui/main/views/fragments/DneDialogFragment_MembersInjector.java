/*
 * Dagger member injector that sets the six injected fields of the DNE dialog fragment: access
 * point utils, ADMS client, ADMS utils, DNE setting storage, event bus and metrics service. The
 * fragment's onCreate asks the app component to inject it before it reads any of those fields. The
 * constructor stores the providers. injectMembers fetches one value from each provider and writes
 * it through the matching static setter.
 */
package com.amazon.cosmos.ui.main.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.DneSettingStorage;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.AdmsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DneDialogFragment_MembersInjector implements MembersInjector<DneDialogFragment> {
    private final Provider<AccessPointUtils> accessPointUtilsProvider;
    private final Provider<AdmsClient> admsClientProvider;
    private final Provider<AdmsUtils> admsUtilsProvider;
    private final Provider<DneSettingStorage> dneSettingStorageProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<MetricsService> metricsServiceProvider;

    public DneDialogFragment_MembersInjector(Provider<AccessPointUtils> accessPointUtilsProvider, Provider<AdmsClient> admsClientProvider, Provider<AdmsUtils> admsUtilsProvider, Provider<DneSettingStorage> dneSettingStorageProvider, Provider<EventBus> eventBusProvider, Provider<MetricsService> metricsServiceProvider) {
        this.accessPointUtilsProvider = accessPointUtilsProvider;
        this.admsClientProvider = admsClientProvider;
        this.admsUtilsProvider = admsUtilsProvider;
        this.dneSettingStorageProvider = dneSettingStorageProvider;
        this.eventBusProvider = eventBusProvider;
        this.metricsServiceProvider = metricsServiceProvider;
    }

    @Override
    public void injectMembers(DneDialogFragment instance) {
        // Order follows the fragment's field declarations. Each setter is a plain assignment, so
        // the order does not change the result unless a provider throws part way.
        injectAccessPointUtils(instance, accessPointUtilsProvider.get());
        injectAdmsClient(instance, admsClientProvider.get());
        injectAdmsUtils(instance, admsUtilsProvider.get());
        injectDneSettingStorage(instance, dneSettingStorageProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectMetricsService(instance, metricsServiceProvider.get());
    }

    /**
     * Public and static so a single field can be assigned without an injector instance; the fields
     * are protected, and this class can reach them because it shares the fragment's package.
     */
    public static void injectAccessPointUtils(DneDialogFragment instance, AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }

    public static void injectAdmsClient(DneDialogFragment instance, AdmsClient admsClient) {
        instance.admsClient = admsClient;
    }

    public static void injectAdmsUtils(DneDialogFragment instance, AdmsUtils admsUtils) {
        instance.admsUtils = admsUtils;
    }

    public static void injectDneSettingStorage(DneDialogFragment instance, DneSettingStorage dneSettingStorage) {
        instance.dneSettingStorage = dneSettingStorage;
    }

    public static void injectEventBus(DneDialogFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectMetricsService(DneDialogFragment instance, MetricsService metricsService) {
        instance.metricsService = metricsService;
    }
}
