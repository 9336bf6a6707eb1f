/*
 * Declares the binding shape for a title row: a non-null titleView and the protected item that the
 * concrete binding stores in setItem and reads when binding.
 */
package com.amazon.cosmos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;

    protected ItemTitleBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    protected com.amazon.cosmos.ui.common.views.listitems.TitleListItem item;
}
