/*
 * Base for a text row's binding. It exposes one TextView and holds a bindable TextListItem, and
 * the subclass supplies the view through this constructor and binds both the item's text and its
 * movement method.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.amazon.cosmos.ui.common.views.listitems.TextListItem;

public abstract class ItemH3Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView;
  @Bindable
  protected TextListItem item;
  
  protected ItemH3Binding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView textView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
