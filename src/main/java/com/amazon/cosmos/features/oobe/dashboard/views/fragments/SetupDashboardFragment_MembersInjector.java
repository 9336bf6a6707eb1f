/*
 * Sets the event bus, view-model factory and alert dialog factory fields of a
 * SetupDashboardFragment. Each injectMembers call fetches one value from each of three providers
 * and writes it through a static setter. The setters assign the fragment's fields directly, so
 * those fields must be reachable from this package. Any setter can be called alone to replace one
 * dependency.
 */
package com.amazon.cosmos.features.oobe.dashboard.views.fragments;

import com.amazon.cosmos.dagger.ViewModelFactory;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SetupDashboardFragment_MembersInjector implements MembersInjector<SetupDashboardFragment> {
    /**
     * Injection runs in the same order as the constructor parameters: event bus, view-model
     * factory, alert dialog factory. Calling injectMembers twice fetches new values from the
     * providers and overwrites the fields.
     */
    @Override
    public void injectMembers(SetupDashboardFragment setupDashboardFragment) {
        SetupDashboardFragment_MembersInjector.injectEventBus(setupDashboardFragment, this.eventBusProvider.get());
        SetupDashboardFragment_MembersInjector.injectViewModelFactory(setupDashboardFragment, this.viewModelFactoryProvider.get());
        SetupDashboardFragment_MembersInjector.injectAlertDialogBuilderFactory(setupDashboardFragment, this.alertDialogBuilderFactoryProvider.get());
    }

    private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Providers are kept as passed, without null checks. A missing one surfaces only as a
     * NullPointerException inside injectMembers.
     */
    public SetupDashboardFragment_MembersInjector(Provider<EventBus> provider, Provider<ViewModelFactory> provider2, Provider<AlertDialogBuilderFactory> provider3) {
        this.eventBusProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.alertDialogBuilderFactoryProvider = provider3;
    }

    public static void injectEventBus(SetupDashboardFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectViewModelFactory(SetupDashboardFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAlertDialogBuilderFactory(SetupDashboardFragment instance, AlertDialogBuilderFactory alertDialogBuilderFactory) {
        instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
    }
}
