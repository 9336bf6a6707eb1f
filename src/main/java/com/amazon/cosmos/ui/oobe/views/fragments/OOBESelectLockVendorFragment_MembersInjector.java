package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectLockVendorViewModel;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns the fragment's package-private fields, so viewModel and eventBus cannot be made private.
 */
public final class OOBESelectLockVendorFragment_MembersInjector implements MembersInjector<OOBESelectLockVendorFragment> {
    public static void injectViewModel(OOBESelectLockVendorFragment instance, OOBESelectLockVendorViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectEventBus(OOBESelectLockVendorFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
