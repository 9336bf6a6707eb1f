/*
 * Abstract binding for a layout built around one TextView, exposing that view and the TextListItem
 * bound to it; the generated subclass fills both in.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.TextListItem;

public abstract class ItemLinkTextBinding extends ViewDataBinding {

    /**
     * Holds the item last passed to the subclass's setItem.
     */
    protected TextListItem mItem;
    @NonNull
    public final TextView textView;

    protected ItemLinkTextBinding(
        @Nullable Object _bindingComponent,
        @NonNull View _root,
        int _localFieldCount,
        @NonNull TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
