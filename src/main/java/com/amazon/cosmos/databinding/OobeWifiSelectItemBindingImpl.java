/*
 * Binds a Wi-Fi scan result row to a WiFiScanResultViewModel. The model arrives through
 * setVariable under the item id, or directly through setViewModel, and is observed as field 0. Its
 * property callbacks set dirty bits: 0x1 for the whole model, 0x2 for the signal strength
 * resource, 0x4 for the SSID, with 0x8 from invalidateAll. executeBindings takes and clears the
 * mask and updates the selection marker, title visibility, status icon and subtitle text, each
 * only when its mask overlaps the dirty bits.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.oobe.common.WiFiScanResultViewModel;

public class OobeWifiSelectItemBindingImpl extends com.amazon.cosmos.databinding.OobeWifiSelectItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id, at slot 5; mapBindings fills the other slots from the
        // layout.
        sViewsWithIds.put(R.id.select_item_divider, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public OobeWifiSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OobeWifiSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the title, 5 the divider, 1 the status icon and 2 the subtitle; the extra
        // TextView at slot 4 is kept privately as mboundView1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[4];
        this.mboundView1.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.statusIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three update masks, 0x9, 0xb and 0xd, so every view is rewritten
                // on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variable id is item while the stored field is the view model; setViewModel also
        // notifies under the item id.
        if (BR.item == variableId) {
            setViewModel((WiFiScanResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(WiFiScanResultViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((WiFiScanResultViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(WiFiScanResultViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.signalStrengthResource) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.sSID) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSignalIcon = 0;
        boolean viewModelSelected = false;
        java.lang.String viewModelSsid = null;
        com.amazon.cosmos.ui.oobe.common.WiFiScanResultViewModel viewModel = mViewModel;
        boolean viewModelHasSsid = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // An SSID change sets 0x4. Since 0x4 & 0xb = 0, the icon is skipped, while 0x4 & 0xd =
            // 4 reads only the SSID again.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    viewModelSignalIcon = viewModel.getSignalIcon();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelSsid = viewModel.getSsid();
                }
            }
            // Selection and SSID presence are read again only on a whole-model change or
            // invalidate, because no property id maps to bit 0x9 alone.
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    viewModelSelected = viewModel.isSelected();
                    viewModelHasSsid = viewModel.hasSsid();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.mboundView1, viewModelSelected);
            // The title's visibility follows hasSsid, while the SSID text itself goes to the
            // subtitle.
            ViewBindingAdapter.setViewVisibility(this.titleText, viewModelHasSsid);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null model passes icon resource 0 to the adapter.
            ImageSrcBindingAdapter.setImageSrc(this.statusIcon, viewModelSignalIcon);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSsid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
