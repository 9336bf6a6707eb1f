package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.viewModels.OOBESetupSecurityPanelViewModel;

/**
 * Binding of the fragment_oobe_borealis_setup_alarm layout, the security panel step: its set-up and
 * continue-without-delivery buttons and the OOBESetupSecurityPanelViewModel they call.
 */
public abstract class FragmentOobeBorealisSetupAlarmBinding extends ViewDataBinding {
  public final Button setupButton;

  public final Button continueWithoutDeliveryButton;

  @Bindable
  protected OOBESetupSecurityPanelViewModel mViewModel;

  protected FragmentOobeBorealisSetupAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button setupButton, Button continueWithoutDeliveryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setupButton = setupButton;
    this.continueWithoutDeliveryButton = continueWithoutDeliveryButton;
  }
}
