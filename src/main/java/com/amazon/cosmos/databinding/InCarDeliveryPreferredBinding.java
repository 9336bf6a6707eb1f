/*
 * Abstract binding for an in-car delivery preference row. It exposes the row's count text, label
 * text, container and toggle switch as fields, and leaves setItem to the implementation subclass,
 * which binds an InCarDeliveryPreferredItem to them.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.InCarDeliveryPreferredItem;

public abstract class InCarDeliveryPreferredBinding extends ViewDataBinding {

    public final TextView countText;
    public final TextView labelText;
    public final RelativeLayout container;
    public final Switch toggleSwitch;

    /**
     * Holds the item last passed to setItem, which may be null.
     */
    protected InCarDeliveryPreferredItem mItem;

    protected InCarDeliveryPreferredBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView countText, TextView labelText, RelativeLayout container, Switch toggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.labelText = labelText;
        this.container = container;
        this.toggleSwitch = toggle;
    }
    public abstract void setItem(InCarDeliveryPreferredItem item);
}
