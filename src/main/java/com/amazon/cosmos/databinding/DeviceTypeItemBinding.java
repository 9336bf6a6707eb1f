/*
 * Base type for a device-type row layout: it holds the title TextView and a divider view located
 * by the generated subclass, plus the DeviceRow whose title and enabled flag that subclass writes
 * into the title.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.models.DeviceRow;

public abstract class DeviceTypeItemBinding extends ViewDataBinding {
  public final View dividerView;
  public final TextView titleView;

  protected DeviceRow device;

  protected DeviceTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.dividerView = dividerView;
  }
}
