/*
 * Declares the fields through which code reaches the address-creation form: a header, a submit
 * button, a scroll view, an overlay, a suggestions view and six form fields, each field being its
 * own TextInputAddressCreateFieldBinding. The constructor only stores what it is given, and the
 * view model sits in mViewModel for a subclass to bind.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout that FragmentOobeAddressCreateBindingImpl binds, in the order that its constructor passes
 * them.
 */
public abstract class FragmentOobeAddressCreateBinding extends ViewDataBinding {

  public final android.widget.TextView headerText;
  /**
   * Address lines, city, state, postal code, phone and name all share this nested binding type, so
   * each field's views are reached through its own binding instance rather than directly.
   */
  public final com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding addressLine1Field;
  public final com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding addressLine2Field;
  public final com.amazon.cosmos.databinding.ViewAddressSuggestionsBinding suggestionsView;
  public final com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding cityField;
  public final com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding stateField;
  public final com.amazon.cosmos.ui.common.views.widgets.OverlayView overlayView;
  public final com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding postalCodeField;
  public final android.widget.Button submitButton;
  public final android.widget.ScrollView scrollView;
  public final com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding phoneField;
  public final com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding nameField;

  protected com.amazon.cosmos.ui.oobe.viewModels.AddressCreateViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
   * register; the views that follow arrive already mapped and are assigned to the fields of the
   * same names.
   */
  protected FragmentOobeAddressCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView headerText
      , com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding addressLine1Field
      , com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding addressLine2Field
      , com.amazon.cosmos.databinding.ViewAddressSuggestionsBinding suggestionsView
      , com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding cityField
      , com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding stateField
      , com.amazon.cosmos.ui.common.views.widgets.OverlayView overlayView
      , com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding postalCodeField
      , android.widget.Button submitButton
      , android.widget.ScrollView scrollView
      , com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding phoneField
      , com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding nameField
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.addressLine1Field = addressLine1Field;
    this.addressLine2Field = addressLine2Field;
    this.suggestionsView = suggestionsView;
    this.cityField = cityField;
    this.stateField = stateField;
    this.overlayView = overlayView;
    this.postalCodeField = postalCodeField;
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.phoneField = phoneField;
    this.nameField = nameField;
  }
}
