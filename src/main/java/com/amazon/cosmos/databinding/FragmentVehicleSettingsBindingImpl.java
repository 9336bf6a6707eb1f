/*
 * Binds a VehicleSettingsViewModel to a layout holding an overlay and a vertical list. The view
 * model itself is registered as observable slot 1, so a whole-object notification from it marks it
 * dirty the same way a new assignment does. Slot 0 is the loading flag. executeBindings sets the
 * list adapter from the view model's plain adapter field and hides the overlay when loading is
 * false.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;

public class FragmentVehicleSettingsBindingImpl extends FragmentVehicleSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;

    public FragmentVehicleSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is loading and slot 1 is the view model. bindings[2] is the
        // overlay and bindings[1] the list.
        super(bindingComponent, root, 2
            , (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[2]
            , (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.vehicleList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the layout bit; masks 0x7 and 0x6 both contain it, so every view is
                // refreshed.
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
            setViewModel((com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsViewModel ViewModel) {
        // Registering the view model as slot 1 means its BR._all notifications reach
        // onViewModelChanged and set 0x2, the same bit this setter sets.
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
                return onHideChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onViewModelChanged((com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onHideChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsViewModel ViewModel, int fieldId) {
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
            mDirtyFlags = 0;
        }
        com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsViewModel viewModel = mViewModel;
        boolean viewModelLoadingGet = false;
        boolean viewModelLoading = false;
        androidx.databinding.ObservableBoolean viewModelLoading_1 = null;
        BaseListItemAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // adapter is a plain field, not an observable, so it is re-read only for bit 0x2 or
            // 0x4. A loading change (0x1) alone leaves the list adapter unchanged.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read viewModel != null ? viewModel.adapter : null
                    viewModelAdapter = ((viewModel != null) ? viewModel.adapter : null);
            }

                    // read viewModel != null ? viewModel.loading : null
                    viewModelLoading_1 = ((viewModel != null) ? viewModel.loading : null);
                    // loading is read on any set bit, since 0x7 covers all three. For example,
                    // loading true gives setShouldHide(false), while a null view model gives
                    // setShouldHide(true).
                    updateRegistration(0, viewModelLoading_1);


                    if (viewModelLoading_1 != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading_1.get();
                    }


                    // read !(viewModel.loading.get())
                    viewModelLoading = !(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.overlay.setShouldHide(viewModelLoading);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes null when the view model is null.
            this.vehicleList.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
