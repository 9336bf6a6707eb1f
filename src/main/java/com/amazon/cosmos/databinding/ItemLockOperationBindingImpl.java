/*
 * Wraps an included fragment_lock_operation layout in a FrameLayout and passes this binding's
 * LockOperationViewModel down to the included binding, which holds the actual views. Invalidation,
 * pending-binding checks and the lifecycle owner are all forwarded to the child, so the pair acts
 * as one binding. Dirty bit 0x1 marks a new or wholly changed view model and 0x2 a full
 * invalidation.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationViewModel;

public class ItemLockOperationBindingImpl extends ItemLockOperationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the two views mapped below: the root frame and the included layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // includes the fragment_lock_operation layout as view 1
        sIncludes.setIncludes(0, new String[]{"fragment_lock_operation"}, new int[]{1}, new int[]{R.layout.fragment_lock_operation});
        sViewsWithIds = null;
    }

    /**
     * The included layout's binding, found at index 1 of the mapped array.
     */
    @NonNull
    private final FragmentLockOperationBinding mboundView0;
    @NonNull
    private final FrameLayout mboundView01;
    // dirty flag
    private long mDirtyFlags = -1;

    public ItemLockOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                2,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    private ItemLockOperationBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (FragmentLockOperationBinding) bindings[1];
        // Registers the child as contained in this binding, so the child's rebind requests go
        // through this parent.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full pass here also redoes all of the included
        // layout's bindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since the child is executed from this
        // binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 78 is the id of the bound view model variable
        if (BR.item == variableId) {
            setViewModel((LockOperationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LockOperationViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that any lifecycle-aware bindings in the included layout use the same
        // owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((LockOperationViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only _all notifications mark the model dirty; specific property ids return false because
     * this binding reads no properties itself.
     */
    private boolean onViewModelChange(LockOperationViewModel changedViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LockOperationViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                // Hands the model, which may be null, to the included binding; it is the only
                // value this binding passes on.
                this.mboundView0.setViewModel(viewModel);
            }
        }
        // Runs outside the dirty check, so the child's own pending bindings execute on every pass,
        // even when only the child changed.
        executeBindingsOn(mboundView0);
    }
}
