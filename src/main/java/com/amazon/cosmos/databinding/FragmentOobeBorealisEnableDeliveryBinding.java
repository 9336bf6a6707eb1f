/*
 * Holds the eight views of the delivery-enabling screen and the view model that a concrete binding
 * writes into them. The views are handed in by a subclass constructor together with its count of
 * observable slots.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentOobeBorealisEnableDeliveryBinding extends ViewDataBinding {

  // views
  public final android.widget.LinearLayout containerLayout;
  public final android.widget.TextView titleText;
  public final android.widget.TextView bodyText;
  public final android.widget.TextView footerText;
  public final android.widget.TextView detailText;
  public final android.widget.Button primaryButton;
  public final android.widget.Button secondaryButton;
  public final android.widget.TextView statusText;
  // variables
  protected com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisEnableDeliveryViewModel mViewModel;

  /**
   * The localFieldCount is passed to the base class, which sizes its listener registrations by it.
   * The views then become final public fields that callers read directly.
   */
  protected FragmentOobeBorealisEnableDeliveryBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.LinearLayout containerLayout
    , android.widget.TextView titleText
    , android.widget.TextView bodyText
    , android.widget.TextView footerText
    , android.widget.TextView detailText
    , android.widget.Button primaryButton
    , android.widget.Button secondaryButton
    , android.widget.TextView statusText
    ) {
    super(bindingComponent, root, localFieldCount);
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.detailText = detailText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.statusText = statusText;
  }
}
