/*
 * Binds the invitation list layout. The list gets the view model's adapter, and the overlay's
 * setShouldHide receives the negation of the view model's loading flag. Observable slot 0 tracks
 * that ObservableBoolean and slot 1 tracks the view model, so a loading change or a
 * whole-view-model notification marks a bit in mDirtyFlags through onFieldChange. executeBindings
 * then snapshots the bits and touches only the views those bits cover.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.oobe.viewModels.MultiOwnerAccessInviteListItemViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerInvitationListViewModel;

public class FragmentOobeMultiOwnerInvitationListBindingImpl extends FragmentOobeMultiOwnerInvitationListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // messageText has no binding tag, so it is looked up by id into bindings[3]; no data is
        // bound to it here.
        sViewsWithIds.put(R.id.messageText, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentOobeMultiOwnerInvitationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0, list 1, overlay 2 and the id-mapped message text 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOobeMultiOwnerInvitationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[1]
            , (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.listView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlay.setTag(null);
        setRootTag(root);
        // Field initialisers run before this constructor body even though mDirtyFlags is declared
        // at the end of the class, so invalidateAll here overwrites its all-ones value with 0x4.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id is not applied and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerInvitationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerInvitationListViewModel ViewModel) {
        // Registers the view model in slot 1, matching case 1 of onFieldChange.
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
                return onChangeShouldHide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerInvitationListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Receives changes to viewModel.loading; only BR._all, which an ObservableBoolean sends on
     * set, marks bit 0x1.
     */
    private boolean onChangeShouldHide(androidx.databinding.ObservableBoolean ShouldHide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(OOBEMultiOwnerInvitationListViewModel ViewModel, int fieldId) {
        // Property-specific notifications from the view model are ignored; only BR._all rebinds.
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
            // Takes and clears the flags together under the lock so no notification bit is dropped
            // between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerInvitationListViewModel viewModel = mViewModel;
        BaseListItemAdapter<MultiOwnerAccessInviteListItemViewModel> viewModelAdapter = null;
        boolean shouldHide = false;
        boolean notLoading = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter is not observed. It is reread only for bits 0x2 or 0x4, so a loading
            // change alone (0x1) leaves the list adapter as is.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registers slot 0 to the current loading field so later set calls on it
                    // reach onChangeShouldHide.
                    updateRegistration(0, viewModelLoading);


                // A null view model or null loading field leaves shouldHide false, so notLoading
                // becomes true.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    shouldHide = viewModelLoading.get();
                }


                // read !viewModel.loading.get()
                notLoading = !shouldHide;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.listView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Worked case: loading true gives shouldHide true and notLoading false, so
            // setShouldHide(false) is called; loading false leads to setShouldHide(true).
            this.overlay.setShouldHide(notLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
