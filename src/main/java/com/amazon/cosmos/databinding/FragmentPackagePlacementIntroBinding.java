/*
 * Holds the view references and the view model for the package placement intro layout.
 * FragmentPackagePlacementIntroBindingImpl passes in the views from its bindings array and sets
 * mViewModel, which its click callbacks read at click time.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.packagePlacement.viewmodels.PackagePlacementIntroViewModel;

public abstract class FragmentPackagePlacementIntroBinding extends ViewDataBinding {
  /**
   * A click on this icon reaches the model's closeIntro through the subclass.
   */
  public final ImageView primaryIcon;

  public final ImageView secondaryIcon;

  /**
   * A click on this button reaches the model's startPackagePlacement through the subclass.
   */
  public final Button actionButton;

  public final TextView titleText;

  public final TextView descriptionText;

  protected PackagePlacementIntroViewModel mViewModel;

  protected FragmentPackagePlacementIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView primaryIcon, ImageView secondaryIcon, Button actionButton,
      TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
