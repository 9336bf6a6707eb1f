/*
 * Holds the bridge-issues screen's image, title, message and action button along with an
 * OOBEBridgeIssuesFragment.ViewModel for a subclass to bind; the constructor only stores the views
 * it is given.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.OOBEBridgeIssuesFragment;

/**
 * Holds the views of the layout that FragmentOobeBridgeIssuesBindingImpl binds, in the order that its constructor passes
 * them.
 */
public abstract class FragmentOobeBridgeIssuesBinding extends ViewDataBinding {

  public final android.widget.ImageView bridgeImage;
  public final android.widget.TextView titleText;
  public final android.widget.TextView messageText;
  public final android.widget.Button actionButton;

  protected OOBEBridgeIssuesFragment.ViewModel viewModel;

  protected FragmentOobeBridgeIssuesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView bridgeImage
      , android.widget.TextView titleText
      , android.widget.TextView messageText
      , android.widget.Button actionButton
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bridgeImage = bridgeImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionButton = actionButton;
  }
}
