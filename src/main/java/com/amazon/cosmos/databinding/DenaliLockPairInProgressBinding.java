/*
 * Declares the binding type that holds a DenaliLockPairViewModel.DenaliLockPairInProgressViewModel
 * for its layout, leaving setViewModel to the implementing subclass.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairViewModel;

public abstract class DenaliLockPairInProgressBinding extends ViewDataBinding {
  protected DenaliLockPairViewModel.DenaliLockPairInProgressViewModel mViewModel;

  protected DenaliLockPairInProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so each implementation decides how storing a view model marks its views for
   * rebinding.
   */
  public abstract void setViewModel(
      DenaliLockPairViewModel.DenaliLockPairInProgressViewModel viewModel);
}
