/*
 * Shows in the device settings list whatever adapter the DeviceSettingsViewModel holds in its
 * listItemAdapter observable field. Slot 1 watches the view model and slot 0 watches that field.
 * executeBindings re-points slot 0 on each pass, so swapping the view model moves the subscription
 * to the new field. A change in either slot, or invalidateAll, takes the same path: read the
 * field's value and hand it to setAdapter.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import com.amazon.cosmos.BR;

public class FragmentDeviceSettingsMainBindingImpl extends FragmentDeviceSettingsMainBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    public FragmentDeviceSettingsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceSettingsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the adapter field and 1 for the view model.
        super(bindingComponent, root, 2
            , (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceSettingsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within the 0x7 mask, so a full rebind reruns the whole read-and-set
                // path.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.amazon.cosmos.ui.settings.viewModels.DeviceSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.ui.settings.viewModels.DeviceSettingsViewModel ViewModel) {
        // The view model takes slot 1 because slot 0 belongs to the adapter field that
        // executeBindings registers.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // ObservableField.set notifies with BR._all, so a new adapter value reaches
                // onChangeAdapterField and sets 0x1.
                return onChangeAdapterField((androidx.databinding.ObservableField<com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.BaseListItem>>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.amazon.cosmos.ui.settings.viewModels.DeviceSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterField(androidx.databinding.ObservableField<com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.BaseListItem>> AdapterField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.amazon.cosmos.ui.settings.viewModels.DeviceSettingsViewModel ViewModel, int fieldId) {
        // Only whole-object notifications count; other view-model property changes return false
        // and do not touch the list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock keeps any bit set during the bind for the next
            // pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.BaseListItem>> viewModelListItemAdapter = null;
        com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.BaseListItem> viewModelListItemAdapterGet = null;
        com.amazon.cosmos.ui.settings.viewModels.DeviceSettingsViewModel viewModel = mViewModel;

        // Every dirty bit leads here, so a change to only the field still rereads
        // viewModel.listItemAdapter before calling get().
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.listItemAdapter
                viewModelListItemAdapter = viewModel.listItemAdapter;
            }
            // Registering on every pass moves the subscription when the view model changes; a null
            // view model empties slot 0 and the adapter below stays null.
            updateRegistration(0, viewModelListItemAdapter);


            if (viewModelListItemAdapter != null) {
                // read viewModel.listItemAdapter.get()
                viewModelListItemAdapterGet = viewModelListItemAdapter.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or an empty field hands null to setAdapter.
            this.deviceSettingsList.setAdapter(viewModelListItemAdapterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listItemAdapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
