/*
 * Implements the variable-free container binding. The constructor maps the root percent layout and
 * the id-mapped container layout into the base class fields, then queues one bind. No expressions
 * exist, so the dirty bit exists only so that hasPendingBindings reports the queued pass.
 * executeBindings does nothing but clear that bit.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.R;

public class EmptyBindingContainerBindingImpl extends EmptyBindingContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at -1L, so the binding reports pending work until the first executeBindings runs.
     * Only bit 0x1 is ever set after that.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is found by its id and placed in slot 1. The root percent layout takes
        // slot 0.
        sViewsWithIds.put(R.id.containerLayout, 1);
    }

    public EmptyBindingContainerBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: the root at 0 and the container at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EmptyBindingContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0]
        );
        // Only the root's lookup tag is cleared here. The container was found by id, not by tag.
        this.percentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit stands for a full invalidation. Nothing reads it except
            // hasPendingBindings.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views need updating. Clearing the bits is what makes hasPendingBindings return
            // false after a pass.
            mDirtyFlags = 0;
        }
    }
}
