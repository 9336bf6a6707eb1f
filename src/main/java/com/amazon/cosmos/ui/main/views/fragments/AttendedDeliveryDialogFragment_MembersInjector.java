/*
 * Dagger member injector that sets two fields on the attended-delivery dialog fragment.
 * injectMembers fetches one value from each provider and passes it to the matching static setter,
 * dialog builder factory first and UI utils second.
 */
package com.amazon.cosmos.ui.main.views.fragments;

import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendedDeliveryDialogFragment_MembersInjector
    implements MembersInjector<AttendedDeliveryDialogFragment> {
    private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;
    private final Provider<UIUtils> uiUtilsProvider;

    public AttendedDeliveryDialogFragment_MembersInjector(Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider, Provider<UIUtils> uiUtilsProvider) {
        this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
        this.uiUtilsProvider = uiUtilsProvider;
    }

    @Override
    public void injectMembers(AttendedDeliveryDialogFragment instance) {
        // Each provider is asked afresh on every injection, so whether instances are shared
        // depends on the provider's scope.
        injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
        injectUiUtils(instance, uiUtilsProvider.get());
    }

    public static void injectAlertDialogBuilderFactory(AttendedDeliveryDialogFragment instance,
            AlertDialogBuilderFactory alertDialogBuilderFactory) {
        // The target field is named dialogBuilderFactory rather than after the injected type, so
        // renaming it in the fragment must be matched here.
        instance.dialogBuilderFactory = alertDialogBuilderFactory;
    }

    public static void injectUiUtils(AttendedDeliveryDialogFragment instance, UIUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }
}
