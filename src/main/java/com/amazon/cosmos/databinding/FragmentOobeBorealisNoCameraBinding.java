package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_oobe_borealis_no_camera layout. The layout binds no variable, so only its root is held.
 */
public abstract class FragmentOobeBorealisNoCameraBinding extends ViewDataBinding {

  protected FragmentOobeBorealisNoCameraBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
