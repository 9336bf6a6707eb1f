/*
 * Base binding for an address entry field. It exposes the TextInputEditText and holds an
 * AddressCreateFieldModel that each subclass supplies through setViewModel.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.viewModels.AddressCreateFieldModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputAddressCreateFieldBinding extends ViewDataBinding {

  public final com.google.android.material.textfield.TextInputEditText inputField;

  protected AddressCreateFieldModel viewModel;

  protected TextInputAddressCreateFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText inputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
  }

  /**
   * Subclasses implement this to accept the model; the protected field lets them read it while
   * binding.
   */
  public abstract void setViewModel(AddressCreateFieldModel viewModel);
}
