/*
 * Binds an address selection view model to a swipe-refresh root, a select button and a vertical
 * list. The view model is stored but not observed. Instead, executeBindings reads two observables
 * from it, the selected-address flag and the adapter holder, and registers them in slots 0 and 1
 * so their changes come back through onFieldChange. The dirty bits are 0x1 for the flag, 0x2 for
 * the adapter field, 0x4 for a new view model and 0x8 for a full invalidation. Button clicks and
 * pull-to-refresh reach the view model through the two _internalCallback methods.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

public class FragmentGarageSelectAddressBindingImpl extends FragmentGarageSelectAddressBinding implements com.amazon.cosmos.generated.callback.OnClickListener.Listener, com.amazon.cosmos.generated.callback.OnRefreshListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final com.amazon.cosmos.ui.common.views.widgets.VerticalListView mboundView2;
    /**
     * Created once in the constructor with source IDs 2 and 1; they are attached to the views only
     * on a full invalidation.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public FragmentGarageSelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three tagged views are mapped: index 0 is the refresh layout root, 1 the select button
        // and 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGarageSelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the selected-address flag and 1 for the adapter field.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.selectButton.setTag(null);
        this.mboundView2 = (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Both callbacks hold this binding as their listener. They are built before invalidateAll
        // so the first pass can attach them.
        mCallback2 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.amazon.cosmos.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested in executeBindings, so it refreshes the button
                // state, the listeners and the adapter.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other IDs return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels.GarageSelectAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels.GarageSelectAddressViewModel ViewModel) {
        // The view model itself is not registered, so only its two observables, registered during
        // executeBindings, trigger rebinds.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd and 0xe, so the next pass re-reads both observables from the
            // new view model and moves the registrations onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSelectedAddress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAddressAdapter((androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter<com.amazon.cosmos.ui.common.views.listitems.FullAddressSelectListItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * Any change to the flag, reported as BR._all, sets 0x1; other property IDs are ignored.
     */
    private boolean onChangeViewModelHasSelectedAddress(androidx.databinding.ObservableBoolean ViewModelHasSelectedAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The adapter field follows the same rule with bit 0x2.
     */
    private boolean onChangeViewModelAddressAdapter(androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter<com.amazon.cosmos.ui.common.views.listitems.FullAddressSelectListItem>> ViewModelAddressAdapter, int fieldId) {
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
            // Reading and clearing the bits under the lock keeps changes that arrive mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasSelectedAddressBoolean0 = false; 
        androidx.databinding.ObservableBoolean viewModelHasSelectedAddress = null;
        com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter viewModelAddressAdapterGet = null;
        androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter<com.amazon.cosmos.ui.common.views.listitems.FullAddressSelectListItem>> viewModelAddressAdapter = null;
        com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels.GarageSelectAddressViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1: a full invalidation, a new view model or a change to the
            // selected-address flag.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSelectedAddress
                        viewModelHasSelectedAddress = viewModel.getHasSelectedAddress();
                    }
                    // This runs even when the observable is null. Registering null removes the old
                    // subscription, so a replaced view model's flag stops driving this binding.
                    updateRegistration(0, viewModelHasSelectedAddress);
                // With no view model or flag, the button stays disabled because the default is
                // false.
                if (viewModelHasSelectedAddress != null) {
                    // read viewModel.hasSelectedAddress.get()
                    viewModelHasSelectedAddressBoolean0 = viewModelHasSelectedAddress.get();
                }
            }
            // 0xe is 0x8 | 0x4 | 0x2: the same triggers, with the adapter field in place of the
            // flag.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.addressAdapter
                        viewModelAddressAdapter = viewModel.getAddressAdapter();
                    }
                    updateRegistration(1, viewModelAddressAdapter);


                    if (viewModelAddressAdapter != null) {
                        // read viewModel.addressAdapter.get()
                        viewModelAddressAdapterGet = viewModelAddressAdapter.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: the user picks an address and the flag becomes true, which sets bit 0x1.
            // Then 0xd & 0x1 is nonzero, so the button is enabled. The 0x8 and 0xe masks give
            // zero, so the listeners and adapter are untouched.
            this.selectButton.setEnabled(viewModelHasSelectedAddressBoolean0);
        }
        // The callbacks read this.viewModel when they fire. They therefore only need attaching on
        // a full invalidation, not on every view model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.selectButton.setOnClickListener(mCallback2);
            this.refreshLayout.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null adapter is passed on when there is no view model or the field is empty.
            this.mboundView2.setAdapter(viewModelAddressAdapterGet);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels.GarageSelectAddressViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A refresh that arrives while no view model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.refreshAddresses();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels.GarageSelectAddressViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives while no view model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onNextClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
