/*
 * Dagger member injector for the DNE switcher bottom sheet fragment, covering five fields:
 * activity event repository, DNE utils, event bus, access point utils and metrics service.
 * Providers are stored at construction and queried only when injectMembers runs, once each, in the
 * order listed. Each value then goes through a public static setter that assigns the fragment
 * field of the same name.
 */
package com.amazon.cosmos.ui.main.views.fragments;

import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.networking.adms.DneUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DneSwitcherBottomSheetDialogFragment_MembersInjector
    implements MembersInjector<DneSwitcherBottomSheetDialogFragment> {
    /**
     * Held for the injector's whole lifetime; a new value is requested on every injectMembers
     * call, so repeated injection may swap instances depending on the provider's scope.
     */
    private final Provider<ActivityEventRepository> activityEventRepositoryProvider;
    private final Provider<DneUtils> dneUtilsProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<AccessPointUtils> accessPointUtilsProvider;
    private final Provider<MetricsService> metricsServiceProvider;

    public DneSwitcherBottomSheetDialogFragment_MembersInjector(Provider<ActivityEventRepository> activityEventRepositoryProvider, Provider<DneUtils> dneUtilsProvider, Provider<EventBus> eventBusProvider, Provider<AccessPointUtils> accessPointUtilsProvider, Provider<MetricsService> metricsServiceProvider) {
        this.activityEventRepositoryProvider = activityEventRepositoryProvider;
        this.dneUtilsProvider = dneUtilsProvider;
        this.eventBusProvider = eventBusProvider;
        this.accessPointUtilsProvider = accessPointUtilsProvider;
        this.metricsServiceProvider = metricsServiceProvider;
    }

    @Override
    public void injectMembers(DneSwitcherBottomSheetDialogFragment instance) {
        // Fields are set one by one; if a provider throws, the fields set before it keep their new
        // values and the rest keep their old ones.
        injectActivityEventRepository(instance, activityEventRepositoryProvider.get());
        injectDneUtils(instance, dneUtilsProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectAccessPointUtils(instance, accessPointUtilsProvider.get());
        injectMetricsService(instance, metricsServiceProvider.get());
    }

    /**
     * Each setter writes directly into the fragment, so the fragment's field names and their
     * package visibility must stay in step with these setters.
     */
    public static void injectActivityEventRepository(
            DneSwitcherBottomSheetDialogFragment instance,
            ActivityEventRepository activityEventRepository) {
        instance.activityEventRepository = activityEventRepository;
    }

    public static void injectDneUtils(DneSwitcherBottomSheetDialogFragment instance,
            DneUtils dneUtils) {
        instance.dneUtils = dneUtils;
    }

    public static void injectEventBus(DneSwitcherBottomSheetDialogFragment instance,
            EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectAccessPointUtils(DneSwitcherBottomSheetDialogFragment instance,
            AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }

    public static void injectMetricsService(DneSwitcherBottomSheetDialogFragment instance,
            MetricsService metricsService) {
        instance.metricsService = metricsService;
    }
}
