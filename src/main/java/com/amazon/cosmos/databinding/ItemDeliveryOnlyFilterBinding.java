/*
 * Declares the base binding for a delivery-only filter row. It exposes a CheckBox and its label
 * TextView as final fields set once by the constructor, plus the DeliveryOnlyFilterItem variable
 * for the generated subclass to read when binding.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.DeliveryOnlyFilterItem;

public abstract class ItemDeliveryOnlyFilterBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView label;
    // variables
    protected DeliveryOnlyFilterItem item;

    protected ItemDeliveryOnlyFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkBox
            , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;


        this.label = label;


    }

}
