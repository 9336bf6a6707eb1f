/*
 * Binds a BoxVendorSelectionViewModel to the vendor selection layout. setViewModel registers the
 * model itself in observable slot 1, and executeBindings registers its loading flag in slot 0, so
 * a change to either comes back through onFieldChange as a dirty bit and triggers a rebind. Each
 * pass copies and clears the flags under the lock, then sets the list's adapter and the overlay's
 * hide state from the model.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class BoxSetupVendorSelectionFragmentBindingImpl extends BoxSetupVendorSelectionFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is located by id, into slot 3; the overlay and the list are found through
        // their binding tags.
        sViewsWithIds.put(R.id.title_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BoxSetupVendorSelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BoxSetupVendorSelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the loading flag and slot 1 for the model itself.
        super(bindingComponent, root, 2
            , (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlayView.setTag(null);
        this.verticalList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit, and both masks in executeBindings (0x7 and 0x6)
                // include it, so the first pass sets every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.features.box.oobe.steps.vendorselect.BoxVendorSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.amazon.cosmos.features.box.oobe.steps.vendorselect.BoxVendorSelectionViewModel ViewModel) {
        // Registering the model in slot 1 lets its own BR._all notifications reach
        // onViewModelChanged and set 0x2. A null model unregisters the slot.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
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
                return onShouldHideChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onViewModelChanged((com.amazon.cosmos.features.box.oobe.steps.vendorselect.BoxVendorSelectionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 listener for the loading ObservableBoolean; a new value arrives as BR._all and sets
     * bit 0x1.
     */
    private boolean onShouldHideChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.amazon.cosmos.features.box.oobe.steps.vendorselect.BoxVendorSelectionViewModel ViewModel, int fieldId) {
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
            // Copying and clearing under the lock lets a change during the pass set a fresh bit
            // and cause another pass.
            mDirtyFlags = 0;
        }
        com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter viewModelAdapter = null;
        com.amazon.cosmos.features.box.oobe.steps.vendorselect.BoxVendorSelectionViewModel viewModel = this.viewModel;
        boolean viewModelLoadingGet1 = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGetInvViewModelLoadingGetBoolean1 = false;

        // 0x7 is loading 0x1, plus model 0x2, plus invalidate 0x4, so any pending change enters
        // this block.
        if ((dirtyFlags & 0x7L) != 0) {
                // The adapter is re-read only for a model change or a full invalidate (0x6). A
                // loading toggle alone (0x1) leaves the list's adapter untouched.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getAdapter()
                            viewModelAdapter = viewModel.getAdapter();
                        }
                }
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Re-registering each pass keeps slot 0 on the current model's loading field, or
                // clears it when that field is null.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet1 = viewModelLoading.get();
                }


                // read !viewModel.loading.get()
                viewModelLoadingGetInvViewModelLoadingGetBoolean1 = !viewModelLoadingGet1;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // shouldHide is the inverse of loading: loading true gives false, keeping the overlay
            // shown. A null model or null loading field leaves loading false, so shouldHide is
            // true.
            this.overlayView.setShouldHide(viewModelLoadingGetInvViewModelLoadingGetBoolean1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.verticalList.setAdapter(viewModelAdapter);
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
