/*
 * Sets the help router and the view model on a SetupAccessControllerTermsOfServiceActivity. The
 * two providers are captured at construction. Each injectMembers call reads them, router first,
 * and writes the results through the static setters. Tests or other injectors can also use those
 * setters to place values directly.
 */
package com.amazon.cosmos.features.barrier.activities;

import com.amazon.cosmos.features.barrier.viewmodels.SetupAccessControllerTermsOfServiceViewModel;
import com.amazon.cosmos.ui.help.HelpRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupAccessControllerTermsOfServiceActivity_MembersInjector
        implements MembersInjector<SetupAccessControllerTermsOfServiceActivity> {
    private final Provider<HelpRouter> helpRouterProvider;

    private final Provider<SetupAccessControllerTermsOfServiceViewModel> viewModelProvider;

    public SetupAccessControllerTermsOfServiceActivity_MembersInjector(
            Provider<HelpRouter> helpRouterProvider,
            Provider<SetupAccessControllerTermsOfServiceViewModel> viewModelProvider) {
        this.helpRouterProvider = helpRouterProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Each call invokes get() once on both providers, router before view model. A provider that
     * throws leaves any field after it unset.
     */
    @Override
    public void injectMembers(SetupAccessControllerTermsOfServiceActivity instance) {
        injectHelpRouter(instance, helpRouterProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectHelpRouter(
            SetupAccessControllerTermsOfServiceActivity instance, HelpRouter helpRouter) {
        instance.helpRouter = helpRouter;
    }

    /**
     * Writes the view model object itself into the activity's field, not a factory, so the
     * activity uses this exact instance.
     */
    public static void injectViewModel(
            SetupAccessControllerTermsOfServiceActivity instance,
            SetupAccessControllerTermsOfServiceViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
