/*
 * Abstract base binding that exposes the account-name and unlink views of an unlink-account row
 * and keeps the UnlinkVendorAccountListItem bound to them.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.UnlinkVendorAccountListItem;

public abstract class ItemUnlinkVendorAccountBinding extends ViewDataBinding {
  public final TextView accountNameView;

  public final TextView unlinkButton;

  protected UnlinkVendorAccountListItem item;

  protected ItemUnlinkVendorAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountNameView, TextView unlinkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameView = accountNameView;
    this.unlinkButton = unlinkButton;
  }

  /**
   * Abstract so callers can set the item through the base type; the implementing class stores it
   * and schedules a rebind.
   */
  public abstract void setItem(UnlinkVendorAccountListItem item);
}
