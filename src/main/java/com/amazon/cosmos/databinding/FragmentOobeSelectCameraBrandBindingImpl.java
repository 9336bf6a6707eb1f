/*
 * Binds a camera-brand screen: a list whose adapter comes from the view model, an action text that
 * opens settings, and an overlay driven by a loading flag. Only the view model is observed, in
 * slot 0. A whole-object change refreshes everything, while a loading notification refreshes only
 * the overlay. Bits: 0x1 model, 0x2 loading, 0x4 full refresh.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectCameraVendorViewModel;

public class FragmentOobeSelectCameraBrandBindingImpl extends FragmentOobeSelectCameraBrandBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Reused across rebinds; only the model it forwards to is swapped.
     */
    private OnClickListenerImpl mViewModelOnOpenSettingsAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // With no id map, all four views are found through their tags.
        sViewsWithIds = null;
    }

    public FragmentOobeSelectCameraBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentOobeSelectCameraBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only slot 0, the view model.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[3]
                , (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[2]
        );
        this.actionText.setTag(null);
        this.backgroundOverlay.setTag(null);
        this.cameraBrandList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((OOBESelectCameraVendorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OOBESelectCameraVendorViewModel ViewModel) {
        // Moves the slot 0 listener to the new model so its notifications reach
        // onViewModelChanged.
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
                return onViewModelChanged((OOBESelectCameraVendorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(OOBESelectCameraVendorViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // property that refreshes the overlay visibility
            case BR.loading: {
                // Loading gets its own bit so that only the overlay is redone; other property ids
                // are ignored.
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        android.view.View.OnClickListener viewModelOnOpenSettingsAndroidViewViewOnClickListener = null;
        OOBESelectCameraVendorViewModel viewModel = mViewModel;
        com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.BaseListItem> viewModelAdapter = null;
        boolean viewModelOverlayVisible = false;
        boolean viewModelShouldHideGet = false;

        // 0x5 (model or full refresh) rebuilds the listener and the adapter; the loading value is
        // read for any set bit.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onOpenSettings(android.view.View)
                    viewModelOnOpenSettingsAndroidViewViewOnClickListener = ((mViewModelOnOpenSettingsAndroidViewViewOnClickListener == null) ? (mViewModelOnOpenSettingsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnOpenSettingsAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
            }
            if (viewModel != null) {
                viewModelOverlayVisible = viewModel.getLoading();
            }


            // read !viewModel.isOverlayVisible()
            viewModelShouldHideGet = !viewModelOverlayVisible;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.actionText.setOnClickListener(viewModelOnOpenSettingsAndroidViewViewOnClickListener);
            this.cameraBrandList.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.backgroundOverlay.setShouldHide(viewModelShouldHideGet);
        }
    }

    /**
     * A single instance per binding; setValue returns null for a null model, so no listener is
     * installed in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OOBESelectCameraVendorViewModel value;
        public OnClickListenerImpl setValue(OOBESelectCameraVendorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls onOpenSettings on whichever model was last passed to setValue.
            this.value.onOpenSettings(view); 
        }
    }
}
