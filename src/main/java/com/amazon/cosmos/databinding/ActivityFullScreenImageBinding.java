/*
 * Declares the public view fields and the view-model slot for a full-screen image layout; a
 * generated subclass fills them and does the binding.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.activities.FullScreenImageActivity;

public abstract class ActivityFullScreenImageBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final Toolbar toolbar;

    /**
     * Assigned through setViewModel in the subclass and read on each binding pass.
     */
    protected FullScreenImageActivity.ViewModel viewModel;

    protected ActivityFullScreenImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.toolbar = toolbar;
    }
}
