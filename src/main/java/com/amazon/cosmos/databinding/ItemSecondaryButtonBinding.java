/*
 * Base type for the secondary-button row binding. It holds the bound
 * SettingsItemSecondaryButtonViewModel, which the concrete binding sets and reads.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.settings.viewModels.SettingsItemSecondaryButtonViewModel;

public abstract class ItemSecondaryButtonBinding extends ViewDataBinding {
  protected SettingsItemSecondaryButtonViewModel viewModel;

  protected ItemSecondaryButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
