/*
 * Declares the fields shared by a heading row's binding: the titleView TextView passed in by the
 * subclass constructor, and a bindable TextListItem the subclass reads when binding.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemH1Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleView;
  @Bindable
  protected com.amazon.cosmos.ui.common.views.listitems.TextListItem item;
  
  protected ItemH1Binding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView titleView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
}
