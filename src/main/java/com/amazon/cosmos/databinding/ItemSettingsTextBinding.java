/*
 * Abstract binding for a settings text row: it holds the SettingsItemTextViewModel that the
 * implementing class reads while binding, and it exposes no views.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.settings.viewModels.SettingsItemTextViewModel;

abstract public class ItemSettingsTextBinding extends ViewDataBinding {
    protected SettingsItemTextViewModel mViewModel;

    protected ItemSettingsTextBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
