/*
 * Connects a delivery-settings view model to a swipe-refresh layout that holds a vertical list,
 * and keeps the list's adapter in step with the view model's observable adapter field. Observer
 * callbacks reach onFieldChange, which only sets bits in mDirtyFlags. setViewModel and
 * invalidateAll also set bits and request a rebind. executeBindings later swaps the bits out and
 * pushes the current adapter into the list. Both the view model and its adapter field are watched,
 * so replacing either one leads to a fresh setAdapter call.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.adapters.VerticalListAdapter;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.settings.viewModels.DeliverySettingsViewModel;

public class FragmentAddressSettingsMainBindingImpl extends FragmentAddressSettingsMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit word of pending changes, laid out as in the flag mapping at the end of the class. It
     * starts with every bit set, and the constructor's invalidateAll then narrows it to the
     * invalidate-all bit 0x4.
     */
    private long mDirtyFlags = -1;

    public FragmentAddressSettingsMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root refresh layout and index 1 is the list,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentAddressSettingsMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots: slot 0 for the adapter field and slot 1 for the view
        // model.
        super(bindingComponent, root, 2
                , (VerticalListView) bindings[1]
                , (SwipeRefreshLayout) bindings[0]
        );
        this.list.setTag(null);
        this.refreshLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeliverySettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DeliverySettingsViewModel ViewModel) {
        // Registering in slot 1 moves the observer from the previous view model to this one, so
        // later notifications from it reach onDeliverySettingsChanged.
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
                return onAdapterFieldChange((ObservableField<VerticalListAdapter>) object, fieldId);
            case 1 :
                return onDeliverySettingsChanged((DeliverySettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onAdapterFieldChange(ObservableField<VerticalListAdapter> AdapterField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDeliverySettingsChanged(DeliverySettingsViewModel DeliverySettings, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // A change of the adapter property sets the adapter bit, so the next pass re-reads
            // verticalListAdapter and re-registers slot 0 on whatever field object it now holds.
            case BR.adapter: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copying and clearing the bits under the lock means a change raised while this pass
            // runs marks a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        DeliverySettingsViewModel currentViewModel = viewModel;
        VerticalListAdapter currentViewModelAdapter = null;
        if ((dirtyFlags & 7) != 0) {

            // read currentViewModel.verticalListAdapter
            ObservableField<VerticalListAdapter> currentViewModelVerticalListAdapter = (currentViewModel != null) ? currentViewModel.verticalListAdapter : null;
            // Slot 0 follows the field object held by the current view model. With a null view
            // model the field is null, so the list is given a null adapter; mask 7 covers all
            // three bits, so even a view model swap alone reaches setAdapter.
            updateRegistration(0, currentViewModelVerticalListAdapter);


            if (currentViewModelVerticalListAdapter != null) {
                // read currentViewModel.verticalListAdapter.get()
                currentViewModelAdapter = currentViewModelVerticalListAdapter.get();
            }
        }
        if ((dirtyFlags & 7) != 0) {

            this.list.setAdapter(currentViewModelAdapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.verticalListAdapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
