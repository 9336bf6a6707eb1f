/*
 * Sets the fragment's package-private event bus field from a provider on each injectMembers call.
 * The static injectEventBus writes the field directly, so a caller can set it without a provider.
 */
package com.amazon.cosmos.ui.deliveryRatings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ThanksForRatingFragment_MembersInjector implements MembersInjector<ThanksForRatingFragment> {
    private final Provider<EventBus> eventBusProvider;

    public ThanksForRatingFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    public static void injectEventBus(ThanksForRatingFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    @Override
    public void injectMembers(final ThanksForRatingFragment instance) {
        injectEventBus(instance, this.eventBusProvider.get());
    }
}
