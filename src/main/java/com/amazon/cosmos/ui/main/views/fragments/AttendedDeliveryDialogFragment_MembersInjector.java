package com.amazon.cosmos.ui.main.views.fragments;

import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

/**
 * Each setter writes one fragment field directly. The field dialogBuilderFactory is named
 * differently from its setter, so renaming either side must keep the two matched.
 */
public final class AttendedDeliveryDialogFragment_MembersInjector
    implements MembersInjector<AttendedDeliveryDialogFragment> {

    public static void injectAlertDialogBuilderFactory(AttendedDeliveryDialogFragment instance,
            AlertDialogBuilderFactory alertDialogBuilderFactory) {
        instance.dialogBuilderFactory = alertDialogBuilderFactory;
    }

    public static void injectUiUtils(AttendedDeliveryDialogFragment instance, UIUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }
}
