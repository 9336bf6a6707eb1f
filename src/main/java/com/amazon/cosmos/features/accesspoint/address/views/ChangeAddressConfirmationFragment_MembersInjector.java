/*
 * Fills a ChangeAddressConfirmationFragment's changeAddressInteractor field in one of two ways:
 * injectMembers pulls a value from the stored provider, or a component calls the static setter
 * with an interactor it already holds.
 */
package com.amazon.cosmos.features.accesspoint.address.views;

import com.amazon.cosmos.features.accesspoint.address.ChangeAddressInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeAddressConfirmationFragment_MembersInjector implements MembersInjector<ChangeAddressConfirmationFragment> {
    private final Provider<ChangeAddressInteractor> interactorProvider;

    public ChangeAddressConfirmationFragment_MembersInjector(Provider<ChangeAddressInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public void injectMembers(ChangeAddressConfirmationFragment instance) {
        injectInteractor(instance, interactorProvider.get());
    }


    /**
     * Assigns the field directly, so the field cannot be private and must stay visible to this
     * package. A null argument is stored as given.
     */
    public static void injectInteractor(ChangeAddressConfirmationFragment instance, ChangeAddressInteractor interactor) {
        instance.changeAddressInteractor = interactor;
    }
}
