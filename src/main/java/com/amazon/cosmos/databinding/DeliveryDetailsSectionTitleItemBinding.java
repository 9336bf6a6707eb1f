/*
 * Declares the binding type for a delivery-details section title, exposing its TextView and
 * holding the TextListItem whose text the implementing subclass shows in it.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.TextListItem;

public abstract class DeliveryDetailsSectionTitleItemBinding extends ViewDataBinding {
  public final TextView textView;

  protected TextListItem mItem;

  protected DeliveryDetailsSectionTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
