package com.amazon.cosmos.ui.oobe.viewModels;

import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

public final class UnsupportedDeviceCombinationDialogFragment_MembersInjector implements MembersInjector<UnsupportedDeviceCombinationDialogFragment> {
    /**
     * Assigns straight into the fragment's dialogBuilderFactory field, so that field must stay
     * non-private and keep this name.
     */
    public static void injectAlertDialogBuilderFactory(UnsupportedDeviceCombinationDialogFragment unsupportedDeviceCombinationDialogFragment, AlertDialogBuilderFactory alertDialogBuilderFactory) {
        unsupportedDeviceCombinationDialogFragment.dialogBuilderFactory = alertDialogBuilderFactory;
    }
}
