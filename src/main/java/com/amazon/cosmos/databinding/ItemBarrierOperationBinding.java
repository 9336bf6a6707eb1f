package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.feed.barrier.views.widgets.BarrierOperationListItem;

/**
 * Binding of the item_barrier_operation layout; holds the bound barrier operation item.
 */
public abstract class ItemBarrierOperationBinding extends ViewDataBinding {

  protected BarrierOperationListItem mItem;

  protected ItemBarrierOperationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
