/*
 * Declares the binding type for a delivery-details text row, exposing the TextView and holding the
 * TextListItem that the implementing subclass binds.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.TextListItem;

public abstract class DeliveryDetailsTextItemBinding extends ViewDataBinding {
  public final TextView textView;

  protected TextListItem mItem;

  protected DeliveryDetailsTextItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
