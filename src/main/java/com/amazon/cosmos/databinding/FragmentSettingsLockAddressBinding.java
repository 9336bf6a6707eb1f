/*
 * Declares the base binding for a lock-address settings layout. It exposes a save button and a
 * vertical address list, which a subclass supplies once through the constructor, and keeps a
 * nullable AddressInfoFragmentViewModel for the subclass to bind.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.settings.views.fragments.AddressInfoFragmentViewModel;

public abstract class FragmentSettingsLockAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final VerticalListView addressList;

  /**
   * The views are stored as given; _localFieldCount sizes the base class's observer slots.
   */
  protected FragmentSettingsLockAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button saveButton, VerticalListView addressList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.addressList = addressList;
  }

  /**
   * Null until a subclass sets a view model.
   */
  @Nullable
  protected AddressInfoFragmentViewModel viewModel;
}
