/*
 * Keeps final references to the twenty views of a setup screen with a network list, password and
 * security inputs and connect buttons, plus a slot for the OOBEWiFiSetupViewModel bound to them,
 * so callers reach each view directly instead of searching the hierarchy. The constructor only
 * hands the root and field count to ViewDataBinding and stores each view it is given. Nothing is
 * checked, so a null argument leaves a null field.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.viewModels.OOBEWiFiSetupViewModel;

/**
 * Holds the views of the layout that FragmentOobeWifiSetupBindingImpl binds, in the order that its constructor passes
 * them.
 */
public abstract class FragmentOobeWifiSetupBinding extends ViewDataBinding {

  /**
   * Each view field is final and assigned once, so it points at the same view object for the life
   * of the binding; a view later swapped out of the hierarchy is not picked up.
   */
  public final android.widget.Button connectButton;
  public final android.widget.Button keyConnectButton;
  public final android.widget.ImageButton btnEnterWifiPwd;
  /**
   * startGuideline is an OverlayView while endGuideline is a TextView, so code that handles both
   * together can only treat them as their common View type.
   */
  public final com.amazon.cosmos.ui.common.views.widgets.OverlayView startGuideline;
  public final com.amazon.cosmos.ui.common.views.widgets.VerticalListView wifiList;
  public final android.widget.CheckBox savePasswordCheckBox;
  public final android.widget.TextView endGuideline;
  public final android.widget.Button networkButton;
  public final android.widget.CheckBox showPasswordCheckBox;
  public final android.widget.RelativeLayout detailsLayout;
  public final android.widget.TextView statusLabel;
  /**
   * inputField and ssidInputLayout are TextInputLayout containers; the typed text lives in the
   * EditText each one wraps, reached through getEditText().
   */
  public final com.google.android.material.textfield.TextInputLayout inputField;
  public final android.widget.LinearLayout passwordLayout;
  public final android.widget.TextView securityLabel;
  public final android.widget.Spinner securitySpinner;
  public final android.widget.RelativeLayout selectLayout;
  public final android.widget.TextView instructionsText;
  public final android.widget.TextView ssidField;
  public final android.widget.TextView connectStatusText;
  public final com.google.android.material.textfield.TextInputLayout ssidInputLayout;

  /**
   * Not assigned anywhere in this class, so it reads null until a subclass sets it.
   */
  protected OOBEWiFiSetupViewModel viewModel;

  /**
   * Several parameters share a type, such as the three Button and six TextView ones, so the caller
   * must pass views in exactly this order; a swap still compiles and binds a field to the wrong
   * view.
   */
  protected FragmentOobeWifiSetupBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button connectButton
      , android.widget.Button keyConnectButton
      , android.widget.ImageButton btnEnterWifiPwd
      , com.amazon.cosmos.ui.common.views.widgets.OverlayView startGuideline
      , com.amazon.cosmos.ui.common.views.widgets.VerticalListView wifiList
      , android.widget.CheckBox savePasswordCheckBox
      , android.widget.TextView endGuideline
      , android.widget.Button networkButton
      , android.widget.CheckBox showPasswordCheckBox
      , android.widget.RelativeLayout detailsLayout
      , android.widget.TextView statusLabel
      , com.google.android.material.textfield.TextInputLayout inputField
      , android.widget.LinearLayout passwordLayout
      , android.widget.TextView securityLabel
      , android.widget.Spinner securitySpinner
      , android.widget.RelativeLayout selectLayout
      , android.widget.TextView instructionsText
      , android.widget.TextView ssidField
      , android.widget.TextView connectStatusText
      , com.google.android.material.textfield.TextInputLayout ssidInputLayout
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectButton = connectButton;
    this.keyConnectButton = keyConnectButton;
    this.btnEnterWifiPwd = btnEnterWifiPwd;
    this.startGuideline = startGuideline;
    this.wifiList = wifiList;
    this.savePasswordCheckBox = savePasswordCheckBox;
    this.endGuideline = endGuideline;
    this.networkButton = networkButton;
    this.showPasswordCheckBox = showPasswordCheckBox;
    this.detailsLayout = detailsLayout;
    this.statusLabel = statusLabel;
    this.inputField = inputField;
    this.passwordLayout = passwordLayout;
    this.securityLabel = securityLabel;
    this.securitySpinner = securitySpinner;
    this.selectLayout = selectLayout;
    this.instructionsText = instructionsText;
    this.ssidField = ssidField;
    this.connectStatusText = connectStatusText;
    this.ssidInputLayout = ssidInputLayout;
  }
}
