/*
 * Holds the six view references of this layout and the view-model slot that a binding subclass
 * fills and reads when binding.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.viewModels.OOBEInstallLockIntroViewModel;

public abstract class FragmentOobeInstallLockIntroBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final FrameLayout progressContainer;

  public final ImageView iconImage;

  public final Button secondaryButton;

  public final Button tertiaryButton;

  public final TextView titleText;

  protected OOBEInstallLockIntroViewModel viewModel;

  /**
   * Forwards the observable-slot count to ViewDataBinding and keeps each located view in a public
   * final field, so callers can reach the buttons, progress container, icon and title directly.
   */
  protected FragmentOobeInstallLockIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button primaryButton, FrameLayout progressContainer, ImageView iconImage,
      Button secondaryButton, Button tertiaryButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.progressContainer = progressContainer;
    this.iconImage = iconImage;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.titleText = titleText;
  }
}
