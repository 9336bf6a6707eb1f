/*
 * Base for a text row's binding. It holds the textView supplied by the subclass constructor and a
 * bindable TextListItem, and declares the abstract setItem that subclasses implement to store the
 * item and schedule a rebind.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.amazon.cosmos.ui.common.views.listitems.TextListItem;

public abstract class ItemH2Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView;
  @Bindable
  protected TextListItem item;
  
  protected ItemH2Binding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView textView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
  public abstract void setItem(@Nullable TextListItem item);
}
