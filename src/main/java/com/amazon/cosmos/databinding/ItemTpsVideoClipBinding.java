/*
 * Declares the binding shape for a video clip row: a non-null RelativeLayout and thumbnail
 * ImageView, plus title, subtitle and duration text views annotated @Nullable, and the protected
 * item the concrete binding stores. The constructor takes the views in the order title, subtitle,
 * duration, layout, thumbnail and assigns each to its field by name, so callers must keep that
 * argument order.
 */
package com.amazon.cosmos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTpsVideoClipBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout clipLayout;
    /**
     * Nullable, like subtitleView and titleView, so code using these three text views must check
     * them for null first.
     */
    @Nullable
    public final android.widget.TextView durationView;
    @Nullable
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.ImageView thumbnailView;
    @Nullable
    public final android.widget.TextView titleView;

    protected ItemTpsVideoClipBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @Nullable android.widget.TextView titleView
        , @Nullable android.widget.TextView subtitleView
        , @Nullable android.widget.TextView durationView
        , @NonNull android.widget.RelativeLayout clipLayout
        , @NonNull android.widget.ImageView thumbnailView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clipLayout = clipLayout;
        this.durationView = durationView;
        this.subtitleView = subtitleView;
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
    }

    /**
     * Set and read by the concrete binding; subclasses share it because it is protected.
     */
    protected com.amazon.cosmos.ui.common.views.listitems.TPSVideoClipListItem item;
}
