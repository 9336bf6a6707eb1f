/*
 * Sets three fields of a SetupDashboardActivity (alert dialog factory, OS utils and OTA view
 * model), each from its own provider. Each call to injectMembers asks every provider again and
 * writes the results straight into the activity's fields. Those fields must therefore not be
 * private.
 */
package com.amazon.cosmos.features.oobe.dashboard.views.activities;

import com.amazon.cosmos.ota.OtaViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupDashboardActivity_MembersInjector implements MembersInjector<SetupDashboardActivity> {
    /**
     * The alert dialog factory is written first and the OTA view model last. Because no setter
     * reads another field, reordering these calls changes nothing, apart from which providers have
     * already run if an earlier one throws.
     */
    @Override
    public void injectMembers(SetupDashboardActivity setupDashboardActivity) {
        SetupDashboardActivity_MembersInjector.injectAlertDialogBuilderFactory(setupDashboardActivity, this.alertDialogBuilderFactoryProvider.get());
        SetupDashboardActivity_MembersInjector.injectOsUtils(setupDashboardActivity, this.osUtilsProvider.get());
        SetupDashboardActivity_MembersInjector.injectOtaViewModel(setupDashboardActivity, this.otaViewModelProvider.get());
    }

    private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;
    private final Provider<OSUtils> osUtilsProvider;
    private final Provider<OtaViewModel> otaViewModelProvider;

    /**
     * Constructor order is OTA view model, OS utils, alert dialog factory, which is the reverse of
     * the injection order. Providers are stored as given and are not checked here.
     */
    public SetupDashboardActivity_MembersInjector(Provider<OtaViewModel> provider, Provider<OSUtils> provider2, Provider<AlertDialogBuilderFactory> provider3) {
        this.otaViewModelProvider = provider;
        this.osUtilsProvider = provider2;
        this.alertDialogBuilderFactoryProvider = provider3;
    }

    public static void injectOsUtils(SetupDashboardActivity instance, OSUtils osUtils) {
        instance.osUtils = osUtils;
    }

    public static void injectAlertDialogBuilderFactory(SetupDashboardActivity instance, AlertDialogBuilderFactory alertDialogBuilderFactory) {
        instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
    }

    public static void injectOtaViewModel(SetupDashboardActivity instance, OtaViewModel otaViewModel) {
        instance.otaViewModel = otaViewModel;
    }
}
