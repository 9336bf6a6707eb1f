/*
 * Declares the view-model field shared by the battery-level row binding, with no view references
 * of its own because its implementation keeps them privately.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBoxBatteryLevelBinding extends ViewDataBinding {

  protected com.amazon.cosmos.features.box.feed.widget.BoxBatteryLevelViewModel mViewModel;

  protected ItemBoxBatteryLevelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
