package com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot;

import dagger.MembersInjector;

/**
 * Fills the field-injected members of UpdateKeyHeaderViewBuilder.
 */
public final class UpdateKeyHeaderViewBuilder_MembersInjector implements MembersInjector<UpdateKeyHeaderViewBuilder> {

    /**
     * Writes the field directly, so viewModel must not be private.
     */
    public static void injectViewModel(UpdateKeyHeaderViewBuilder instance, UpdateKeyHeaderViewBuilder.ViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
