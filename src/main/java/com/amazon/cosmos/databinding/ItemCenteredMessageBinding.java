/*
 * Holds only the bound CenteredMessageListItem; it has no public view fields because the subclass
 * keeps the root TextView privately.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ItemCenteredMessageBinding extends ViewDataBinding {
    protected com.amazon.cosmos.ui.common.views.listitems.CenteredMessageListItem mItem;

    protected ItemCenteredMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
