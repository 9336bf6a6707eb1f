/*
 * Holds references to the invitation lookup layout's title, subtitle, submit button, email input
 * and overlay views, plus the view-model field. A concrete subclass locates the views and passes
 * them in, and callers reach them through the public final fields.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerLookUpInvitationViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentOobeMultiOwnerLookupInvitationBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final Button submitButton;

  public final TextInputEditText emailInput;

  public final OverlayView overlay;

  protected OOBEMultiOwnerLookUpInvitationViewModel mViewModel;

  protected FragmentOobeMultiOwnerLookupInvitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, Button submitButton,
      TextInputEditText emailInput, OverlayView overlay) {
    // _localFieldCount tells the base class how many observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.overlay = overlay;
  }
}
