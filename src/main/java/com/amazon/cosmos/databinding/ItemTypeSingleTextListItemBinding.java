/*
 * Abstract base binding that holds the separator and title views of a single-text row and the
 * SingleTextListItem bound to them; the implementing subclass supplies the views and does the
 * binding.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.SingleTextListItem;

public abstract class ItemTypeSingleTextListItemBinding extends ViewDataBinding {
  public final View separatorView;

  public final TextView titleView;

  protected SingleTextListItem item;

  protected ItemTypeSingleTextListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View separatorView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorView = separatorView;
    this.titleView = titleView;
  }
}
