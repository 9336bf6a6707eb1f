/*
 * Declares the delivery-instructions binding's public view references and the protected view-model
 * slot that FragmentDeliveryInstructionsBindingImpl fills. The constructor only hands the root and
 * local field count to ViewDataBinding and stores the views it is given.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.settings.viewModels.DeliveryInstructionsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentDeliveryInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextInputEditText instructionsInput;

  @NonNull
  public final TextInputLayout instructionsLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Button submitButton;

  /**
   * Written by the Impl's setViewModel, which also registers the model for change notifications;
   * executeBindings reads it from here.
   */
  protected DeliveryInstructionsViewModel mViewModel;

  protected FragmentDeliveryInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, TextInputEditText instructionsInput,
      TextInputLayout instructionsLayout, TextView hintText, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.instructionsInput = instructionsInput;
    this.instructionsLayout = instructionsLayout;
    this.hintText = hintText;
    this.submitButton = submitButton;
  }
}
