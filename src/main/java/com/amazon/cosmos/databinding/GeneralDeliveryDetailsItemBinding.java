/*
 * Declares the views and the bindable TextListItem for a delivery details row: detailText shows
 * the item's text and separator is a plain view. A subclass supplies the views and binds mItem.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.TextListItem;

public abstract class GeneralDeliveryDetailsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView detailText;
    @NonNull
    public final View separator;

    @Bindable
    protected TextListItem mItem;

    protected GeneralDeliveryDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView detailText, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailText = detailText;
        this.separator = separator;
    }
}
