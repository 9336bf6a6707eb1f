/*
 * Base for a row binding with no view fields; it only holds a bindable HelpSpacerListItem item for
 * its subclass to store.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ItemHelpSpacerBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected com.amazon.cosmos.ui.common.views.listitems.HelpSpacerListItem item;
  
  protected ItemHelpSpacerBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
