package com.amazon.cosmos.features.accesspoint.address.views;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressInteractor;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

/**
 * Static setters write fields directly, so the four fields must stay non-private. Nothing here
 * checks for null. The component null-checks the values it takes from appComponent.
 */
public final class MovingChecklistFragment_MembersInjector implements MembersInjector<MovingChecklistFragment> {

    public static void injectInteractor(MovingChecklistFragment instance, ChangeAddressInteractor interactor) {
        instance.changeAddressInteractor = interactor;
    }

    public static void injectAlertDialogBuilderFactory(MovingChecklistFragment instance, AlertDialogBuilderFactory alertDialogBuilderFactory) {
        instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
    }

    public static void injectAccessPointUtils(MovingChecklistFragment instance, AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }

    /**
     * The component passes UIUtils from appComponent.
     */
    public static void injectUiUtils(MovingChecklistFragment instance, UIUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }
}
