/*
 * Assigns three @Inject fields of SecurityPanelDetailsFragment: dialogBuilderFactory, eventBus and
 * viewModel. The constructor keeps a Provider for each, and injectMembers takes one value per
 * provider per call and hands it to the matching static method, which writes the field directly,
 * so those fields must stay visible within this package.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.ui.settings.viewModels.SecurityPanelSettingsViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SecurityPanelDetailsFragment_MembersInjector implements MembersInjector<SecurityPanelDetailsFragment> {
    private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<SecurityPanelSettingsViewModel> securityPanelSettingsViewModelProvider;

    /**
     * Callers must pass providers in this order: dialog factory, event bus, view model.
     */
    public SecurityPanelDetailsFragment_MembersInjector(Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
            Provider<EventBus> eventBusProvider,
            Provider<SecurityPanelSettingsViewModel> securityPanelSettingsViewModelProvider) {
        this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.securityPanelSettingsViewModelProvider = securityPanelSettingsViewModelProvider;
    }

    @Override
    public void injectMembers(SecurityPanelDetailsFragment instance) {
        injectDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectViewModel(instance, securityPanelSettingsViewModelProvider.get());
    }

    public static void injectDialogBuilderFactory(SecurityPanelDetailsFragment securityPanelDetailsFragment,
            AlertDialogBuilderFactory alertDialogBuilderFactory) {
        // The field name differs from the provider's type-based name, so a rename on the fragment
        // side has to be mirrored here.
        securityPanelDetailsFragment.dialogBuilderFactory = alertDialogBuilderFactory;
    }

    public static void injectEventBus(SecurityPanelDetailsFragment securityPanelDetailsFragment, EventBus eventBus) {
        securityPanelDetailsFragment.eventBus = eventBus;
    }

    public static void injectViewModel(SecurityPanelDetailsFragment securityPanelDetailsFragment,
            SecurityPanelSettingsViewModel securityPanelSettingsViewModel) {
        securityPanelDetailsFragment.viewModel = securityPanelSettingsViewModel;
    }
}
