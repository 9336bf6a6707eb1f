/*
 * Base binding for the order item detail row, holding the bound OrderDetailsItem in mItem for the
 * implementing subclass to read.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.OrderDetailsItem;

public abstract class ItemOrderItemDetailBinding extends ViewDataBinding {

    protected OrderDetailsItem mItem;

    protected ItemOrderItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
