/*
 * Abstract binding for a list item layout showing a LockProfileDataItem, exposing a TextView, a
 * RelativeLayout and an ImageView from it. The generated subclass supplies the three views from
 * its mapped bindings and stores the bound item in mItem; this class only holds those references
 * for callers and the subclass.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.guestaccess.viewModels.LockProfileDataItem;

public abstract class ItemLockProfileDataBinding extends ViewDataBinding {

    /**
     * Holds the item last passed to the subclass's setter; it is null until one is set.
     */
    protected LockProfileDataItem mItem;
    @NonNull
    public final TextView textView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ImageView imageView;

    protected ItemLockProfileDataBinding(
        @Nullable Object _bindingComponent,
        @NonNull View _root,
        int _localFieldCount,
        @NonNull TextView textView,
        @NonNull RelativeLayout relativeLayout,
        @NonNull ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
    }
}
