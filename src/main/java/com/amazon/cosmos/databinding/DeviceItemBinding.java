/*
 * Base type for a device row layout: it exposes the title TextView that the generated subclass
 * locates and holds the DeviceRow that the subclass renders.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.models.DeviceRow;

public abstract class DeviceItemBinding extends ViewDataBinding {
  public final TextView titleView;

  protected DeviceRow device;

  protected DeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
}
