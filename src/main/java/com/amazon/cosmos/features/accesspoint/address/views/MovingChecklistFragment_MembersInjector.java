/*
 * Fills four fields of a MovingChecklistFragment: the change-address interactor, a dialog builder
 * factory, AccessPointUtils and UIUtils. injectMembers takes one value from each stored provider,
 * in constructor order, and passes it to the matching static setter. A component can call those
 * setters directly with values it already holds, in any order, since each one writes a separate
 * field.
 */
package com.amazon.cosmos.features.accesspoint.address.views;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressInteractor;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovingChecklistFragment_MembersInjector implements MembersInjector<MovingChecklistFragment> {
    private final Provider<ChangeAddressInteractor> interactorProvider;

    private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;

    private final Provider<AccessPointUtils> accessPointUtilsProvider;

    private final Provider<UIUtils> uiUtilsProvider;

    /**
     * The parameter order here sets which provider feeds which field. Because all four types
     * differ, passing them in the wrong order fails to compile rather than miswiring.
     */
    public MovingChecklistFragment_MembersInjector(Provider<ChangeAddressInteractor> interactorProvider,
            Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
            Provider<AccessPointUtils> accessPointUtilsProvider,
            Provider<UIUtils> uiUtilsProvider) {
        this.interactorProvider = interactorProvider;
        this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
        this.accessPointUtilsProvider = accessPointUtilsProvider;
        this.uiUtilsProvider = uiUtilsProvider;
    }

    @Override
    public void injectMembers(MovingChecklistFragment instance) {
        // Each get() is called once per injection, so whether the fragment shares an instance with
        // other screens depends on the provider passed in.
        injectInteractor(instance, interactorProvider.get());
        injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
        injectAccessPointUtils(instance, accessPointUtilsProvider.get());
        injectUiUtils(instance, uiUtilsProvider.get());
    }


    /**
     * Assigns changeAddressInteractor without any check, so a null is stored as given.
     */
    public static void injectInteractor(MovingChecklistFragment instance, ChangeAddressInteractor interactor) {
        instance.changeAddressInteractor = interactor;
    }

    public static void injectAlertDialogBuilderFactory(MovingChecklistFragment instance, AlertDialogBuilderFactory alertDialogBuilderFactory) {
        instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
    }

    /**
     * Writes accessPointUtils directly, which requires the field to be visible from this package.
     */
    public static void injectAccessPointUtils(MovingChecklistFragment instance, AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }

    /**
     * Writes uiUtils the same way; injectMembers calls this last.
     */
    public static void injectUiUtils(MovingChecklistFragment instance, UIUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }
}
