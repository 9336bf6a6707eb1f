/*
 * Fills the source screen's event bus and view model fields from two providers. injectMembers
 * takes one instance from each, bus first, and hands it to a static setter that writes the
 * package-private field directly. The view model provider can be the factory that calls the view
 * model's no-argument constructor.
 */
package com.amazon.cosmos.ui.guestaccess.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddUserSourceFragment_MembersInjector implements MembersInjector<AddUserSourceFragment> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<AddUserSourceFragment.ViewModel> viewModelProvider;

    public AddUserSourceFragment_MembersInjector(Provider<EventBus> eventBusProvider,
            Provider<AddUserSourceFragment.ViewModel> viewModelProvider) {
        this.eventBusProvider = eventBusProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(AddUserSourceFragment instance) {
        injectEventBus(instance, eventBusProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectEventBus(AddUserSourceFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectViewModel(AddUserSourceFragment instance, AddUserSourceFragment.ViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
