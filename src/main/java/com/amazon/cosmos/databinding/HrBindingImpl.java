/*
 * Binds a single integer visibility value onto the root view of a layout with no observable
 * fields. setVisibility stores the value and flags it dirty, and executeBindings applies it to the
 * root on the next rebind.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

public class HrBindingImpl extends HrBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new visibility value and 0x2 a full invalidation; either one triggers the
     * single setVisibility call in executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final android.view.View mboundView0;

    public HrBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public void setVisibility(int Visibility) {
        this.mVisibility = Visibility;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field keeps its default of 0, which is View.VISIBLE, until setVisibility is called.
        int visibilityValue = this.mVisibility;
        // batch finished

            if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView0.setVisibility(visibilityValue);
            }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private HrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (BR.visibility == variableId) {
            // The Integer cast unboxes, so a null value throws NullPointerException.
            setVisibility((Integer) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
