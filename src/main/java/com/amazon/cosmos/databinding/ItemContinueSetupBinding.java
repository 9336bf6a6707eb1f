/*
 * Keeps the public icon and title views of a setup row along with the bound ContinueSetupItem.
 * Unlike the other bindings in this package, the item field is named item rather than mItem.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ItemContinueSetupBinding extends ViewDataBinding {
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView titleText;
    protected com.amazon.cosmos.ui.common.views.listitems.ContinueSetupItem item;

    protected ItemContinueSetupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
