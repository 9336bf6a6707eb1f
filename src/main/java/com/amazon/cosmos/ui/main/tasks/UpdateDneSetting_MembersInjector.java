/*
 * Fills the five @Inject fields of an UpdateDneSetting, taking each value from its own Provider.
 * injectMembers asks every provider for a value and assigns it through the matching static setter.
 * The setters can also be called one at a time, for example to place test doubles on an instance.
 */
package com.amazon.cosmos.ui.main.tasks;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.DneSettingStorage;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.networking.adms.AdmsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UpdateDneSetting_MembersInjector implements MembersInjector<UpdateDneSetting> {
    private final Provider<AdmsClient> admsClientProvider;
    private final Provider<DneSettingStorage> dneSettingStorageProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<MetricsHelper> metricsHelperProvider;
    private final Provider<AccessPointUtils> accessPointUtilsProvider;

    /**
     * The providers are only stored here; none of them is queried until injectMembers runs.
     */
    public UpdateDneSetting_MembersInjector(Provider<AdmsClient> admsClientProvider, Provider<DneSettingStorage> dneSettingStorageProvider, Provider<EventBus> eventBusProvider, Provider<MetricsHelper> metricsHelperProvider, Provider<AccessPointUtils> accessPointUtilsProvider) {
        this.admsClientProvider = admsClientProvider;
        this.dneSettingStorageProvider = dneSettingStorageProvider;
        this.eventBusProvider = eventBusProvider;
        this.metricsHelperProvider = metricsHelperProvider;
        this.accessPointUtilsProvider = accessPointUtilsProvider;
    }

    @Override
    public void injectMembers(UpdateDneSetting instance) {
        // Each provider's get() is called once per injection, in this order; an exception from one
        // provider leaves the fields after it unset.
        injectAdmsClient(instance, admsClientProvider.get());
        injectDneSettingStorage(instance, dneSettingStorageProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectMetricsHelper(instance, metricsHelperProvider.get());
        injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    }

    /**
     * The setters write the fields directly, so those fields must be non-private and non-final;
     * calling a setter again replaces the earlier value.
     */
    public static void injectAdmsClient(UpdateDneSetting instance, AdmsClient admsClient) {
        instance.admsClient = admsClient;
    }

    public static void injectDneSettingStorage(UpdateDneSetting instance, DneSettingStorage dneSettingStorage) {
        instance.dneSettingStorage = dneSettingStorage;
    }

    public static void injectEventBus(UpdateDneSetting instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectMetricsHelper(UpdateDneSetting instance, MetricsHelper metricsHelper) {
        instance.metricsHelper = metricsHelper;
    }

    public static void injectAccessPointUtils(UpdateDneSetting instance, AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }
}
