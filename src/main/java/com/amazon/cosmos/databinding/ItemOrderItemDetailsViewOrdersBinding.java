/*
 * Base binding for the view-orders row, keeping the bound ViewOrdersItem in mItem for the
 * implementing subclass to read while binding.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.ViewOrdersItem;

public abstract class ItemOrderItemDetailsViewOrdersBinding extends ViewDataBinding {

    protected ViewOrdersItem mItem;

    protected ItemOrderItemDetailsViewOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
