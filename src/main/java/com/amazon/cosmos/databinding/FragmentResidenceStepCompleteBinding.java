/*
 * Declares the base binding for a residence step-complete layout with two buttons and two text
 * views. A subclass supplies the four views through the constructor and manages a nullable
 * ViewModel of ResidenceStepCompleteFragment.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.views.fragments.ResidenceStepCompleteFragment;

public abstract class FragmentResidenceStepCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * _localFieldCount sets how many observer slots the base class keeps; the subclass passes 4.
   */
  protected FragmentResidenceStepCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button primaryButton, Button secondaryButton, TextView titleText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  /**
   * Null until the subclass's setViewModel stores a model; executeBindings reads it from here.
   */
  @Nullable
  protected ResidenceStepCompleteFragment.ViewModel viewModel;
}
