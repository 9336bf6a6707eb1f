/*
 * Declares the binding type for a delivery access event row: it exposes the row's TextView and
 * holds the DeliveryAccessEventTextItem that the implementing subclass pushes into its views.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.deliveryDetails.viewModels.DeliveryAccessEventTextItem;

public abstract class DeliveryAccessEventTextItemBinding extends ViewDataBinding {
  public final TextView textView;

  protected DeliveryAccessEventTextItem mItem;

  protected DeliveryAccessEventTextItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
