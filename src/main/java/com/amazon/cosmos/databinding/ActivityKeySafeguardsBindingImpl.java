/*
 * Binds the key safeguards layout without any variables. The constructor finds the root and four
 * views by id, passes the four to the base class and marks the binding dirty. executeBindings has
 * nothing to push, so it only clears the flags.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.amazon.cosmos.R;

public class ActivityKeySafeguardsBindingImpl extends ActivityKeySafeguardsBinding {

    private static final IncludedLayouts includedLayouts;
    /**
     * All four child views are found by id, taking slots 1 to 4 after the root at slot 0; the
     * array size of 5 in the constructor covers exactly these.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // view ids mapped to their index in the bindings array
        viewIdMap.put(R.id.content_frame, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.toolbar_label, 3);
        viewIdMap.put(R.id.overlay_view, 4);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityKeySafeguardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ActivityKeySafeguardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange returns false for every
        // change.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[3]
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
        // There are no variables to store; any id is answered with true.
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
        // Clearing the flags makes hasPendingBindings report false until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
