/*
 * Abstract base for the lock Wi-Fi setup screen's binding. It exposes the screen's buttons, check
 * boxes, text views, input layouts, containers, list and overlay as public final fields. It also
 * keeps a protected DenaliLockOOBEWiFiSetupViewModel for subclasses to bind. A subclass finds the
 * views and passes them to the constructor, which stores each one in the field of the same name.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockOOBEWiFiSetupViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentDenaliLockWifiSetupBinding extends ViewDataBinding {
  public final Button connectButton;

  public final ImageButton backButton;

  public final OverlayView overlay;

  public final VerticalListView networkList;

  public final CheckBox showPasswordCheckBox;

  public final TextView statusText;

  public final Button nextButton;

  public final CheckBox rememberCheckBox;

  public final RelativeLayout contentLayout;

  public final TextView titleText;

  public final TextInputLayout passwordLayout;

  public final LinearLayout buttonBar;

  public final RelativeLayout progressLayout;

  public final TextView messageText;

  public final TextView subtitleText;

  public final TextView errorText;

  public final TextView helpText;

  public final TextInputLayout ssidLayout;

  /**
   * This class only declares the model. No code here sets it or reads it.
   */
  protected DenaliLockOOBEWiFiSetupViewModel viewModel;

  protected FragmentDenaliLockWifiSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button connectButton, ImageButton backButton, OverlayView overlay,
      VerticalListView networkList, CheckBox showPasswordCheckBox, TextView statusText,
      Button nextButton, CheckBox rememberCheckBox, RelativeLayout contentLayout, TextView titleText,
      TextInputLayout passwordLayout, LinearLayout buttonBar, RelativeLayout progressLayout,
      TextView messageText, TextView subtitleText, TextView errorText, TextView helpText,
      TextInputLayout ssidLayout) {
    // The local field count is passed straight to ViewDataBinding. Each view argument is then
    // stored unchanged, so the fields hold exactly the views the subclass supplied, including any
    // nulls.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectButton = connectButton;
    this.backButton = backButton;
    this.overlay = overlay;
    this.networkList = networkList;
    this.showPasswordCheckBox = showPasswordCheckBox;
    this.statusText = statusText;
    this.nextButton = nextButton;
    this.rememberCheckBox = rememberCheckBox;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.passwordLayout = passwordLayout;
    this.buttonBar = buttonBar;
    this.progressLayout = progressLayout;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.errorText = errorText;
    this.helpText = helpText;
    this.ssidLayout = ssidLayout;
  }
}
