/*
 * Keeps the layout's save button wired to the view model's nextClickListener. The constructor maps
 * the layout into five view slots and calls invalidateAll, which sets the full-refresh bit and
 * schedules a rebind. setViewModel, and whole-object notifications from the registered view model,
 * set the view-model bit instead. executeBindings then takes and clears those bits under the
 * instance lock and, when either bit is set, re-reads the listener and applies it to the button.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEEditDeviceWifiViewModel;

public class FragmentOobeEditWifiBindingImpl extends FragmentOobeEditWifiBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views found by resource id to their index in the bindings array; indices 0 and 1, the
     * root and the save button, are located through binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_wifi_ssid, 2);
        sViewsWithIds.put(R.id.edit_wifi_container, 3);
        sViewsWithIds.put(R.id.field_password, 4);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOobeEditWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentOobeEditWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds the view model registered in
        // setViewModel. Index 3 becomes the container, 1 the save button, 2 the SSID view and 4
        // the password field.
        super(bindingComponent, root, 1
, (android.widget.LinearLayout) bindings[3]
, (android.widget.Button) bindings[1]
, (android.widget.TextView) bindings[2]
, (android.widget.TextView) bindings[4]
);
        this.saveButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, leaving only the full-refresh bit 0x2 pending,
                // and that bit alone matches the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.oobe.viewModels.OOBEEditDeviceWifiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OOBEEditDeviceWifiViewModel ViewModel) {
        // Moves the slot-0 change listener onto the new view model, so its notifications reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.amazon.cosmos.ui.oobe.viewModels.OOBEEditDeviceWifiViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OOBEEditDeviceWifiViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the view model dirty; a single property id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // localize variables for thread safety
        // viewModel
        com.amazon.cosmos.ui.oobe.viewModels.OOBEEditDeviceWifiViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.nextClickListener
        android.view.View.OnClickListener viewModelNextClickListener = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener
        // is re-read. With a null view model it stays null, and the button's click handler is
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNextClickListener = viewModel.nextClickListener;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.saveButton.setOnClickListener(viewModelNextClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
