/*
 * Gives a SwitchDeliveryFragment its interactor and AccessPointUtils. injectMembers calls get()
 * once on each stored provider and hands the results to the static setters. Components that
 * already hold the values call those setters directly.
 */
package com.amazon.cosmos.features.accesspoint.address.views;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchDeliveryFragment_MembersInjector implements MembersInjector<SwitchDeliveryFragment> {
    private final Provider<ChangeAddressInteractor> interactorProvider;

    private final Provider<AccessPointUtils> accessPointUtilsProvider;

    public SwitchDeliveryFragment_MembersInjector(Provider<ChangeAddressInteractor> interactorProvider,
            Provider<AccessPointUtils> accessPointUtilsProvider) {
        this.interactorProvider = interactorProvider;
        this.accessPointUtilsProvider = accessPointUtilsProvider;
    }

    @Override
    public void injectMembers(SwitchDeliveryFragment instance) {
        // The two writes are independent, so the order of these calls does not change the result.
        injectInteractor(instance, interactorProvider.get());
        injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    }


    public static void injectInteractor(SwitchDeliveryFragment instance, ChangeAddressInteractor interactor) {
        // Unlike the other change-address fragments, this target's field is named interactor
        // rather than changeAddressInteractor, so renaming either side means changing this setter
        // too.
        instance.interactor = interactor;
    }

    public static void injectAccessPointUtils(SwitchDeliveryFragment instance, AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }
}
