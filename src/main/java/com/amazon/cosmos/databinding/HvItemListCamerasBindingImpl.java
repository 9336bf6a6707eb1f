/*
 * Shows the endpoint name of one ProvisioningEndpoint in a list row. setItem stores the endpoint
 * and sets a dirty bit, requestRebind schedules a pass, and executeBindings copies the name into
 * nameText. The class observes nothing, so a name changed inside an endpoint that is already set
 * shows only after setItem or invalidateAll is called again.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.whisperjoin.provisioning.ProvisioningEndpoint;

/**
 * Dirty bit 0x1 means the item was replaced and 0x2 means a full refresh; either one triggers
 * the single nameText update.
 */
public class HvItemListCamerasBindingImpl extends HvItemListCamerasBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public HvItemListCamerasBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings collects two views from the tagged layout: index 0 is the root LinearLayout
        // and index 1 is the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HvItemListCamerasBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // There are no observed fields, so item changes are seen only through setItem.
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[1]);
        // Clears the tag that mapBindings used to find this view, leaving the tag free.
        this.nameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be fetched back from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because bit 0x2 already covers every binding and makes a
            // pending item bit redundant.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 (item) is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((ProvisioningEndpoint) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ProvisioningEndpoint Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR-ed in under the lock so that a bit set by another thread before executeBindings
            // takes its snapshot is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step; a change that arrives during the pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProvisioningEndpoint item = mItem;
        java.lang.String itemEndpointName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no item the name stays null, so setItem(null) blanks the row; the adapter
                // skips the update when the text already matches.
                if (item != null) {
                    // read item.getEndpointName()
                    itemEndpointName = item.getEndpointName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemEndpointName);
        }
    }
}
