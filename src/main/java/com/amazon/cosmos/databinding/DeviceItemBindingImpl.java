/*
 * Fills a device row's title from a DeviceRow. setVariable or setDevice stores the row, sets dirty
 * bit 0x1 and requests a rebind. executeBindings later copies the row's title and enabled state
 * onto titleView. invalidateAll sets bit 0x2, and both bits fall under mask 0x3, so the
 * constructor's first pass runs the same update. No observable is registered, so a change inside
 * the row shows only after setDevice or invalidateAll is called again.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.oobe.models.DeviceRow;

public class DeviceItemBindingImpl extends DeviceItemBinding {

  private static final SparseIntArray sViewsWithIds = null;
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private final LinearLayout rootLayout;
  // Bindings awaiting a rebind; all bits set forces a full first pass.
  private long dirtyFlags = -1;

  public DeviceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: slot 0 is the root LinearLayout and slot 1 is the title TextView handed to the
    // base class.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DeviceItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    titleView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setDevice((DeviceRow) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDevice(DeviceRow Device) {
    this.device = Device;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Observers of this binding hear about the item change now, while the view update waits for
    // the scheduled rebind.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a setDevice arriving mid-pass sets fresh
    // bits and schedules another rebind instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String deviceTitle = null;
    boolean deviceEnabled = false;
    DeviceRow device = this.device;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null row leaves the title null and the view disabled. For example, dirtyFlags 0x1 with
      // device null ends in setText(null) and setEnabled(false).
      if (device != null) {
        deviceTitle = device.getTitle();
        deviceEnabled = device.isEnabled();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.titleView, deviceTitle);
      this.titleView.setEnabled(deviceEnabled);
    }
  }
}
