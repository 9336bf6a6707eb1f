/*
 * Fills the dialog factory and interactor fields of a ChangeAddressSaveFragment. injectMembers
 * calls get() once on each stored provider and passes the results to the static setters. A
 * component that already holds both values can skip the providers and call the setters itself.
 */
package com.amazon.cosmos.features.accesspoint.address.views;

import com.amazon.cosmos.features.accesspoint.address.ChangeAddressInteractor;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeAddressSaveFragment_MembersInjector implements MembersInjector<ChangeAddressSaveFragment> {
    private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;

    private final Provider<ChangeAddressInteractor> interactorProvider;

    /**
     * The providers are only kept here; none is asked for a value until injectMembers runs.
     */
    public ChangeAddressSaveFragment_MembersInjector(Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
            Provider<ChangeAddressInteractor> interactorProvider) {
        this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public void injectMembers(ChangeAddressSaveFragment instance) {
        // The two setters write independent fields, so calling them in either order gives the same
        // fragment state.
        injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
        injectInteractor(instance, interactorProvider.get());
    }


    /**
     * A direct field write, so alertDialogBuilderFactory needs package or wider visibility in
     * ChangeAddressSaveFragment.
     */
    public static void injectAlertDialogBuilderFactory(ChangeAddressSaveFragment instance, AlertDialogBuilderFactory alertDialogBuilderFactory) {
        instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
    }

    public static void injectInteractor(ChangeAddressSaveFragment instance, ChangeAddressInteractor interactor) {
        instance.changeAddressInteractor = interactor;
    }
}
