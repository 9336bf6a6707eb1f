/*
 * Declares the binding base for a confirmation screen that exposes no view fields, only a
 * protected view model slot the generated subclass sets.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.settings.views.adapters.RemoveSettingViewModelFactory;

/**
 * Base class for holding the remove setting confirmation screen data binding.
 */
@SuppressWarnings("WeakerAccess")
public abstract class FragmentRemoveSettingConfirmationBinding extends ViewDataBinding {

    protected RemoveSettingViewModelFactory.RemoveSettingViewModel viewModel;

    /**
     * Only the observable count is passed on, since this layout binds no named views.
     */
    protected FragmentRemoveSettingConfirmationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
