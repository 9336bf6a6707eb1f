/*
 * Exposes the views of the address suggestions panel (two buttons, a header and a body text) to
 * code that inflates it, and declares the abstract setter through which the subclass receives the
 * suggestions view model and schedules a rebind.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.viewModels.AddressSuggestionsList;

public abstract class ViewAddressSuggestionsBinding extends ViewDataBinding {
  protected ViewAddressSuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button primaryButton, Button secondaryButton, TextView headerText, TextView bodyText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.headerText = headerText;
    this.bodyText = bodyText;
  }
  public final Button primaryButton;
  public final Button secondaryButton;
  public final TextView headerText;
  public final TextView bodyText;
  protected AddressSuggestionsList mViewModel;
  public abstract void setViewModel(AddressSuggestionsList viewModel);
}
