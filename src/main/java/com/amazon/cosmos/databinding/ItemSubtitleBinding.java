/*
 * Declares the binding shape for a subtitle row: a subtitleView field annotated @Nullable, so it
 * must be checked before use, and the protected listItem that the concrete binding fills in
 * setItem.
 */
package com.amazon.cosmos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSubtitleBinding extends ViewDataBinding {

    @Nullable
    public final android.widget.TextView subtitleView;

    protected ItemSubtitleBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @Nullable android.widget.TextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
    }

    protected com.amazon.cosmos.ui.common.views.listitems.SubtitleListItem listItem;
}
