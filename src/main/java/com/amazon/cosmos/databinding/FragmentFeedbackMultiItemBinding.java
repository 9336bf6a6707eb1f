/*
 * Base binding type for one row of the feedback device list. It exposes the row's icon, name,
 * serial-number and container views and holds the CameraDevice that the subclass displays.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.devices.model.CameraDevice;

public abstract class FragmentFeedbackMultiItemBinding extends ViewDataBinding {
  public final ImageView icon;
  public final TextView name;
  public final TextView serialNumber;
  /**
   * Assigned by the subclass's setDevice, which the binding reaches under the variable id BR.item.
   */
  protected CameraDevice device;
  public final LinearLayout container;

  protected FragmentFeedbackMultiItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView name, TextView serialNumber,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.serialNumber = serialNumber;
    this.container = container;
  }
}
