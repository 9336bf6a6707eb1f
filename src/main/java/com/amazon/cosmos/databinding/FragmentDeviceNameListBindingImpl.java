/*
 * Binds the device-name list layout to a DeviceNameListViewModel held in observable slot 0,
 * turning each property notification into a dirty bit so that executeBindings updates only the
 * views that depend on it. onChangeViewModel maps BR._all to 0x1, and buttonVisibility, nameValid,
 * nextButtonText and adapter to 0x2, 0x4, 0x8 and 0x10; invalidateAll uses 0x20. Each view update
 * is guarded by its own bit combined with 0x1 and 0x20, so a new view model or a full rebind
 * refreshes everything.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import com.amazon.cosmos.BR;

public class FragmentDeviceNameListBindingImpl extends FragmentDeviceNameListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public FragmentDeviceNameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: index 0 is the root layout, and 1 to 3 are the container,
        // button and list passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceNameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[3]
            );
        this.listContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.deviceList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask that executeBindings tests (0x3f, 0x21, 0x23, 0x25,
                // 0x29, 0x31), so this bit alone sets every view.
                mDirtyFlags = 0x20L;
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
            setViewModel((com.amazon.cosmos.ui.oobe.viewModels.DeviceNameListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.ui.oobe.viewModels.DeviceNameListViewModel ViewModel) {
        // Moves observable slot 0 to the new view model so its property notifications arrive in
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
                return onChangeViewModel((com.amazon.cosmos.ui.oobe.viewModels.DeviceNameListViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values other than BR._all are the BR ids of the view model's bindable properties
    private boolean onChangeViewModel(com.amazon.cosmos.ui.oobe.viewModels.DeviceNameListViewModel ViewModel, int fieldId) {
        // BR._all sets 0x1, which every mask includes, so a whole-object change rereads all
        // values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // buttonVisibility sets 0x2; the 0x23 mask then rereads nameInputType and sets the list
        // container's visibility from it.
        if (fieldId == BR.buttonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.nameValid) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // nextButtonText sets 0x8; the 0x29 mask then rereads headerResId and sets the action
        // button's text from it.
        if (fieldId == BR.nextButtonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.adapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHeaderResId = 0;
        int viewModelNameInputType = 0;
        com.amazon.cosmos.videoclips.ui.adapters.RadioButtonRecyclerAdapter viewModelAdapter = null;
        android.view.View.OnClickListener viewModelAddClickListener = null;
        boolean viewModelHasValidSelectedName = false;
        com.amazon.cosmos.ui.oobe.viewModels.DeviceNameListViewModel viewModel = mViewModel;

        // Each read uses the same mask as the view update that consumes it, so only the values
        // that will be applied are fetched; the others keep defaults that are never used. Example:
        // dirtyFlags 0x4 passes only 0x25, so hasValidSelectedName() is called and only setEnabled
        // runs.
        if ((dirtyFlags & 0x3fL) != 0) {


                // read viewModel.addClickListener
                viewModelAddClickListener = ((dirtyFlags & 0x21L) != 0 && viewModel != null) ? viewModel.addClickListener : null;
                // read viewModel.adapter
                viewModelAdapter = ((dirtyFlags & 0x31L) != 0 && viewModel != null) ? viewModel.getAdapter() : null;
                // read viewModel.nameInputType
                viewModelNameInputType = ((dirtyFlags & 0x23L) != 0 && viewModel != null) ? viewModel.getNameInputType() : 0;
                // read viewModel.headerResId
                viewModelHeaderResId = ((dirtyFlags & 0x29L) != 0 && viewModel != null) ? viewModel.getHeaderResId() : 0;
                // read viewModel.hasValidSelectedName()
                viewModelHasValidSelectedName = ((dirtyFlags & 0x25L) != 0 && viewModel != null) ? viewModel.hasValidSelectedName() : false;
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.listContainer.setVisibility(viewModelNameInputType);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The button is enabled only while the view model reports a valid selected name, and
            // is disabled when the view model is null.
            this.actionButton.setEnabled(viewModelHasValidSelectedName);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.actionButton.setOnClickListener(viewModelAddClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.actionButton.setText(viewModelHeaderResId);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.deviceList.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.nameInputType
        flag 2 (0x4L): viewModel.hasValidSelectedName()
        flag 3 (0x8L): viewModel.headerResId
        flag 4 (0x10L): viewModel.adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
