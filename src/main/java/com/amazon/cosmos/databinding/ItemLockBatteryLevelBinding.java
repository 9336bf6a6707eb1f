/*
 * Abstract binding for the lock battery level row, holding the LockBatteryLevelViewModel that the
 * generated subclass binds to its views.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.battery.LockBatteryLevelViewModel;

public abstract class ItemLockBatteryLevelBinding extends ViewDataBinding {

    /**
     * Holds the view model last passed to the subclass's setViewModel.
     */
    protected LockBatteryLevelViewModel mViewModel;

    protected ItemLockBatteryLevelBinding(
        @Nullable Object _bindingComponent,
        @NonNull View _root,
        int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
