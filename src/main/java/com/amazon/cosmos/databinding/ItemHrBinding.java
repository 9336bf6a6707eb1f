/*
 * Base for a row binding with no view fields; it only holds a bindable HrListItem in mItem for a
 * subclass to set.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.amazon.cosmos.ui.common.views.listitems.HrListItem;

public abstract class ItemHrBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected HrListItem mItem;
  
  protected ItemHrBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
