/*
 * Binds an address-settings screen to an AddressInfoFragmentViewModel. The view model's list
 * adapter goes into the vertical list. Its address text, header visibility and change-address
 * click handler all go onto the save button. Changes are tracked as bits in one dirty-flag word:
 * the observable callbacks and setViewModel set bits, and executeBindings takes and clears the
 * word under the lock, then re-reads and re-applies only the values whose bits are set. Each of
 * the three observables has its own registration slot (0 adapter, 1 text, 2 visibility), and
 * onFieldChange maps a slot number back to its flag bit.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

public class FragmentSettingsLockAddressBindingImpl extends FragmentSettingsLockAddressBinding {

    /**
     * No included layouts and no ID map are passed to mapBindings, so its three-slot array holds
     * the root layout at index 0, the address list at 1 and the save button at 2, as the
     * constructor casts them.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIdMap = null;

    /**
     * Created on the first bind that has a view model and reused after that; each rebind replaces
     * its target instead of building a new listener.
     */
    private OnClickListenerImpl viewModelOnChangeAddressClickListener;
    /**
     * Bits are 0x1 adapter field, 0x2 address text, 0x4 header visibility, 0x8 view model replaced
     * and 0x10 full invalidation. The field starts as all ones, but the constructor's
     * invalidateAll overwrites it with 0x10.
     */
    private long dirtyFlags = -1;
    private final android.widget.RelativeLayout rootLayout;
    public FragmentSettingsLockAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private FragmentSettingsLockAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observable registration slots, which matches slots 0
        // to 2 used in executeBindings. The constructor clears the view tags and ends with
        // invalidateAll so that the first pass binds everything.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[1]
            );
        this.saveButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 alone falls inside every mask in
                // executeBindings, so any bits it discards would be redone anyway.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending full invalidation, counts as unbound work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.settings.views.fragments.AddressInfoFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.ui.settings.views.fragments.AddressInfoFragmentViewModel viewModel) {
        // The model is stored before bit 0x8 is raised so that the pass requested below reads the
        // new one. The model itself is not registered for change callbacks, only the observables
        // it returns.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateRegistration in executeBindings; an unknown
        // slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onAdapterChanged((androidx.databinding.ObservableField<com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.BaseListItem>>) object, fieldId);
            case 1 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onAdapterChanged(androidx.databinding.ObservableField<com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.BaseListItem>> object, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; returning true lets
        // the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityChanged(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change that arrives while
            // views are being set raises new bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.amazon.cosmos.ui.settings.views.fragments.AddressInfoFragmentViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressText = null;
        androidx.databinding.ObservableField<com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.BaseListItem>> viewModelListAdapter = null;
        android.view.View.OnClickListener viewModelOnChangeAddressClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt viewModelHeaderVisibility = null;
        java.lang.String viewModelAddressTextGet = null;
        com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.BaseListItem> viewModelListAdapterGet = null;
        int viewModelHeaderVisibilityGet = 0;

        // 0x1f is the union of all five bits; when the result is zero, nothing is read from the
        // view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers the adapter bit, a new view model and full invalidation. Example: if
            // only the address text changes, the flags are 0x2, so 0x2 & 0x19 is 0 and the list
            // adapter is neither re-read nor reset, while 0x2 & 0x1a is non-zero and the text is
            // refreshed.
            if ((dirtyFlags & 0x19L) != 0) {
                viewModelListAdapter = ((viewModel) != (null)) ? viewModel.getListAdapter() : null;

                // Moves slot 0's listener to the current observable, or drops it when the view
                // model or field is null, so that changes on a replaced observable no longer reach
                // this binding.
                updateRegistration(0, viewModelListAdapter);


                if (viewModelListAdapter != null) {
                    viewModelListAdapterGet = viewModelListAdapter.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                viewModelAddressText = ((viewModel) != (null)) ? viewModel.getAddressText() : null;

                updateRegistration(1, viewModelAddressText);


                if (viewModelAddressText != null) {
                    viewModelAddressTextGet = viewModelAddressText.get();
                }
            }
            // This step is skipped when the view model is null, which leaves the local listener
            // null, so the save button's click listener is cleared below.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // the click listener instance is reused between rebinds
                if (this.viewModelOnChangeAddressClickListener == null) {
                    this.viewModelOnChangeAddressClickListener = new OnClickListenerImpl();
                }
                // setValue returns this same listener with its target replaced; given a null value
                // it would return null.
                viewModelOnChangeAddressClickAndroidViewViewOnClickListener = this.viewModelOnChangeAddressClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                viewModelHeaderVisibility = ((viewModel) != (null)) ? viewModel.getHeaderVisibility() : null;

                updateRegistration(2, viewModelHeaderVisibility);


                if (viewModelHeaderVisibility != null) {
                    // A null view model or field leaves 0, which setVisibility treats as
                    // View.VISIBLE.
                    viewModelHeaderVisibilityGet = viewModelHeaderVisibility.get();
                }
            }
        }
        // Views are touched only for bits that were set, using the values read above; each
        // branch's mask equals the one guarding its read, so no value is applied without first
        // being read.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, viewModelAddressTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.saveButton.setVisibility(viewModelHeaderVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.saveButton.setOnClickListener(viewModelOnChangeAddressClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.addressList.setAdapter(viewModelListAdapterGet);
        }
    }
    /**
     * Forwards a click to the stored view model's onChangeAddressClick; executeBindings only
     * attaches it after giving it a non-null view model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.settings.views.fragments.AddressInfoFragmentViewModel value;
        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.settings.views.fragments.AddressInfoFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onChangeAddressClick(view);
        }
    }
}
