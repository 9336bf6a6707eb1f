/*
 * Abstract base for the door-handing fragment binding; it holds the DoorHandingViewModel in
 * mViewModel for the implementation to read.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.denali.view.DoorHandingViewModel;

public abstract class FragmentDoorHandingBinding extends ViewDataBinding {
    protected DoorHandingViewModel mViewModel;

    protected FragmentDoorHandingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
