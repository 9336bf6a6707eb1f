/*
 * Declares the abstract binding for an eligible-address list row. It exposes the row's container,
 * icon, title, subtitle and detail views, a divider and the nested binding of an included
 * in-car-delivery layout, and it holds the bound PolarisEligibleAddressItem that its subclass
 * reads when it rebinds.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.PolarisEligibleAddressItem;

public abstract class ItemPolarisEligibleAddressBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final TextView detail;
  public final ImageView icon;
  public final TextView subtitle;
  public final TextView title;
  protected PolarisEligibleAddressItem mItem;
  public final InCarDeliveryPreferredBinding inCarDeliveryPreferred;
  public final View divider;

  /**
   * The parameter order differs from the field order. The subclass passes each view by position,
   * so reordering these parameters breaks the type casts there.
   */
  protected ItemPolarisEligibleAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView title,
      InCarDeliveryPreferredBinding inCarDeliveryPreferred, TextView subtitle, View divider,
      ImageView icon, TextView detail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.detail = detail;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
    this.inCarDeliveryPreferred = inCarDeliveryPreferred;
    this.divider = divider;
  }
}
