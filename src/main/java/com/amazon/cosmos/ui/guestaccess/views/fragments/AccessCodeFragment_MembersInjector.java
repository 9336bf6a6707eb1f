/*
 * Fills the two injected fields of the access code fragment from providers. injectMembers draws
 * one instance from each provider, the event bus first and the view model second, and hands each
 * one to a static setter. The setters write the fragment's package-private fields directly, which
 * works only because both classes sit in the same package.
 */
package com.amazon.cosmos.ui.guestaccess.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AccessCodeFragment_MembersInjector implements MembersInjector<AccessCodeFragment> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<AccessCodeFragment.AccessCodeViewModel> viewModelProvider;

    public AccessCodeFragment_MembersInjector(Provider<EventBus> eventBusProvider,
            Provider<AccessCodeFragment.AccessCodeViewModel> viewModelProvider) {
        this.eventBusProvider = eventBusProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(AccessCodeFragment instance) {
        injectEventBus(instance, eventBusProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectEventBus(AccessCodeFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectViewModel(AccessCodeFragment instance, AccessCodeFragment.AccessCodeViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
