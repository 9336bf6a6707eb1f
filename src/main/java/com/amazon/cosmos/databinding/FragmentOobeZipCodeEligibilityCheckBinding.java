/*
 * Declares the view references and the view model slot for the zip-code eligibility binding. The
 * constructor only stores the views it is handed. FragmentOobeZipCodeEligibilityCheckBindingImpl
 * supplies those views from its mapped bindings array and fills mViewModel.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.main.viewModels.ZipCodeEligibilityViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentOobeZipCodeEligibilityCheckBinding extends ViewDataBinding {
  /**
   * This is the binding of the included loading-message layout, not a plain view; the subclass
   * forwards invalidation, lifecycle owner and execution to it.
   */
  public final ViewFieldLoadingMessageBinding loadingMessage;

  public final Button nextButton;

  public final TextView skipButton;

  public final TextView statusText;

  public final EditText zipCodeInput;

  public final TextView titleText;

  public final TextInputLayout zipCodeInputLayout;

  /**
   * Set through the subclass's setViewModel and read during executeBindings.
   */
  protected ZipCodeEligibilityViewModel mViewModel;

  protected FragmentOobeZipCodeEligibilityCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewFieldLoadingMessageBinding loadingMessage, Button nextButton,
      TextView skipButton, TextView statusText, EditText zipCodeInput, TextView titleText,
      TextInputLayout zipCodeInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingMessage = loadingMessage;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.statusText = statusText;
    this.zipCodeInput = zipCodeInput;
    this.titleText = titleText;
    this.zipCodeInputLayout = zipCodeInputLayout;
  }
}
