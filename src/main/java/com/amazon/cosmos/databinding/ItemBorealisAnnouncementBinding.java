/*
 * Holds the two icons and the title text of one announcement row, plus the
 * BorealisNudgeAnnouncementItem bound to it. The constructor stores the three views in parameter
 * order.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout that ItemBorealisAnnouncementBindingImpl binds, in the order that its constructor passes
 * them.
 */
public abstract class ItemBorealisAnnouncementBinding extends ViewDataBinding {

  public final android.widget.ImageView primaryIcon;
  public final android.widget.ImageView secondaryIcon;
  public final android.widget.TextView titleText;

  /**
   * Not set in this class; it stays null until a subclass assigns it.
   */
  protected com.amazon.cosmos.ui.common.views.listitems.BorealisNudgeAnnouncementItem mItem;

  protected ItemBorealisAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView primaryIcon
      , android.widget.ImageView secondaryIcon
      , android.widget.TextView titleText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.titleText = titleText;
  }
}
