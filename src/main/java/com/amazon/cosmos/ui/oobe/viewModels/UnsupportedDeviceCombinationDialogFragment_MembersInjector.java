/*
 * Dagger members injector that takes an AlertDialogBuilderFactory from its provider and assigns it
 * to an UnsupportedDeviceCombinationDialogFragment's dialogBuilderFactory field.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnsupportedDeviceCombinationDialogFragment_MembersInjector implements MembersInjector<UnsupportedDeviceCombinationDialogFragment> {
    private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;

    public UnsupportedDeviceCombinationDialogFragment_MembersInjector(Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider) {
        this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
    }

    @Override
    public void injectMembers(UnsupportedDeviceCombinationDialogFragment instance) {
        // Calls get() for each injection, so whether fragments share one factory depends on how
        // that binding is scoped.
        injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
    }

    public static void injectAlertDialogBuilderFactory(UnsupportedDeviceCombinationDialogFragment unsupportedDeviceCombinationDialogFragment, AlertDialogBuilderFactory alertDialogBuilderFactory) {
        // This is a direct field write, so dialogBuilderFactory must stay non-private and visible
        // to this package.
        unsupportedDeviceCombinationDialogFragment.dialogBuilderFactory = alertDialogBuilderFactory;
    }
}
