/*
 * Abstract base binding for a layout with one bound view, holding the visibility value that its
 * implementation subclass applies.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HrBinding extends ViewDataBinding {

    protected int mVisibility;

    protected HrBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
