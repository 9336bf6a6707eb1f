/*
 * Binds a SettingsItemSecondaryButtonViewModel to a FrameLayout that holds one Button. The view
 * model arrives under the BR.item variable and is observed in slot 0, and its property
 * notifications set bits in mDirtyFlags. executeBindings takes a snapshot of those bits, clears
 * them and updates only the button attributes whose mask matches. Bit 0x1 means a new view model,
 * 0x2 buttonText, 0x4 visible and 0x8 full invalidation.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemSecondaryButtonViewModel;

public class ItemSecondaryButtonBindingImpl extends ItemSecondaryButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemSecondaryButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSecondaryButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to every mask below (0x9, 0xb, 0xd), so this refreshes the enabled
                // state, click listener, text and visibility.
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
        // The view model is registered under BR.item; other ids return false.
        if (BR.item == variableId) {
            setViewModel((com.amazon.cosmos.ui.settings.viewModels.SettingsItemSecondaryButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SettingsItemSecondaryButtonViewModel ViewModel) {
        // Moves the slot-0 property listener to the new view model so its notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.amazon.cosmos.ui.settings.viewModels.SettingsItemSecondaryButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SettingsItemSecondaryButtonViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.buttonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.visible) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids need no rebind, so they return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits raised during binding survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnabled = false;
        int viewModelTextRes = 0;
        android.view.View.OnClickListener viewModelClickListener = null;
        boolean viewModelVisible = false;
        com.amazon.cosmos.ui.settings.viewModels.SettingsItemSecondaryButtonViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 has no property bit, so the click listener and enabled state are re-read only
            // for a new view model or a full invalidation.
            if (((dirtyFlags & 0x9L) != 0) && (viewModel != null)) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.getClickListener();
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
            }
            if (((dirtyFlags & 0xdL) != 0) && (viewModel != null)) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.isVisible();
            }
            if (((dirtyFlags & 0xbL) != 0) && (viewModel != null)) {
                    // read viewModel.textRes
                    viewModelTextRes = viewModel.getTextRes();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null view model the button is disabled and its click listener is removed.
            this.mboundView1.setEnabled(viewModelEnabled);
            this.mboundView1.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The int overload of setText treats viewModelTextRes as a string resource id.
            this.mboundView1.setText(viewModelTextRes);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // ViewBindingAdapter.setViewVisibility receives the boolean returned by isVisible.
            ViewBindingAdapter.setViewVisibility(this.mboundView1, viewModelVisible);
        }
    }
}
