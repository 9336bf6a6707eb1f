/*
 * Binds a layout that has no variables or expressions. It finds the content frame, the toolbar,
 * its label and the overlay view by id and passes them to the base class. With nothing to observe,
 * setVariable, onFieldChange and executeBindings only return fixed results or clear the dirty
 * flag.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.R;

public class ActivityVideolessToggleBindingImpl extends ActivityVideolessToggleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 4 of the bindings array; slot 0 is the root, found by tag, so
     * the array size given to mapBindings is 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // view ids without bindings, mapped to their binding index
    static {
        sViewsWithIds.put(R.id.content_frame, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_label, 3);
        sViewsWithIds.put(R.id.overlay_view, 4);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityVideolessToggleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityVideolessToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means no listener is ever registered and onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single bit; executeBindings resets it to 0, so hasPendingBindings becomes
            // false.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, yet no value is kept.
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
            mDirtyFlags = 0;
        }
    }
}
