package com.amazon.cosmos.ui.main.views.fragments;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes the event bus straight into the fragment's field. That field must stay visible within
 * this package for the assignment to compile.
 */
public final class AddAddressFragment_MembersInjector implements MembersInjector<AddAddressFragment> {

    public static void injectEventBus(AddAddressFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
