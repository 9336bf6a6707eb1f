/*
 * Abstract binding base for a video clip row; it exposes the container layout and the thumbnail
 * image and holds the bound VideoClipListItem.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.VideoClipListItem;

public abstract class ItemVideoClipBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final ImageView thumbnail;
    /**
     * Stored by the Impl subclass's setItem and read in its executeBindings.
     */
    protected VideoClipListItem mItem;

    protected ItemVideoClipBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout container
            , ImageView thumbnail
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.container = container;
        this.thumbnail = thumbnail;
    }
}
