/*
 * Fills the view model field of a ThirdPartyCameraHeaderView from a Provider, either through
 * injectMembers or by calling the static injectViewModel directly.
 */
package com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ThirdPartyCameraHeaderView_MembersInjector implements MembersInjector<ThirdPartyCameraHeaderView> {
    private final Provider<ThirdPartyCameraHeaderViewModel> viewModelProvider;

    public ThirdPartyCameraHeaderView_MembersInjector(Provider<ThirdPartyCameraHeaderViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(ThirdPartyCameraHeaderView instance) {
        // get() is called again on every injectMembers call, so each instance receives whatever
        // the provider returns at that moment.
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * Writes the field directly, so thirdPartyCameraHeaderViewModel must not be private.
     */
    public static void injectViewModel(ThirdPartyCameraHeaderView instance, ThirdPartyCameraHeaderViewModel viewModel) {
        instance.thirdPartyCameraHeaderViewModel = viewModel;
    }
}
