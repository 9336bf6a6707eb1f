/*
 * Binds a layout that has no variables or expressions. It only finds the content frame, the
 * toolbar, its label and the overlay view by id and hands them to the base class. Because nothing
 * is observed, setVariable, onFieldChange and executeBindings do no work beyond clearing the dirty
 * flag.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.R;

public class ActivityUpdateOutsidePhotoBindingImpl extends ActivityUpdateOutsidePhotoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, found by tag, which
     * is why mapBindings gets a size of 5.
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

    public ActivityUpdateOutsidePhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityUpdateOutsidePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is ever registered, which is why onFieldChange returns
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
            // 0x1 is the only bit; executeBindings clears it, so hasPendingBindings turns false.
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
        // Returns true for every id without storing the value.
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
