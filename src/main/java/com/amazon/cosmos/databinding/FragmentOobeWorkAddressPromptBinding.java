/*
 * Declares the base binding for a layout with confirm and skip buttons and an address text view,
 * plus a bindable OOBEPolarisWorkAddressViewModel field. Subclasses pass the views and their
 * observable-slot count to the constructor, which forwards the root and count to ViewDataBinding.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.viewModels.OOBEPolarisWorkAddressViewModel;

public abstract class FragmentOobeWorkAddressPromptBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final Button skipButton;

  @Bindable
  protected OOBEPolarisWorkAddressViewModel mViewModel;

  protected FragmentOobeWorkAddressPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, TextView addressText, Button skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.addressText = addressText;
    this.skipButton = skipButton;
  }
}
