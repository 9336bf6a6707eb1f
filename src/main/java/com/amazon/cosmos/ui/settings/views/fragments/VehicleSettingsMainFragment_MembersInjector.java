/*
 * Dagger members injector for the vehicle settings main fragment. It sets five dependency fields,
 * including the view model and the dialog builder factory, from their providers. injectMembers
 * gets one value from each provider per call and writes it through static setters that assign the
 * fields directly. The fragment triggers this in onCreate.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VehicleSettingsMainFragment_MembersInjector implements MembersInjector<VehicleSettingsMainFragment> {
    private final Provider<AccessPointUtils> accessPointUtilsProvider;

    private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<MetricsHelper> metricsHelperProvider;

    private final Provider<VehicleSettingsViewModel> viewModelProvider;

    /**
     * Keeps the five providers; nothing is created until injectMembers runs.
     */
    public VehicleSettingsMainFragment_MembersInjector(Provider<AccessPointUtils> accessPointUtilsProvider,
            Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
            Provider<EventBus> eventBusProvider,
            Provider<MetricsHelper> metricsHelperProvider,
            Provider<VehicleSettingsViewModel> viewModelProvider) {
        this.accessPointUtilsProvider = accessPointUtilsProvider;
        this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.metricsHelperProvider = metricsHelperProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Every call reads each provider again, so whether the fragment gets a shared or a new view
     * model depends on how the provider is scoped.
     */
    @Override
    public void injectMembers(VehicleSettingsMainFragment instance) {
        injectAccessPointUtils(instance, accessPointUtilsProvider.get());
        injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectMetricsHelper(instance, metricsHelperProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectAccessPointUtils(VehicleSettingsMainFragment instance,
            AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }

    /**
     * The factory is stored in the field named dialogBuilderFactory, which the fragment uses for
     * its retry and disable dialogs.
     */
    public static void injectAlertDialogBuilderFactory(VehicleSettingsMainFragment instance,
            AlertDialogBuilderFactory alertDialogBuilderFactory) {
        instance.dialogBuilderFactory = alertDialogBuilderFactory;
    }

    public static void injectEventBus(VehicleSettingsMainFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectMetricsHelper(VehicleSettingsMainFragment instance,
            MetricsHelper metricsHelper) {
        instance.metricsHelper = metricsHelper;
    }

    public static void injectViewModel(VehicleSettingsMainFragment instance,
            VehicleSettingsViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
