package com.amazon.cosmos.ui.oobe.views.fragments;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns eventBus during onCreate, before onCreateView registers with it.
 */
public final class OOBESplashFragment_MembersInjector implements MembersInjector<OOBESplashFragment> {
    public static void injectEventBus(OOBESplashFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
