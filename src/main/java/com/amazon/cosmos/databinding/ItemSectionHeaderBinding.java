/*
 * Base type for the section-header row binding. It holds the TextListItem whose text the concrete
 * binding displays.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.TextListItem;

public abstract class ItemSectionHeaderBinding extends ViewDataBinding {
  protected TextListItem item;

  protected ItemSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
