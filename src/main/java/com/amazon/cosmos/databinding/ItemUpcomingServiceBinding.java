/*
 * Abstract base binding that exposes the badge, container, icon, title and subtitle views of an
 * upcoming-service row and the UpcomingServiceInterface item shown in them. The implementing class
 * passes the views in and reads item to fill them. In ItemUpcomingServiceBindingImpl,
 * containerLayout is exposed but bound to no item value.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.UpcomingServiceInterface;

public abstract class ItemUpcomingServiceBinding extends ViewDataBinding {
  public final TextView badgeView;

  public final LinearLayout containerLayout;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  protected UpcomingServiceInterface item;

  protected ItemUpcomingServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeView, LinearLayout containerLayout, ImageView iconView, TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.containerLayout = containerLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
