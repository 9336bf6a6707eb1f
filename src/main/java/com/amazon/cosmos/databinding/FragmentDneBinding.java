/*
 * Declares the five dialog views and the DneDialogViewModel reference used by
 * FragmentDneBindingImpl. The constructor passes the binding component, root and observable slot
 * count to ViewDataBinding and stores the views as given. A field is null when null is passed, as
 * FragmentDneBindingImpl does for optionRadio.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.main.viewModels.DneDialogViewModel;

public abstract class FragmentDneBinding extends ViewDataBinding {

  public final Button positiveButton;

  public final TextView titleText;

  public final TextView messageText;

  public final Button negativeButton;

  public final RadioButton optionRadio;

  protected DneDialogViewModel mViewModel;

  protected FragmentDneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, TextView titleText, TextView messageText, Button negativeButton,
      RadioButton optionRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.negativeButton = negativeButton;
    this.optionRadio = optionRadio;
  }
}
