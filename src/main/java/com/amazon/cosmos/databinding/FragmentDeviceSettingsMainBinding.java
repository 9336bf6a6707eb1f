/*
 * Holds the settings list view and the DeviceSettingsViewModel reference for
 * FragmentDeviceSettingsMainBindingImpl. The constructor forwards the binding component, root and
 * observable slot count to ViewDataBinding and keeps the list view.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.settings.viewModels.DeviceSettingsViewModel;

public abstract class FragmentDeviceSettingsMainBinding extends ViewDataBinding {

  public final VerticalListView deviceSettingsList;

  protected DeviceSettingsViewModel mViewModel;

  protected FragmentDeviceSettingsMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalListView deviceSettingsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSettingsList = deviceSettingsList;
  }
}
