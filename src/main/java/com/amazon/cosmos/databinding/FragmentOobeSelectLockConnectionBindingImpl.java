/*
 * Binds a select-lock-connection screen to an OOBESelectLockConnectionViewModel. The view model's
 * adapter fills the list, and its onOpenSettings handler becomes the header text's click listener.
 * setViewModel, invalidateAll and view model notifications set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock and pushes the
 * current values to both views.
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
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectLockConnectionViewModel;

public class FragmentOobeSelectLockConnectionBindingImpl extends FragmentOobeSelectLockConnectionBinding {

    /**
     * Both tables are null, so no included layouts and no id lookups are used, and each view's
     * place in the bindings array is fixed by its index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout mboundView0;
    private OnClickListenerImpl mViewModelOnOpenSettingsAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a changed view model and 0x2 a full invalidation, and executeBindings tests
     * both with mask 0x3. Starting at -1 sets every bit until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentOobeSelectLockConnectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for three slots: index 0 is the root RelativeLayout, 1 the header TextView and 2
        // the lock connection list, cast in that order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentOobeSelectLockConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (VerticalListView) bindings[2]
        );
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        headerText.setTag(null);
        lockConnectionList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits become 0x2, which still falls inside
            // the 0x3 mask and refreshes both views.
            mDirtyFlags = 0x2L;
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
            setViewModel((OOBESelectLockConnectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OOBESelectLockConnectionViewModel ViewModel) {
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
                return onChangeViewModel((OOBESelectLockConnectionViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(OOBESelectLockConnectionViewModel ViewModel, int fieldId) {
        // Only an all-properties notification marks the binding dirty; a single-property change
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the pending bits and clears them under the same lock the setters use, so a
            // change that arrives during this pass sets fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OOBESelectLockConnectionViewModel viewModel = this.viewModel;
        BaseListItemAdapter<BaseListItem> viewModelAdapter = null;
        View.OnClickListener viewModelOnOpenSettingsAndroidViewViewOnClickListener = null;

        // Example: setViewModel leaves 0x1, and 0x1 & 0x3 is nonzero, so the adapter and click
        // listener are read again; a null view model leaves both null and clears them on the
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
            }


            if (viewModel != null) {
                // read viewModel::onOpenSettings
                viewModelOnOpenSettingsAndroidViewViewOnClickListener = (((mViewModelOnOpenSettingsAndroidViewViewOnClickListener == null) ? (mViewModelOnOpenSettingsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnOpenSettingsAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerText.setOnClickListener(viewModelOnOpenSettingsAndroidViewViewOnClickListener);
            this.lockConnectionList.setAdapter(viewModelAdapter);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OOBESelectLockConnectionViewModel value;

        public OnClickListenerImpl setValue(OOBESelectLockConnectionViewModel value) {
            this.value = value;
            // A null view model yields null, so the view gets no click listener and onClick never
            // runs with a null target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onOpenSettings(view);
        }
    }

}
