/*
 * Holds the ten views of an address row that has a selection RadioButton. It also declares
 * setItem, so a containing binding can hand the row a FullAddressSelectListItem without knowing
 * the concrete class. The constructor stores each view as passed. Seven parameters are TextView,
 * so a changed argument order still compiles but puts text in the wrong view.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.FullAddressSelectListItem;

/**
 * Holds the views of the layout that ItemFullAddressSelectBindingImpl binds, in the order that its constructor passes
 * them.
 */
public abstract class ItemFullAddressSelectBinding extends ViewDataBinding {

  public final android.widget.TextView addressLine2Text;
  public final android.widget.TextView cityText;
  public final android.widget.TextView addressLine1Text;
  public final android.widget.TextView stateText;
  public final android.widget.TextView zipCodeText;
  public final android.widget.TextView fullNameText;
  public final android.view.View primaryIndicator;
  public final android.widget.ImageView borderImage;
  public final android.widget.TextView phoneText;
  public final android.widget.RadioButton selectButton;

  /**
   * Left for subclasses to assign; nothing in this class reads it.
   */
  protected FullAddressSelectListItem item;

  protected ItemFullAddressSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView addressLine2Text
      , android.widget.TextView cityText
      , android.widget.TextView addressLine1Text
      , android.widget.TextView stateText
      , android.widget.TextView zipCodeText
      , android.widget.TextView fullNameText
      , android.view.View primaryIndicator
      , android.widget.ImageView borderImage
      , android.widget.TextView phoneText
      , android.widget.RadioButton selectButton
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine2Text = addressLine2Text;
    this.cityText = cityText;
    this.addressLine1Text = addressLine1Text;
    this.stateText = stateText;
    this.zipCodeText = zipCodeText;
    this.fullNameText = fullNameText;
    this.primaryIndicator = primaryIndicator;
    this.borderImage = borderImage;
    this.phoneText = phoneText;
    this.selectButton = selectButton;
  }

  /**
   * ItemAddressPolarisOobeBindingImpl calls this with its item's address, or with null when its
   * own item is null, so an implementation must accept null.
   */
  public abstract void setItem(FullAddressSelectListItem item);
}
