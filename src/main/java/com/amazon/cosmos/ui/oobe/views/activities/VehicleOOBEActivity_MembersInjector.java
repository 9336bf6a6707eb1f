/*
 * Fills the five @Inject fields of VehicleOOBEActivity under Dagger's MembersInjector contract.
 * create stores the providers; injectMembers asks each provider for a value at injection time and
 * assigns it through the static inject methods. Those methods write the activity's package-private
 * fields directly, which is why this class sits in the same package as the activity.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.oobe.VehicleOOBEStateManager;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VehicleOOBEActivity_MembersInjector implements MembersInjector<VehicleOOBEActivity> {
    private final Provider<VehicleOOBEStateManager> stateManagerProvider;
    private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<VehiclesStorage> vehiclesStorageProvider;
    private final Provider<HelpRouter> helpRouterProvider;

    @Override
    public void injectMembers(VehicleOOBEActivity instance) {
        // Each provider's get runs on every injection, so the provider, not this class, decides
        // whether instances are shared between activities.
        injectStateManager(instance, stateManagerProvider.get());
        injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
        injectAccountManager(instance, accountManagerProvider.get());
        injectVehiclesStorage(instance, vehiclesStorageProvider.get());
        injectHelpRouter(instance, helpRouterProvider.get());
    }

    /**
     * Factory used in place of the private constructor; it only stores the providers and resolves
     * nothing until injectMembers runs.
     */
    public static MembersInjector<VehicleOOBEActivity> create(Provider<VehicleOOBEStateManager> stateManagerProvider,
            Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
            Provider<AccountManager> accountManagerProvider, Provider<VehiclesStorage> vehiclesStorageProvider,
            Provider<HelpRouter> helpRouterProvider) {
        return new VehicleOOBEActivity_MembersInjector(stateManagerProvider, alertDialogBuilderFactoryProvider,
                accountManagerProvider, vehiclesStorageProvider, helpRouterProvider);
    }

    /**
     * Each static setter assigns one field and overwrites any value already there, so a single
     * dependency can be set without a full injector.
     */
    public static void injectStateManager(VehicleOOBEActivity instance, VehicleOOBEStateManager stateManager) {
        instance.stateManager = stateManager;
    }

    public static void injectAlertDialogBuilderFactory(VehicleOOBEActivity instance,
            AlertDialogBuilderFactory alertDialogBuilderFactory) {
        instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
    }

    public static void injectAccountManager(VehicleOOBEActivity instance, AccountManager accountManager) {
        instance.accountManager = accountManager;
    }

    public static void injectVehiclesStorage(VehicleOOBEActivity instance, VehiclesStorage vehiclesStorage) {
        instance.vehiclesStorage = vehiclesStorage;
    }

    public static void injectHelpRouter(VehicleOOBEActivity instance, HelpRouter helpRouter) {
        instance.helpRouter = helpRouter;
    }

    private VehicleOOBEActivity_MembersInjector(Provider<VehicleOOBEStateManager> stateManagerProvider,
            Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
            Provider<AccountManager> accountManagerProvider, Provider<VehiclesStorage> vehiclesStorageProvider,
            Provider<HelpRouter> helpRouterProvider) {
        this.stateManagerProvider = stateManagerProvider;
        this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.vehiclesStorageProvider = vehiclesStorageProvider;
        this.helpRouterProvider = helpRouterProvider;
    }
}
