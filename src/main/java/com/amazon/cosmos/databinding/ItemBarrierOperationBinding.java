package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_barrier_operation layout. The layout binds no variable, so only its root is held.
 */
public abstract class ItemBarrierOperationBinding extends ViewDataBinding {

  protected ItemBarrierOperationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
