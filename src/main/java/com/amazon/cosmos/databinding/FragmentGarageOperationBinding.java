/*
 * Declares the base binding for the garage-door operation screen, which holds a
 * GarageDoorOperationViewModel slot and passes the binding component, root view and
 * observable-slot count to ViewDataBinding.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.garagedooroperation.GarageDoorOperationViewModel;

public abstract class FragmentGarageOperationBinding extends ViewDataBinding {

  protected GarageDoorOperationViewModel viewModel;

  protected FragmentGarageOperationBinding(
      Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
