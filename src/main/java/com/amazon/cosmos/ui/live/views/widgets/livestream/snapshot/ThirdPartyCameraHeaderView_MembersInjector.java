package com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot;

import dagger.MembersInjector;

/**
 * Fills the field-injected members of ThirdPartyCameraHeaderView.
 */
public final class ThirdPartyCameraHeaderView_MembersInjector implements MembersInjector<ThirdPartyCameraHeaderView> {

    /**
     * Writes the field directly, so viewModel must not be private.
     */
    public static void injectViewModel(ThirdPartyCameraHeaderView instance, ThirdPartyCameraHeaderViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
