/*
 * Abstract binding for a layout with one ImageView, exposing that view and the ImageOnlyItem bound
 * to it; the generated subclass supplies the view from its mapped bindings and drives the updates.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.ImageOnlyItem;

public abstract class ItemImageOnlyBinding extends ViewDataBinding {

    /**
     * Holds the item last passed to the subclass's setItem.
     */
    protected ImageOnlyItem mItem;
    @NonNull
    public final ImageView imageView;

    protected ItemImageOnlyBinding(
        @Nullable Object _bindingComponent,
        @NonNull View _root,
        int _localFieldCount,
        @NonNull ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
