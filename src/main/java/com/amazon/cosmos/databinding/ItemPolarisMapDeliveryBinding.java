/*
 * Declares the abstract binding for a map-delivery list row. It exposes detail, subtitle and title
 * text views, an icon and a MapImageView, and it holds the bound PolarisMapDeliveryItem for
 * subclasses to use when they rebind.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.PolarisMapDeliveryItem;
import com.amazon.cosmos.ui.common.views.widgets.MapImageView;

public abstract class ItemPolarisMapDeliveryBinding extends ViewDataBinding {
  public final TextView detail;
  public final ImageView icon;
  public final MapImageView map;
  public final TextView subtitle;
  public final TextView title;
  protected PolarisMapDeliveryItem mItem;

  /**
   * The views arrive in this parameter order, which differs from the field order, so a subclass
   * must pass them by position exactly as listed here.
   */
  protected ItemPolarisMapDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detail, TextView subtitle, TextView title, MapImageView map,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.icon = icon;
    this.map = map;
    this.subtitle = subtitle;
    this.title = title;
  }
}
