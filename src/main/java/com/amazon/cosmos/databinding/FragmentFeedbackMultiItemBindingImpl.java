/*
 * Binds a CameraDevice to one row of the feedback device list. The device's friendly name and
 * serial number go into two text views, and the name view is hidden when the friendly name is
 * null. The device is a plain variable with no change registration, so new values are seen only
 * when setDevice is called again or everything is invalidated. Dirty bit 0x1 marks a new device
 * and 0x2 a full invalidation. executeBindings takes and clears both bits under the lock, then
 * updates the views.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.CameraDevice;

public class FragmentFeedbackMultiItemBindingImpl extends FragmentFeedbackMultiItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Icon and container are found by id at indexes 3 and 4; name and serial number sit at 1
        // and 2 and are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    private final RelativeLayout rootLayout;

    public FragmentFeedbackMultiItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots: root, name, serial number, icon and container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentFeedbackMultiItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots because the device is not registered for change events,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[4]
        );
        this.name.setTag(null);
        this.serialNumber.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the invalidation bit set, so the first pass fills the views, with null
        // values if no device has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask tested in executeBindings, so invalidation alone
            // forces a full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The device is accepted under the id BR.item; any other id returns false.
        if (BR.item == variableId) {
            setDevice((CameraDevice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDevice(CameraDevice device) {
        this.device = device;
        synchronized (this) {
            // Bit 0x1 records a new device; with no registration, edits to the same device object
            // go unnoticed until this is called again.
            mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String deviceFriendlyName = null;
        CameraDevice device = this.device;
        String deviceDeviceSerialNumber = null;
        boolean deviceFriendlyNameIsNull = false;

        // With a null device both strings stay null; for example, the name view then becomes GONE
        // and the serial number text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (device != null) {
                // read device.friendlyName
                deviceFriendlyName = device.getFriendlyName();
                // read device.deviceSerialNumber
                deviceDeviceSerialNumber = device.getSerialNumber();
            }


            // read device.friendlyName == null
            deviceFriendlyNameIsNull = deviceFriendlyName == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (deviceFriendlyNameIsNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }

        int nameVisibility = 0;
        java.lang.String nameText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // the name view is hidden when there is no friendly name
            nameVisibility = deviceFriendlyNameIsNull ? View.GONE : View.VISIBLE;
            nameText = deviceFriendlyName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null text is passed on as is; for a device without a friendly name the view is
            // hidden in the same pass, so the empty name does not show.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
            this.name.setVisibility(nameVisibility);

            // The serial number view's visibility is never changed here; only its text follows the
            // device.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumber, deviceDeviceSerialNumber);
        }
    }
    // dirty flag
    private    long mDirtyFlags = 0xffffffffffffffffL;
}
