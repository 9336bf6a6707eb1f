/*
 * Dagger member injector that sets the eventBus field of OOBEEditDeviceWifiViewModel from a
 * provider.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEEditDeviceWifiViewModel_MembersInjector
        implements MembersInjector<OOBEEditDeviceWifiViewModel> {
    @Override
    public void injectMembers(final OOBEEditDeviceWifiViewModel instance) {
        // The provider is queried again on every injectMembers call.
        injectEventBus(instance, mEventBusProvider.get());
    }

    private Provider<EventBus> mEventBusProvider;

    public OOBEEditDeviceWifiViewModel_MembersInjector(
            final Provider<EventBus> eventBusProvider) {
        this.mEventBusProvider = eventBusProvider;
    }

    public static void injectEventBus(final OOBEEditDeviceWifiViewModel instance,
            final EventBus eventBus) {
        // A direct field write works here because both classes share a package and the field is
        // not private.
        instance.eventBus = eventBus;
    }
}
