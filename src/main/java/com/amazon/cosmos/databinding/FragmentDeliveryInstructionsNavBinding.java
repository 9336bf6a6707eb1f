/*
 * Declares the view references and view-model slot of a delivery-instructions layout bound to the
 * box OOBE location step's DeliveryInstructionsViewModel. That class is distinct from the settings
 * class of the same simple name. The constructor only passes the root and local field count to
 * ViewDataBinding and stores the four views.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.box.oobe.steps.location.DeliveryInstructionsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentDeliveryInstructionsNavBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText instructionsInput;

  @NonNull
  public final TextInputLayout instructionsLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Button submitButton;

  protected DeliveryInstructionsViewModel mViewModel;

  protected FragmentDeliveryInstructionsNavBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText instructionsInput, TextInputLayout instructionsLayout,
      TextView hintText, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instructionsInput = instructionsInput;
    this.instructionsLayout = instructionsLayout;
    this.hintText = hintText;
    this.submitButton = submitButton;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and rebound; mViewModel is
   * protected, so code outside the package and subclasses cannot set it directly.
   */
  public abstract void setViewModel(@Nullable DeliveryInstructionsViewModel viewModel);
}
