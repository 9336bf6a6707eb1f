/*
 * Dagger MembersInjector that copies the EventBus from its provider into
 * FragmentContainerActivity's package-visible eventBus field, fetching a fresh value from the
 * provider on every injectMembers call.
 */
package com.amazon.cosmos.ui.main.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("WeakerAccess")
public final class FragmentContainerActivity_MembersInjector implements MembersInjector<FragmentContainerActivity> {

    private final Provider<EventBus> eventBusProvider;

    public FragmentContainerActivity_MembersInjector(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(FragmentContainerActivity instance) {
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectEventBus(FragmentContainerActivity arg0, EventBus arg1) {
        arg0.eventBus = arg1;
    }

}
