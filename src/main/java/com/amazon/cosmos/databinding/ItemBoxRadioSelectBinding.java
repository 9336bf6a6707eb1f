/*
 * Holds the public view references and the bound BoxSelectListItem for a selectable row with a
 * radio button, two texts, a status text and a divider. The Impl subclass passes in the views and
 * fills them from mItem.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ItemBoxRadioSelectBinding extends ViewDataBinding {
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.RadioButton selectRadio;
    public final android.widget.TextView statusText;
    public final android.view.View divider;
    /**
     * Set only through the subclass's setItem, which also registers for the item's property
     * changes.
     */
    protected com.amazon.cosmos.features.box.oobe.BoxSelectListItem mItem;

    protected ItemBoxRadioSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView primaryText
        , android.widget.TextView secondaryText
        , android.widget.LinearLayout contentLayout
        , android.widget.RadioButton selectRadio
        , android.widget.TextView statusText
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.contentLayout = contentLayout;
        this.selectRadio = selectRadio;
        this.statusText = statusText;
        this.divider = divider;
    }
}
