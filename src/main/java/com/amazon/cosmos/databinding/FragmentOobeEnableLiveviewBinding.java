/*
 * Declares the view references and view-model slot shared by this layout's binding, which a
 * subclass fills in and binds.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisEnableLiveViewFragment;

public abstract class FragmentOobeEnableLiveviewBinding extends ViewDataBinding {
  public final Button enableButton;

  public final TextView titleText;

  public final TextView subtitleText;

  protected OOBEBorealisEnableLiveViewFragment.ViewModel viewModel;

  /**
   * Passes the observable-slot count to ViewDataBinding and stores the three views the subclass
   * located in the layout.
   */
  protected FragmentOobeEnableLiveviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button enableButton, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableButton = enableButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
