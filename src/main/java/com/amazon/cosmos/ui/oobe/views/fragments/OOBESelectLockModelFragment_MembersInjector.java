/*
 * Gives the select-lock-model fragment its view model and event bus, writing straight into its
 * package-visible fields. injectMembers asks each Provider for a value on every call. The static
 * setters can also be called one at a time.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectLockModelViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBESelectLockModelFragment_MembersInjector implements MembersInjector<OOBESelectLockModelFragment> {
    private final Provider<OOBESelectLockModelViewModel> viewModelProvider;
    private final Provider<EventBus> eventBusProvider;

    public OOBESelectLockModelFragment_MembersInjector(Provider<OOBESelectLockModelViewModel> viewModelProvider,
            Provider<EventBus> eventBusProvider) {
        this.viewModelProvider = viewModelProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(OOBESelectLockModelFragment instance) {
        // The view model is set first and the bus second; neither setter checks for null.
        injectViewModel(instance, viewModelProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectViewModel(OOBESelectLockModelFragment instance, OOBESelectLockModelViewModel viewModel) {
        // Overwrites any view model already held by the fragment.
        instance.viewModel = viewModel;
    }

    public static void injectEventBus(OOBESelectLockModelFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
