/*
 * Binds an eligible-address view model to a list, two texts and a refresh container. Three
 * observables are tracked by slot: the view model, its address adapter field and its showEmpty
 * boolean; each change only sets a dirty bit. executeBindings takes the bits, re-registers the
 * inner observables from the current view model, and updates only the views whose masks match. The
 * adapter field feeds the list, and the showEmpty value toggles the list and primary text against
 * the secondary text.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

public class FragmentPolarisEligibleAddressesBindingImpl extends FragmentPolarisEligibleAddressesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts = null;
        // No views are found by id alone, so all four come from binding tags and fill indices 0 to
        // 3.
        sViewsWithIds = null;
    }

    public FragmentPolarisEligibleAddressesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }

    private FragmentPolarisEligibleAddressesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 the address adapter field, 1 the showEmpty boolean, 2 the view
        // model.
        super(bindingComponent, root, 3
                , (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
        this.addressList.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both masks 0xd and 0xe and is the only bit that enables multi-link,
            // so invalidation refreshes everything.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.main.viewModels.PolarisEligibleAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.amazon.cosmos.ui.main.viewModels.PolarisEligibleAddressViewModel ViewModel) {
        // The view model goes in slot 2; slots 0 and 1 are registered later, inside
        // executeBindings, from whatever the view model holds.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 belongs to both 0xd and 0xe, so a new view model rereads both the adapter
            // and the visibility source.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot ids here match the updateRegistration calls; an unknown slot reports no
                // change.
                return onAddressAdapterChanged((androidx.databinding.ObservableField<com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.PolarisEligibleAddressItem>>) object, fieldId);
            case 1:
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onViewModelChanged((com.amazon.cosmos.ui.main.viewModels.PolarisEligibleAddressViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onAddressAdapterChanged(androidx.databinding.ObservableField<com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.PolarisEligibleAddressItem>> ViewModelAddressAdapter, int fieldId) {
        // Only BR._all is handled; any other property id on this observable is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(com.amazon.cosmos.ui.main.viewModels.PolarisEligibleAddressViewModel ViewModel, int fieldId) {
        // The view model itself only responds to BR._all, since its other values arrive through
        // the slot 0 and slot 1 observables.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive mid-pass schedule a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.PolarisEligibleAddressItem>> ViewModelAddressAdapter = null;
        boolean ViewModelLoadingInverse = false;
        com.amazon.cosmos.ui.main.viewModels.PolarisEligibleAddressViewModel ViewModel = viewModel;
        androidx.databinding.ObservableBoolean ViewModelLoading = null;
        boolean ViewModelLoading_get = false;
        com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter ViewModelAddressAdapter_get = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1: full invalidation, a new view model, or a change in the
            // adapter field.
            if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.addressAdapter
                    ViewModelAddressAdapter = ViewModel.addressAdapter;
                }
                // Registering here makes slot 0 follow whichever ObservableField the current view
                // model holds; with a null view model, null is registered.
                updateRegistration(0, ViewModelAddressAdapter);


                if (ViewModelAddressAdapter != null) {
                    // read viewModel.addressAdapter.get()
                    ViewModelAddressAdapter_get = ViewModelAddressAdapter.get();
                }
            }
            // 0xe is 0x8, 0x4 and 0x2: full invalidation, a new view model, or a change in the
            // showEmpty boolean.
            if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.loading
                    ViewModelLoading = ViewModel.showEmpty;
                }
                // Slot 1 follows the view model's current showEmpty observable the same way slot 0
                // follows the adapter field.
                updateRegistration(1, ViewModelLoading);


                if (ViewModelLoading != null) {
                    // read viewModel.loading.get()
                    ViewModelLoading_get = ViewModelLoading.get();
                }


                // read !viewModel.loading.get()

                ViewModelLoadingInverse = !ViewModelLoading_get;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or an empty adapter field passes a null adapter to the list.
            this.addressList.setAdapter(ViewModelAddressAdapter_get);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When showEmpty is true the list and primary text get false and the secondary text
            // gets true; with a null view model the value is false, so the list and primary text
            // get true and the secondary text false.
            ViewBindingAdapter.setViewVisibility(this.addressList, ViewModelLoadingInverse);
            ViewBindingAdapter.setViewVisibility(this.primaryText, ViewModelLoadingInverse);
            ViewBindingAdapter.setViewVisibility(this.secondaryText, ViewModelLoading_get);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full invalidation, since no other path sets 0x8.
            TextViewBindingAdapter.setMultiLinkEnabled(this.primaryText, true);
            TextViewBindingAdapter.setMultiLinkEnabled(this.secondaryText, true);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
