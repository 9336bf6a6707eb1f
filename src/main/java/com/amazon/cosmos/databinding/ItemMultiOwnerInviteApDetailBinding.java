/*
 * Holds the eight views of one detail row, two of them plain View, plus the
 * OOBEMultiOwnerInviteAccessPointItemViewModel the row shows. The constructor stores each view
 * exactly as passed, in the order its caller supplies them.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout that ItemMultiOwnerInviteApDetailBindingImpl binds, in the order that its constructor passes
 * them.
 */
public abstract class ItemMultiOwnerInviteApDetailBinding extends ViewDataBinding {

  public final android.widget.TextView title;
  public final android.widget.TextView extensionLabel;
  public final android.view.View addressAndExtensionBottomBarrier;
  public final android.widget.TextView address;
  public final android.view.View ownerDivider;
  public final android.widget.TextView ownerName;
  public final android.widget.TextView ownerLabel;
  public final android.widget.TextView extension;

  /**
   * Stays null here; only a subclass assigns it.
   */
  protected com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerInviteAccessPointItemViewModel mModel;

  protected ItemMultiOwnerInviteApDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView title
      , android.widget.TextView extensionLabel
      , android.view.View addressAndExtensionBottomBarrier
      , android.widget.TextView address
      , android.view.View ownerDivider
      , android.widget.TextView ownerName
      , android.widget.TextView ownerLabel
      , android.widget.TextView extension
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.extensionLabel = extensionLabel;
    this.addressAndExtensionBottomBarrier = addressAndExtensionBottomBarrier;
    this.address = address;
    this.ownerDivider = ownerDivider;
    this.ownerName = ownerName;
    this.ownerLabel = ownerLabel;
    this.extension = extension;
  }
}
