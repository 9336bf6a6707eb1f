package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_oobe_borealis_setup_alarm layout. The layout binds no variable, so only its root is held.
 */
public abstract class FragmentOobeBorealisSetupAlarmBinding extends ViewDataBinding {

  protected FragmentOobeBorealisSetupAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
