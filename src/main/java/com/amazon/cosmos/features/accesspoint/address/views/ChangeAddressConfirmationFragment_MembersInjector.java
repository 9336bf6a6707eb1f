package com.amazon.cosmos.features.accesspoint.address.views;

import com.amazon.cosmos.features.accesspoint.address.ChangeAddressInteractor;

import dagger.MembersInjector;

/**
 * Writes the field directly, so it must not be private. No null check is done here.
 */
public final class ChangeAddressConfirmationFragment_MembersInjector implements MembersInjector<ChangeAddressConfirmationFragment> {

    public static void injectInteractor(ChangeAddressConfirmationFragment instance, ChangeAddressInteractor interactor) {
        // Stores whatever is passed, null included.
        instance.changeAddressInteractor = interactor;
    }
}
