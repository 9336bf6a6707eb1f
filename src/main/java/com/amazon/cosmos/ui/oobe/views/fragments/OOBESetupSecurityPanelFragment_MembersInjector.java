package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.OOBESetupSecurityPanelViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

/**
 * Assigns alertDialogBuilderFactory and viewModel directly, so those fragment fields cannot be
 * private.
 */
public final class OOBESetupSecurityPanelFragment_MembersInjector implements MembersInjector<OOBESetupSecurityPanelFragment> {
    public static void injectAlertDialogBuilderFactory(OOBESetupSecurityPanelFragment instance, AlertDialogBuilderFactory alertDialogBuilderFactory) {
        instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
    }

    public static void injectViewModel(OOBESetupSecurityPanelFragment instance, OOBESetupSecurityPanelViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
