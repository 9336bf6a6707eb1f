/*
 * Exposes the post-event row's text view and the PostEventOnTapListItem it shows; the subclass
 * creates the views and keeps the text in step with the item.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.PostEventOnTapListItem;

public abstract class ItemPostEventOnTapBinding extends ViewDataBinding {

    public final TextView textView;

    protected PostEventOnTapListItem mItem;

    protected ItemPostEventOnTapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
