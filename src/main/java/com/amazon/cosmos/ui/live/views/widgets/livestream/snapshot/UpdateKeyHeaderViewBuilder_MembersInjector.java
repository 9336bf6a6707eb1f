/*
 * Fills the viewModel field of an UpdateKeyHeaderViewBuilder from a Provider, through
 * injectMembers or the static injectViewModel.
 */
package com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdateKeyHeaderViewBuilder_MembersInjector implements MembersInjector<UpdateKeyHeaderViewBuilder> {
    private final Provider<UpdateKeyHeaderViewBuilder.ViewModel> viewModelProvider;

    public UpdateKeyHeaderViewBuilder_MembersInjector(Provider<UpdateKeyHeaderViewBuilder.ViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(UpdateKeyHeaderViewBuilder instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(UpdateKeyHeaderViewBuilder instance, UpdateKeyHeaderViewBuilder.ViewModel viewModel) {
        // A plain field write, so viewModel must be reachable from this package and not final; a
        // second call replaces the earlier value.
        instance.viewModel = viewModel;
    }
}
