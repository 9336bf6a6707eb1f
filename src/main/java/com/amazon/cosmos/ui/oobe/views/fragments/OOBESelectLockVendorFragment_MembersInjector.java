/*
 * Gives the select-lock-vendor fragment its view model and event bus by assigning its
 * package-visible fields. injectMembers takes a fresh value from each Provider on every call. The
 * static setters let each field be set alone.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectLockVendorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBESelectLockVendorFragment_MembersInjector implements MembersInjector<OOBESelectLockVendorFragment> {
    private final Provider<OOBESelectLockVendorViewModel> viewModelProvider;
    private final Provider<EventBus> eventBusProvider;

    public OOBESelectLockVendorFragment_MembersInjector(Provider<OOBESelectLockVendorViewModel> viewModelProvider,
            Provider<EventBus> eventBusProvider) {
        this.viewModelProvider = viewModelProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(OOBESelectLockVendorFragment instance) {
        // The view model is set before the bus; values from the Providers are assigned unchecked.
        injectViewModel(instance, viewModelProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectViewModel(OOBESelectLockVendorFragment instance, OOBESelectLockVendorViewModel viewModel) {
        // Replaces whatever view model the fragment held before.
        instance.viewModel = viewModel;
    }

    public static void injectEventBus(OOBESelectLockVendorFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
