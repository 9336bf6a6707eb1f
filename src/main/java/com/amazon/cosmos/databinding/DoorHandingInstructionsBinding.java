/*
 * Base type for the door handing instructions screen. It holds a primary button and title and body
 * texts located by the generated subclass, plus the nested InstructionsViewModel that the subclass
 * binds. It declares setViewModel abstract, so callers can hand over the model through this type
 * alone.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.denali.view.DoorHandingViewModel;

public abstract class DoorHandingInstructionsBinding extends ViewDataBinding {
  public final Button primaryButton;
  public final TextView titleText;
  public final TextView bodyText;

  protected DoorHandingViewModel.InstructionsViewModel viewModel;

  protected DoorHandingInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button primaryButton, TextView titleText, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  /**
   * Implementations store the model that executeBindings reads from.
   */
  public abstract void setViewModel(DoorHandingViewModel.InstructionsViewModel viewModel);
}
