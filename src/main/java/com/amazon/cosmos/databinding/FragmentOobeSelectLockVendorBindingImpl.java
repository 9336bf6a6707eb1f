/*
 * Binds a vendor-selection screen to an OOBESelectLockVendorViewModel. The adapter fills the
 * vendor list, onOpenSettings handles clicks on the title text, and the loading property decides
 * whether the overlay hides. Setters and change notifications set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears the bits under the lock and updates only the views
 * whose mask they hit, so a loading change touches the overlay alone.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectLockVendorViewModel;

public class FragmentOobeSelectLockVendorBindingImpl extends FragmentOobeSelectLockVendorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout mboundView0;
    private OnClickListenerImpl mViewModelOnOpenSettingsAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a changed view model, 0x2 a change of its loading property and 0x4 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentOobeSelectLockVendorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root RelativeLayout, 1 the title text, 2 the vendor list and 3 the
        // overlay. The overlay comes from slot 3 even though it is the second constructor
        // argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentOobeSelectLockVendorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (OverlayView) bindings[3]
                , (VerticalListView) bindings[2]
        );
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        titleText.setTag(null);
        overlay.setTag(null);
        vendorList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which lies in both the 0x5 and 0x7 masks, so every
            // view is refreshed.
            mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((OOBESelectLockVendorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OOBESelectLockVendorViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((OOBESelectLockVendorViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(OOBESelectLockVendorViewModel ViewModel, int fieldId) {
        // An all-properties notification marks 0x1 and so refreshes everything. A loading
        // notification marks only 0x2, which refreshes just the overlay.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a change made while this pass runs
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OOBESelectLockVendorViewModel viewModel = this.viewModel;
        BaseListItemAdapter<BaseListItem> viewModelAdapter = null;
        View.OnClickListener viewModelOnOpenSettingsAndroidViewViewOnClickListener = null;
        boolean viewModelLoading = false;

        // Example: a loading change leaves 0x2. Since 0x2 & 0x7 is nonzero, loading is read and
        // negated here, while 0x2 & 0x5 is zero, so the adapter and listener are not rebound.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }


            // read !viewModel.loading
            viewModelLoading = !viewModelLoading;
        }
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }


                if (viewModel != null) {
                    // read viewModel::onOpenSettings
                    viewModelOnOpenSettingsAndroidViewViewOnClickListener = (((mViewModelOnOpenSettingsAndroidViewViewOnClickListener == null) ? (mViewModelOnOpenSettingsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnOpenSettingsAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleText.setOnClickListener(viewModelOnOpenSettingsAndroidViewViewOnClickListener);
            this.vendorList.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives the negated flag, so getLoading() true passes false and getLoading() false
            // passes true.
            this.overlay.setShouldHide(viewModelLoading);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OOBESelectLockVendorViewModel value;

        public OnClickListenerImpl setValue(OOBESelectLockVendorViewModel value) {
            this.value = value;
            // Returning null for a null view model leaves the title text without a listener, so
            // onClick never dereferences a null value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onOpenSettings(view);
        }
    }

}
