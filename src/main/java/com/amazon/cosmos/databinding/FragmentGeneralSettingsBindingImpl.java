/*
 * Binds a settings view model's list adapter to a vertical list inside a frame root that also
 * holds an overlay. The view model is observed in slot 0. Any change to it, or a new instance,
 * sets bit 0x1, and a full invalidation sets 0x2. When either bit is set, executeBindings passes
 * the view model's adapter field to the list.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.settings.viewModels.GeneralSettingsViewModel;

public class FragmentGeneralSettingsBindingImpl extends FragmentGeneralSettingsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The overlay has an ID but no binding expression. This table lets mapBindings find it by
        // ID and place it at index 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.amazon.cosmos.R.id.overlay, 2);
    }
    private final android.widget.FrameLayout mboundView0;

    public FragmentGeneralSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 is the frame root, 1 the settings list and 2 the
        // overlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[2]
            , (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the list carry binding tags to reset; the overlay was found by its ID.
        this.settingsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so it alone forces the adapter to be set again.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.settings.viewModels.GeneralSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.ui.settings.viewModels.GeneralSettingsViewModel ViewModel) {
        // Observing the view model in slot 0 routes its change notifications to onChangeViewModel;
        // replacing the view model moves the subscription.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((GeneralSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(GeneralSettingsViewModel ViewModel, int fieldId) {
        // Only an all-properties change is handled. Single-property notifications return false and
        // do not rebind, so the adapter is re-read only on a full change or a new view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.BaseListItem> viewModelAdapter = null;
        VerticalListViewFragment.ViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // The adapter is read from a public field on the view model, not through a getter.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Without a view model, null is passed to the list.
            this.settingsList.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
