/*
 * Sets the fragment's view model field from a provider whenever injectMembers runs. Each call
 * takes a new get() from the provider, so whether fragments share one view model depends on how
 * that provider is scoped.
 */
package com.amazon.cosmos.ui.deliveryRatings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackRatingFragment_MembersInjector implements MembersInjector<FeedbackRatingFragment> {
    private final Provider<FeedbackRatingViewModel> viewModelProvider;

    public FeedbackRatingFragment_MembersInjector(
            Provider<FeedbackRatingViewModel> viewModelProvider
    ) {
        this.viewModelProvider = viewModelProvider;
    }

    public static void injectViewModel(
            FeedbackRatingFragment instance,
            FeedbackRatingViewModel viewModel
    ) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(final FeedbackRatingFragment instance) {
        injectViewModel(instance, this.viewModelProvider.get());
    }
}
