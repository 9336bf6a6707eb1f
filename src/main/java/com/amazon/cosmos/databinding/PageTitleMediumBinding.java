/*
 * Base binding for a medium page title layout with a single title TextView and the TextListItem
 * whose text the concrete binding shows in it.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.TextListItem;

public abstract class PageTitleMediumBinding extends ViewDataBinding {

    protected TextListItem mItem;
    public final TextView titleText;

    protected PageTitleMediumBinding(Object bindingComponent, View root, int localFieldCount,
                                     TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
