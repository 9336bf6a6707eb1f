/*
 * Fills the add-user fragment's event bus and view model fields from two providers. injectMembers
 * takes one instance from each provider, bus first, and passes it to a static setter. The setter
 * writes the package-private field directly, so this class must stay in the fragment's package.
 */
package com.amazon.cosmos.ui.guestaccess.views.fragments;

import com.amazon.cosmos.ui.guestaccess.viewModels.AddANewUserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddANewUserFragment_MembersInjector implements MembersInjector<AddANewUserFragment> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<AddANewUserViewModel> viewModelProvider;

    public AddANewUserFragment_MembersInjector(Provider<EventBus> eventBusProvider,
            Provider<AddANewUserViewModel> viewModelProvider) {
        this.eventBusProvider = eventBusProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(AddANewUserFragment instance) {
        injectEventBus(instance, eventBusProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectEventBus(AddANewUserFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectViewModel(AddANewUserFragment instance, AddANewUserViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
