/*
 * Declares the package placement screen binding, which exposes only its container FrameLayout and
 * has no view model.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPackagePlacementBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected ActivityPackagePlacementBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
