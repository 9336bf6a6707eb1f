/*
 * Holds the view references and the view model for the package placement nudge layout.
 * FragmentPackagePlacementNudgeBindingImpl passes in the views from its bindings array and sets
 * mViewModel, which its click callbacks read at click time.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.packagePlacement.viewmodels.PackagePlacementNudgeViewModel;

public abstract class FragmentPackagePlacementNudgeBinding extends ViewDataBinding {
  /**
   * A click reaches the model's onCustomizeClick through the subclass.
   */
  public final Button primaryButton;

  /**
   * A click reaches the model's onNotNowClick through the subclass.
   */
  public final Button secondaryButton;

  public final TextView titleText;

  public final TextView bodyText;

  protected PackagePlacementNudgeViewModel mViewModel;

  protected FragmentPackagePlacementNudgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button primaryButton, Button secondaryButton, TextView titleText,
      TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }
}
