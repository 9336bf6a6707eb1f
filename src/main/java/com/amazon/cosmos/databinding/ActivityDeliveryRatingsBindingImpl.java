/*
 * Binds a layout whose root is a RelativeLayout holding a toolbar, a toolbar title and a content
 * frame, with no variables or observables to watch. The constructor finds the views through
 * mapBindings, passes three of them to the base class, then marks the binding dirty.
 * executeBindings only clears the dirty flags because there is nothing to bind.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.amazon.cosmos.R;

public class ActivityDeliveryRatingsBindingImpl extends ActivityDeliveryRatingsBinding {

    private static final IncludedLayouts includedLayouts;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root, so the three ids take
     * slots 1 to 3.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // view ids mapped to their index in the bindings array
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.toolbar_title, 2);
        viewIdMap.put(R.id.content_frame, 3);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;


    public ActivityDeliveryRatingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 4 covers the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private ActivityDeliveryRatingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange returns false for every change.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
