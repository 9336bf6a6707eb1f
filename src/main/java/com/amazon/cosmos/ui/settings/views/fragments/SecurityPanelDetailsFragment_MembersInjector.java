package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.ui.settings.viewModels.SecurityPanelSettingsViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the injected fields of SecurityPanelDetailsFragment directly, so they must remain
 * package-visible in this package. Values are stored exactly as passed.
 */
public final class SecurityPanelDetailsFragment_MembersInjector implements MembersInjector<SecurityPanelDetailsFragment> {
    public static void injectDialogBuilderFactory(SecurityPanelDetailsFragment securityPanelDetailsFragment,
            AlertDialogBuilderFactory alertDialogBuilderFactory) {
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
