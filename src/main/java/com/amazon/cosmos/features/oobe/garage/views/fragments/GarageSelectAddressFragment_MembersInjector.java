/*
 * Sets a GarageSelectAddressFragment's event bus and view-model factory from two providers. Each
 * injectMembers call fetches a fresh value from each provider and assigns it straight into the
 * fragment's fields.
 */
package com.amazon.cosmos.features.oobe.garage.views.fragments;

import com.amazon.cosmos.dagger.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GarageSelectAddressFragment_MembersInjector implements MembersInjector<GarageSelectAddressFragment> {
    /**
     * The event bus is injected first. If its provider throws, the view-model factory field is
     * left unchanged.
     */
    @Override
    public void injectMembers(GarageSelectAddressFragment garageSelectAddressFragment) {
        GarageSelectAddressFragment_MembersInjector.injectEventBus(garageSelectAddressFragment, this.eventBusProvider.get());
        GarageSelectAddressFragment_MembersInjector.injectViewModelFactory(garageSelectAddressFragment, this.viewModelFactoryProvider.get());
    }

    private final Provider<EventBus> eventBusProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Takes the event bus provider first and the view-model factory provider second. Both are
     * stored without checks.
     */
    public GarageSelectAddressFragment_MembersInjector(Provider<EventBus> provider, Provider<ViewModelFactory> provider2) {
        this.eventBusProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    public static void injectEventBus(GarageSelectAddressFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectViewModelFactory(GarageSelectAddressFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
