/*
 * Abstract binding for the lock operation item, holding the LockOperationViewModel that the
 * generated subclass hands to its included layout.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationViewModel;

public abstract class ItemLockOperationBinding extends ViewDataBinding {

    /**
     * Holds the view model last passed to the subclass's setViewModel.
     */
    protected LockOperationViewModel mViewModel;

    protected ItemLockOperationBinding(
        @Nullable Object _bindingComponent,
        @NonNull View _root,
        int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
