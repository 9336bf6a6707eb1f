/*
 * Renders a device-type row the same way as the device row binding, plus a divider view. setDevice
 * stores the row, marks bit 0x1 and requests a rebind, and invalidateAll marks bit 0x2.
 * executeBindings takes both bits under mask 0x3 and copies the row's title and enabled flag into
 * titleView. The divider is only mapped so the base class can expose it, and nothing here changes
 * it.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.oobe.models.DeviceRow;

public class DeviceTypeItemBindingImpl extends DeviceTypeItemBinding {

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The divider has an id but no binding expression, so this table tells mapBindings to put it
    // in slot 2. Slots 0 and 1 are the tagged root and title.
    sViewsWithIds.put(R.id.divider, 2);
  }

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private final LinearLayout rootLayout;
  // Bindings awaiting a rebind; all bits set forces a full first pass.
  private long dirtyFlags = -1;

  public DeviceTypeItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three slots in all: root layout, title TextView and divider.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DeviceTypeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[2]);
    // This clears the binding tag the layout placed on the title, now that mapping has found the
    // view.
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
    // Bit 0x1 means "row replaced". Together with 0x2 from invalidateAll it forms the 0x3 mask
    // tested in executeBindings.
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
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
    // The flags are read and reset under the lock, so bits set by a concurrent setDevice survive
    // into the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String deviceTitle = null;
    boolean deviceEnabled = false;
    DeviceRow device = this.device;

    if ((dirtyFlags & 0x3L) != 0) {

      // With no row, the title becomes null and the view is disabled.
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
