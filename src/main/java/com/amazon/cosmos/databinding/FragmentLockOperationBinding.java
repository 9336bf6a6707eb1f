/*
 * Abstract binding for the lock operation layout. It exposes the lockImage view and keeps the
 * LockOperationViewModel in a protected field, which a subclass assigns in setViewModel and binds
 * to the views.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationViewModel;

public abstract class FragmentLockOperationBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView lockImage;
    /**
     * Null until a subclass's setViewModel assigns it.
     */
    protected LockOperationViewModel viewModel;

    protected FragmentLockOperationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView lockImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lockImage = lockImage;
    }

    public abstract void setViewModel(LockOperationViewModel viewModel);
}
