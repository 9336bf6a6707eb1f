package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector. It assigns the package-private fields that VehicleSettingsMainFragment
 * injects in onCreate.
 */
public final class VehicleSettingsMainFragment_MembersInjector implements
        MembersInjector<VehicleSettingsMainFragment> {
    public static void injectAccessPointUtils(VehicleSettingsMainFragment instance,
            AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }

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
