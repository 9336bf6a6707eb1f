/*
 * Abstract base for the lock-pairing screen's binding, holding the DenaliLockPairViewModel that
 * its subclass reads and binds to views.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairViewModel;

public abstract class FragmentDenaliLockPairBinding extends ViewDataBinding {
  protected DenaliLockPairViewModel viewModel;

  protected FragmentDenaliLockPairBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
