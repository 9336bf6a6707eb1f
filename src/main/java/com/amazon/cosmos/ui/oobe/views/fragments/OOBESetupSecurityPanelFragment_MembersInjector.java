/*
 * Gives the security-panel setup fragment an alert dialog builder factory and its view model. It
 * assigns the fragment's fields directly from two Providers. injectMembers takes a value from each
 * Provider on every call. The static setters each write one field and can be called alone.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.OOBESetupSecurityPanelViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OOBESetupSecurityPanelFragment_MembersInjector implements MembersInjector<OOBESetupSecurityPanelFragment> {
    private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;
    private final Provider<OOBESetupSecurityPanelViewModel> viewModelProvider;

    public OOBESetupSecurityPanelFragment_MembersInjector(Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
            Provider<OOBESetupSecurityPanelViewModel> viewModelProvider) {
        this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(OOBESetupSecurityPanelFragment instance) {
        // The dialog builder factory is set before the view model; no value is checked for null.
        injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectAlertDialogBuilderFactory(OOBESetupSecurityPanelFragment instance, AlertDialogBuilderFactory alertDialogBuilderFactory) {
        // Writes the field directly, replacing any factory set earlier.
        instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
    }

    public static void injectViewModel(OOBESetupSecurityPanelFragment instance, OOBESetupSecurityPanelViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
