/*
 * Declares the abstract binding for a row bound to a PolarisFTUXItem. It exposes no view fields,
 * so its subclass keeps its own private view references.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.PolarisFTUXItem;

public abstract class ItemPolarisFtuxBinding extends ViewDataBinding {
  protected PolarisFTUXItem mItem;

  protected ItemPolarisFtuxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
