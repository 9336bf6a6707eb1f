/*
 * Dagger member injector that sets the eventBus and uiUtils fields of
 * OOBEBorealisPrepareGarageSpaceFragment. injectMembers takes one value from each of the two
 * providers and passes it to the matching static setter, which assigns the package-visible field
 * directly.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEBorealisPrepareGarageSpaceFragment_MembersInjector implements MembersInjector<OOBEBorealisPrepareGarageSpaceFragment> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<UIUtils> uiUtilsProvider;

    public OOBEBorealisPrepareGarageSpaceFragment_MembersInjector(Provider<EventBus> eventBusProvider,
            Provider<UIUtils> uiUtilsProvider) {
        this.eventBusProvider = eventBusProvider;
        this.uiUtilsProvider = uiUtilsProvider;
    }

    @Override
    public void injectMembers(OOBEBorealisPrepareGarageSpaceFragment instance) {
        injectEventBus(instance, eventBusProvider.get());
        injectUiUtils(instance, uiUtilsProvider.get());
    }

    public static void injectEventBus(OOBEBorealisPrepareGarageSpaceFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectUiUtils(OOBEBorealisPrepareGarageSpaceFragment instance, UIUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }
}
