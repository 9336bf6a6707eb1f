/*
 * Declares the abstract binding for the key-deprecation nudge sheet: it holds two buttons and the
 * view model, and its inflate helpers build the concrete binding from the layout resource.
 */
package com.amazon.cosmos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.main.viewModels.KeyDeprecationNudgeSheetViewModel;

public abstract class BottomSheetKeyDeprecationNudgeBinding extends ViewDataBinding {

  /**
   * Null until the setViewModel implementation assigns it.
   */
  protected KeyDeprecationNudgeSheetViewModel mViewModel;

  /**
   * The concrete binding wires this button to the learn-more callback.
   */
  public final Button firstButton;

  /**
   * The concrete binding wires this button to the go-to-app callback and sets its text from the
   * title resource.
   */
  public final Button secondButton;

  protected BottomSheetKeyDeprecationNudgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button firstButton, Button secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  public static BottomSheetKeyDeprecationNudgeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes layout R.layout.bottom_sheet_key_deprecation_nudge binds to this class.
   */
  @Deprecated
  public static BottomSheetKeyDeprecationNudgeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // R.layout.bottom_sheet_key_deprecation_nudge is the layout resource of this binding
    return (BottomSheetKeyDeprecationNudgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_key_deprecation_nudge, root, attachToRoot,
        bindingComponent);
  }

  public KeyDeprecationNudgeSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation registers the model for change tracking, stores it and requests a rebind.
   */
  public abstract void setViewModel(KeyDeprecationNudgeSheetViewModel viewModel);
}
