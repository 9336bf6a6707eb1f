/*
 * Abstract binding for a subheader row with a title and a text button: it holds the
 * SubheaderWithToggledTextButtonListItem and exposes both TextViews as public final fields,
 * assigned once in the constructor.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.settings.viewModels.SubheaderWithToggledTextButtonListItem;

abstract public class ItemSubheaderWithTextButtonBinding extends ViewDataBinding {
    protected SubheaderWithToggledTextButtonListItem mItem;
    public final TextView titleView;
    public final TextView buttonView;

    protected ItemSubheaderWithTextButtonBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView, TextView buttonView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.buttonView = buttonView;
    }
}
