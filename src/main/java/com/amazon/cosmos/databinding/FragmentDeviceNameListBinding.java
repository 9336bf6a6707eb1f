/*
 * Declares the three views and the DeviceNameListViewModel reference that
 * FragmentDeviceNameListBindingImpl binds. The constructor passes the binding component, root and
 * observable slot count to ViewDataBinding, then stores the views it was given.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.oobe.viewModels.DeviceNameListViewModel;

public abstract class FragmentDeviceNameListBinding extends ViewDataBinding {

  public final FrameLayout listContainer;

  public final Button actionButton;

  public final VerticalListView deviceList;

  /**
   * Set by the subclass's setViewModel and read in its executeBindings.
   */
  protected DeviceNameListViewModel mViewModel;

  protected FragmentDeviceNameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout listContainer, Button actionButton, VerticalListView deviceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.actionButton = actionButton;
    this.deviceList = deviceList;
  }
}
