/*
 * Declares the abstract binding for a past-service-event list row. It holds the row's container,
 * icon and title views and the bound PastServiceItem, which its subclass fills in and writes to
 * the views when it rebinds.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.PastServiceItem;

public abstract class ItemPastServiceEventBinding extends ViewDataBinding {
  public final RelativeLayout container;
  public final ImageView icon;
  public final TextView title;
  protected PastServiceItem mItem;

  /**
   * The view arguments are already found in the inflated layout, and the subclass passes them in
   * this parameter order.
   */
  protected ItemPastServiceEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.title = title;
  }
}
