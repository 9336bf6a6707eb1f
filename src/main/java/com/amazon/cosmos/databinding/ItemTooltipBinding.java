/*
 * Declares the binding shape for a tooltip row: no public views, only the protected item that the
 * concrete binding stores and reads.
 */
package com.amazon.cosmos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTooltipBinding extends ViewDataBinding {

    protected ItemTooltipBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    protected com.amazon.cosmos.ui.common.views.listitems.TooltipItem item;
}
