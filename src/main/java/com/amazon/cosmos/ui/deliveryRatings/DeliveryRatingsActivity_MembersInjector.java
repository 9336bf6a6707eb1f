/*
 * Fills the activity's two injected fields from providers. Each injectMembers call takes a fresh
 * get() from each provider and writes the package-private fields directly, help configuration
 * first and then the event bus.
 */
package com.amazon.cosmos.ui.deliveryRatings;

import com.amazon.cosmos.ui.help.model.HelpConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DeliveryRatingsActivity_MembersInjector implements MembersInjector<DeliveryRatingsActivity> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<HelpConfiguration> helpConfigurationProvider;

    public DeliveryRatingsActivity_MembersInjector(
            Provider<HelpConfiguration> helpConfigurationProvider,
            Provider<EventBus> eventBusProvider
    ) {
        this.helpConfigurationProvider = helpConfigurationProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * The static setters write one field straight through, so a caller can set it without a
     * provider.
     */
    public static void injectEventBus(DeliveryRatingsActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectHelpConfiguration(DeliveryRatingsActivity instance, HelpConfiguration helpConfiguration) {
        instance.helpConfiguration = helpConfiguration;
    }

    @Override
    public void injectMembers(final DeliveryRatingsActivity instance) {
        injectHelpConfiguration(instance, this.helpConfigurationProvider.get());
        injectEventBus(instance, this.eventBusProvider.get());
    }
}
