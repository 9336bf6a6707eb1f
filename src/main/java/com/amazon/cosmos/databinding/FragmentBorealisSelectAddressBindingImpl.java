/*
 * Binds an address-selection view model to a list of selectable addresses, a back button and a
 * confirm button. Two observable fields of the view model are watched: its adapter in slot 0 and
 * its nextEnabled flag in slot 1. Each change sets its own bit, and setViewModel sets a third.
 * executeBindings masks these bits so that an adapter change only resets the list, a nextEnabled
 * change only updates the confirm button's enabled state, and a new view model redoes all of it.
 * Both buttons get reused listener objects that forward clicks to the view model.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.FullAddressSelectListItem;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisSelectAddressViewModel;
import com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter;

public class FragmentBorealisSelectAddressBindingImpl extends FragmentBorealisSelectAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Held here because the base class exposes no field for the list; it sits at binding index 2.
     */
    @NonNull
    private final VerticalListView addressList;
    /**
     * Listener objects kept across passes; each pass with a view model points them at it through
     * setValue.
     */
    private OnClickListenerImpl mViewModelOnHelpClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnNextClickedAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1;

    public FragmentBorealisSelectAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root refresh layout, 1 the confirm button, 2 the address list and 3 the
        // back button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBorealisSelectAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the adapter field and 1 for nextEnabled. The view model itself
        // gets none.
        super(bindingComponent, root, 2
                , (ImageButton) bindings[3]
                , (Button) bindings[1]
                , (SwipeRefreshLayout) bindings[0]
        );
        this.backButton.setTag(null);
        this.addressList = (VerticalListView) bindings[2];
        this.addressList.setTag(null);
        this.confirmButton.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is invalidate-all, which every mask in executeBindings includes, so the
                // first pass sets the adapter, both listeners and the enabled state.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OOBEBorealisSelectAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OOBEBorealisSelectAddressViewModel ViewModel) {
        // The view model is not registered in any observer slot. Only replacing it, not a property
        // change on it, sets bit 0x4.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAdapterFieldChange((ObservableField<SingleSelectListAdapter<FullAddressSelectListItem>>) object, fieldId);
            case 1 :
                return onEnabledFieldChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onAdapterFieldChange(ObservableField<SingleSelectListAdapter<FullAddressSelectListItem>> AdapterField, int fieldId) {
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
    private boolean onEnabledFieldChange(ObservableBoolean EnabledField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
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
            // Swapping the bits out under the lock lets a change raised during this pass mark a
            // new pass instead of being lost.
            mDirtyFlags = 0;
        }
        OOBEBorealisSelectAddressViewModel currentViewModel = viewModel;
        SingleSelectListAdapter<FullAddressSelectListItem> currentViewModelAdapterGet = null;
        OnClickListenerImpl currentViewModelOnHelpClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 currentViewModelOnNextClickedAndroidViewViewOnClickListener = null;
        boolean currentViewModelNextEnabledGet = false;

        // Mask 0xf matches any bit. Each inner mask adds bits 0x4 and 0x8 to its own field bit:
        // 0xd for the adapter, 0xe for nextEnabled, and 0xc alone for the listeners.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                // read currentViewModel.adapter
                ObservableField<SingleSelectListAdapter<FullAddressSelectListItem>> currentViewModelAdapter = null;
                if (currentViewModel != null) {
                    currentViewModelAdapter = currentViewModel.adapter;
                }
                // Re-registering slot 0 on each such pass moves the observer to the current view
                // model's field, or drops it when that field is null.
                updateRegistration(0, currentViewModelAdapter);

                if (currentViewModelAdapter != null) {
                    // read currentViewModel.adapter.get()
                    currentViewModelAdapterGet = currentViewModelAdapter.get();
                }
            }
            // Listeners are built only with a non-null view model; otherwise both stay null and
            // the buttons lose any earlier listeners.
            if ((dirtyFlags & 0xcL) != 0 && currentViewModel != null) {
                // read currentViewModel::onHelpClick
                if (mViewModelOnHelpClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnHelpClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                currentViewModelOnHelpClickAndroidViewViewOnClickListener = mViewModelOnHelpClickAndroidViewViewOnClickListener.setValue(currentViewModel);
                // read currentViewModel::onNextClicked
                if (mViewModelOnNextClickedAndroidViewViewOnClickListener == null) {
                    mViewModelOnNextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                currentViewModelOnNextClickedAndroidViewViewOnClickListener = mViewModelOnNextClickedAndroidViewViewOnClickListener.setValue(currentViewModel);
            }
            // For example, nextEnabled flipping sets 0x2. Since 0x2 & 0xe = 2, the flag is
            // re-read, while 0x2 & 0xd and 0x2 & 0xc are 0, so the adapter and listeners are left
            // as they are.
            if ((dirtyFlags & 0xeL) != 0) {
                // read currentViewModel.nextEnabled
                ObservableBoolean currentViewModelNextEnabled = null;
                if (currentViewModel != null) {
                    currentViewModelNextEnabled = currentViewModel.nextEnabled;
                }
                updateRegistration(1, currentViewModelNextEnabled);

                if (currentViewModelNextEnabled != null) {
                    // read currentViewModel.nextEnabled.get()
                    currentViewModelNextEnabledGet = currentViewModelNextEnabled.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The back button's taps go to the view model's onHelpClick, and the confirm button's
            // taps go to onNextClicked.
            this.backButton.setOnClickListener(currentViewModelOnHelpClickAndroidViewViewOnClickListener);
            this.confirmButton.setOnClickListener(currentViewModelOnNextClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.addressList.setAdapter(currentViewModelAdapterGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model or no nextEnabled field the value stays false, so the confirm
            // button is disabled.
            this.confirmButton.setEnabled(currentViewModelNextEnabledGet);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private OOBEBorealisSelectAddressViewModel value;
        public OnClickListenerImpl setValue(OOBEBorealisSelectAddressViewModel value) {
            this.value = value;
            // A null view model yields a null listener rather than one that would call onHelpClick
            // on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onHelpClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private OOBEBorealisSelectAddressViewModel value;
        public OnClickListenerImpl1 setValue(OOBEBorealisSelectAddressViewModel value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl, forwarding to onNextClicked instead.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onNextClicked(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.adapter
        flag 1 (0x2L): viewModel.nextEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
