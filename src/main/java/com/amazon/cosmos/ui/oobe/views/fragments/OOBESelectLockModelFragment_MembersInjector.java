package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectLockModelViewModel;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns the fragment's package-private fields, so viewModel and eventBus cannot be made private.
 */
public final class OOBESelectLockModelFragment_MembersInjector implements MembersInjector<OOBESelectLockModelFragment> {
    public static void injectViewModel(OOBESelectLockModelFragment instance, OOBESelectLockModelViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectEventBus(OOBESelectLockModelFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
