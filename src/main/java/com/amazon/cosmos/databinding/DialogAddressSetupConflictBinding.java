/*
 * Base type for the address setup conflict dialog. It holds the two buttons, the subtitle and
 * message texts and the VerticalListView of conflicting entries, all located by the generated
 * subclass, plus the AddressSetupConflictViewModel that subclass reads. The constructor only
 * stores the views; localFieldCount tells ViewDataBinding how many observables the subclass may
 * register.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.AddressSetupConflictViewModel;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;

public abstract class DialogAddressSetupConflictBinding extends ViewDataBinding {
  public final Button firstButton;
  public final TextView subtitleText;
  public final TextView messageText;
  public final VerticalListView conflictList;
  public final Button secondButton;

  protected AddressSetupConflictViewModel viewModel;

  protected DialogAddressSetupConflictBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button firstButton, TextView subtitleText, TextView messageText,
      VerticalListView conflictList,
      Button secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.conflictList = conflictList;
    this.secondButton = secondButton;
  }
}
