/*
 * Declares the binding type for a delivery-details item row, holding the DeliveryDetailsItem that
 * the implementing subclass binds; it exposes no views of its own.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.deliveryDetails.viewModels.DeliveryDetailsItem;

public abstract class DeliveryDetailsItemDetailItemBinding extends ViewDataBinding {
  protected DeliveryDetailsItem mItem;

  protected DeliveryDetailsItemDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
