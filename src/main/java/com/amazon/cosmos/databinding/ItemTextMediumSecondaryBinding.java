/*
 * Declares the binding shape for a secondary text row: a textView field annotated @Nullable, so it
 * must be checked before use, and the protected item that the concrete binding stores and reads.
 */
package com.amazon.cosmos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextMediumSecondaryBinding extends ViewDataBinding {

    @Nullable
    public final android.widget.TextView textView;

    protected ItemTextMediumSecondaryBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @Nullable android.widget.TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    protected com.amazon.cosmos.ui.common.views.listitems.MediumSecondaryListItem item;
}
