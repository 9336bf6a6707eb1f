/*
 * Declares the base binding for a view-orders row. It holds only the ViewOrdersItem variable; the
 * generated subclass keeps every view reference.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.ViewOrdersItem;

public abstract class ItemDeliveryDetailsViewOrdersBinding extends ViewDataBinding {
    // variables
    protected ViewOrdersItem item;

    protected ItemDeliveryDetailsViewOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
