/*
 * Abstract binding for a settings subheader row that exposes no views and keeps only the
 * SubheaderListItem, which the generated subclass binds to its title text.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.settings.viewModels.SubheaderListItem;

public abstract class ItemSettingsSubheaderBinding extends ViewDataBinding {


    protected SubheaderListItem mItem;

    protected ItemSettingsSubheaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
