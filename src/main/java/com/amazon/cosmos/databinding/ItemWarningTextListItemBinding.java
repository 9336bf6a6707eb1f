/*
 * Abstract binding base for a warning text row; it holds the bound WarningTextListItem so that the
 * Impl subclass can set it and read it.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.WarningTextListItem;

public abstract class ItemWarningTextListItemBinding extends ViewDataBinding {

    protected WarningTextListItem mItem;

    protected ItemWarningTextListItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }
}
