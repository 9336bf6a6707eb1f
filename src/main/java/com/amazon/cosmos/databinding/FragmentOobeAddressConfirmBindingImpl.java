/*
 * Keeps the address-confirmation screen in step with an OOBEPolarisAddressViewModel by recording
 * dirty bits and applying only the affected view writes on the next rebind. setViewModel and
 * onFieldChange set bits under the object's lock and ask the library for a rebind. executeBindings
 * then snapshots and clears the bits, re-registers the view model's three observables in slots 0
 * to 2, reads their values, and writes the title, subtitle, confirm-button visibility and the two
 * click listeners. Of the seven mapped child views only four are written; the address list, edit
 * button and swipe-refresh layout only have their tags cleared.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEPolarisAddressViewModel;

/**
 * Binds an OOBEPolarisAddressViewModel: its title and subtitle string ids, the confirm button
 * shown while there are addresses, and the add-address and confirm clicks. Dirty bits: 0x1 title
 * id, 0x2 subtitle id, 0x4 hasAddresses, 0x8 view model, 0x10 full rebind.
 */
public class FragmentOobeAddressConfirmBindingImpl extends FragmentOobeAddressConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener objects are created once and reused on later rebinds; setValue only points them at
     * the current view model.
     */
    private OnClickListenerImpl mViewModelOnAddNewAddressClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnConfirmClickedAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1;

    public FragmentOobeAddressConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and returns its 8 tagged views, indexed by binding
        // number, with the root ConstraintLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentOobeAddressConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // The 3 is the number of observable slots, one each for titleResId, subtitleResId and
        // hasAddresses; the casts must match the layout's tag indices, so index 5 is primaryButton
        // and index 4 the address list.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[5]
                , (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[4]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.Button) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.primaryButton.setTag(null);
        this.addressList.setTag(null);
        this.editButton.setTag(null);
        this.confirmButton.setTag(null);
        this.swipeRefresh.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x10 alone selects every branch of executeBindings,
            // since all of its masks include it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any change until executeBindings clears the flags.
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
            setViewModel((OOBEPolarisAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OOBEPolarisAddressViewModel ViewModel) {
        // Only the reference is stored; the view model's observable fields are registered later in
        // executeBindings, not here.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in every mask of executeBindings, so a new view model, or null, rewrites
            // all bound views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observable slot sets its own bit when any of its properties changes.
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving while views are written sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTitleResIdGet = 0;
        int viewModelSubtitleResIdGet = 0;
        int viewModelHasAddressesViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnAddNewAddressClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnConfirmClickedAndroidViewViewOnClickListener = null;
        OOBEPolarisAddressViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the title bit (0x1), view model (0x8) or full rebind (0x10); likewise 0x1a
            // and 0x1c add the subtitle and hasAddresses bits.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableInt viewModelTitleResId = viewModel != null ? viewModel.titleResId : null;
                // Re-registering in slot 0 moves the change listener to the current ObservableInt;
                // passing null, as when the view model is null, drops it.
                updateRegistration(0, viewModelTitleResId);
                if (viewModelTitleResId != null) {
                    viewModelTitleResIdGet = viewModelTitleResId.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableInt viewModelSubtitleResId = viewModel != null ? viewModel.subtitleResId : null;
                updateRegistration(1, viewModelSubtitleResId);
                if (viewModelSubtitleResId != null) {
                    viewModelSubtitleResIdGet = viewModelSubtitleResId.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean viewModelHasAddresses = viewModel != null ? viewModel.hasAddresses : null;
                updateRegistration(2, viewModelHasAddresses);
                // A missing view model or observable counts as false, so the confirm button is
                // GONE until hasAddresses is true.
                boolean viewModelHasAddressesGet = viewModelHasAddresses != null && viewModelHasAddresses.get();
                viewModelHasAddressesViewVISIBLEViewGONE = viewModelHasAddressesGet ? View.VISIBLE : View.GONE;
            }
            // Listeners are only built for a non-null view model; otherwise both stay null and the
            // setOnClickListener calls below clear any earlier click handler.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelOnAddNewAddressClickedAndroidViewViewOnClickListener =
                        (((mViewModelOnAddNewAddressClickedAndroidViewViewOnClickListener == null)
                                ? (mViewModelOnAddNewAddressClickedAndroidViewViewOnClickListener = new OnClickListenerImpl())
                                : mViewModelOnAddNewAddressClickedAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelOnConfirmClickedAndroidViewViewOnClickListener =
                        (((mViewModelOnConfirmClickedAndroidViewViewOnClickListener == null)
                                ? (mViewModelOnConfirmClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1())
                                : mViewModelOnConfirmClickedAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // A string id of 0 leaves the text as it is.
        if ((dirtyFlags & 0x19L) != 0 && viewModelTitleResIdGet != 0) {
            this.titleText.setText(viewModelTitleResIdGet);
        }
        if ((dirtyFlags & 0x1aL) != 0 && viewModelSubtitleResIdGet != 0) {
            this.subtitleText.setText(viewModelSubtitleResIdGet);
        }
        // Example: hasAddresses.set(true) sets bit 0x4 through onFieldChange, so dirtyFlags is
        // 0x4, only the 0x1c branches run, and the confirm button becomes VISIBLE while titles and
        // listeners are left alone.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.confirmButton.setVisibility(viewModelHasAddressesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.primaryButton.setOnClickListener(viewModelOnAddNewAddressClickedAndroidViewViewOnClickListener);
            this.confirmButton.setOnClickListener(viewModelOnConfirmClickedAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private OOBEPolarisAddressViewModel value;

        public OnClickListenerImpl setValue(OOBEPolarisAddressViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener at all rather
            // than one that would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, since setValue returns this
            // only for a non-null view model; the clicked view is passed on.
            this.value.onAddNewAddressClicked(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private OOBEPolarisAddressViewModel value;

        public OnClickListenerImpl1 setValue(OOBEPolarisAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards confirm clicks, with the clicked view, to onConfirmClicked; set up the same
            // way as OnClickListenerImpl.
            this.value.onConfirmClicked(arg0);
        }
    }
}
