/*
 * Binds a UserListViewModel to the user list layout. The list gets the view model's adapter, the
 * overlay's hide state is the inverse of isLoading, and the close button calls onHelpClicked. An
 * adapter or isLoading change, or a new view model, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings clears the flags under the lock, re-reads what changed and updates only
 * the affected views.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class FragmentUserListBindingImpl extends FragmentUserListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * backgroundView and contentFrame are found by id into slots 4 and 5; slots 0 to 3 are filled
     * without this map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backgroundView, 4);
        sViewsWithIds.put(R.id.contentFrame, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private OnClickListenerImpl mViewModelOnHelpClickedAndroidViewViewOnClickListener;

    public FragmentUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the adapter observable and slot 1 watches isLoading.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[3]
            , (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[1]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.userList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for the layout itself and is part of every mask. A full invalidation
                // therefore rebinds all views and also turns on the list's vertical fading edge,
                // which only this bit triggers.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.guestaccess.viewModels.UserListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.ui.guestaccess.viewModels.UserListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model. Masks 0xd, 0xc and 0xe all contain it, so the adapter,
            // listener and overlay state are all refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the adapter observable and slot 1 is isLoading, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onUsersChanged((androidx.databinding.ObservableField<com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.BaseListItem>>) object, fieldId);
            case 1 :
                return onHideChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (adapter): sets 0x1 only for a whole-object change (BR._all).
     */
    private boolean onUsersChanged(androidx.databinding.ObservableField<com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.BaseListItem>> ViewModelAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (isLoading): sets 0x2 only for BR._all.
     */
    private boolean onHideChanged(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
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
        boolean viewModelIsLoadingGet = false;
        com.amazon.cosmos.ui.guestaccess.viewModels.UserListViewModel viewModel = mViewModel;
        com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.BaseListItem> viewModelAdapterGet = null;
        android.view.View.OnClickListener viewModelOnHelpClickedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.BaseListItem>> viewModelAdapter = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: an adapter change gives dirtyFlags 0x1. 0x1 & 0xd is non-zero, so the
            // adapter is re-read and set on the list. 0x1 & 0xe is zero, so the overlay is left
            // alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null ? viewModel.adapter : null
                    viewModelAdapter = ((viewModel != null) ? viewModel.adapter : null);
                    updateRegistration(0, viewModelAdapter);


                    if (viewModelAdapter != null) {
                        // read viewModel.adapter.get()
                        viewModelAdapterGet = viewModelAdapter.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model the listener stays null, so the close button gets no
                // click handler.
                if (viewModel != null) {
                    // read viewModel::onHelpClicked
                    viewModelOnHelpClickedAndroidViewViewOnClickListener = (((mViewModelOnHelpClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnHelpClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnHelpClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null ? viewModel.isLoading : null
                    viewModelIsLoading = ((viewModel != null) ? viewModel.isLoading : null);
                    updateRegistration(1, viewModelIsLoading);


                    // The value read here is inverted before use: isLoading true gives
                    // setShouldHide(false). A null view model leaves it false, which becomes true
                    // and hides the overlay.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }


                    // read !(viewModel.isLoading.get())
                    viewModelIsLoadingGet = !(viewModelIsLoadingGet);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.closeButton.setOnClickListener(viewModelOnHelpClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.overlay.setShouldHide(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.userList.setAdapter(viewModelAdapterGet);
        }
        // Only the layout bit triggers this, so the fading edge is set on full invalidations, not
        // on field or view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.userList.setVerticalFadingEdgeEnabled(true);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.guestaccess.viewModels.UserListViewModel value;
        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.guestaccess.viewModels.UserListViewModel value) {
            this.value = value;
            // Null in gives null out, so the close button gets no listener rather than one holding
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onHelpClicked on the stored view model.
            this.value.onHelpClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapter
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
