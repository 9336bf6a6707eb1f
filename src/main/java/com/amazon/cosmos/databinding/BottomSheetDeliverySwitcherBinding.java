/*
 * Declares the abstract binding for the delivery switcher sheet: it holds the view model reference
 * and the switcher button, and its static inflate methods build the concrete binding from the
 * layout resource.
 */
package com.amazon.cosmos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.main.viewModels.DneSwitcherViewModel;

public abstract class BottomSheetDeliverySwitcherBinding extends ViewDataBinding {

  /**
   * Null until the setViewModel implementation assigns it.
   */
  protected DneSwitcherViewModel mViewModel;

  public DneSwitcherViewModel getViewModel() {
      return mViewModel;
  }

  public final Button switcherButton;

  /**
   * The local field count tells the base class how many observable slots to track; the concrete
   * subclass passes 1.
   */
  protected BottomSheetDeliverySwitcherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button switcherButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switcherButton = switcherButton;
  }

  public static BottomSheetDeliverySwitcherBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDeliverySwitcherBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // R.layout.bottom_sheet_delivery_switcher is the layout resource of this binding
    return (BottomSheetDeliverySwitcherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_delivery_switcher, root, attachToRoot, bindingComponent);
  }

  public abstract void setViewModel(DneSwitcherViewModel viewModel);
}
