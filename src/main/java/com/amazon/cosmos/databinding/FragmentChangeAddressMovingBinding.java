/*
 * Abstract base for the moving-checklist binding that holds the MovingChecklistFragment.ViewModel
 * variable, which the implementation's setViewModel assigns and executeBindings reads.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentChangeAddressMovingBinding extends ViewDataBinding {
    // variables
    protected com.amazon.cosmos.features.accesspoint.address.views.MovingChecklistFragment.ViewModel mViewModel;

    protected FragmentChangeAddressMovingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
