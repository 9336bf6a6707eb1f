/*
 * Binds an event action item's label into a row's text view and keeps it current. setItem stores
 * the item, registers it as observable slot 0 and marks bit 0x1. A later notifyChange on the item
 * reaches onFieldChange, which sets the same bit again. executeBindings then copies the item's
 * label into the text view, writing null when there is no item. Bit 0x2 is a full invalidation,
 * and every read or write of the bits holds this binding's lock.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.videoclips.ui.adapters.EventActionItem;

public class EventActionListItemBindingImpl extends EventActionListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bit 0x1 marks an item change and bit 0x2 a full invalidation. Starting at -1L sets every
     * bit, so work is pending until the first bind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Null because every mapped view is found by its binding tag: the root frame at 0 and the
        // text at 1.
        sViewsWithIds = null;
    }

    public EventActionListItemBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EventActionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which is used for the item.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
        );
        this.text.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((EventActionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable EventActionItem item) {
        // Moves the change listener from any earlier item to this one, or removes it when item is
        // null. Property changes on the new item then arrive as local field 0.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only one registered, so it is the only case handled.
                return onItemChanged((EventActionItem) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(EventActionItem item, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change, as sent by notifyChange, marks the label dirty.
            // Notifications for a single property id return false and cause no rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        java.lang.CharSequence itemLabel = null;
        EventActionItem item = this.item;

        // Mask 0x3 takes both an item change and an invalidation. For example, setItem followed by
        // invalidateAll leaves 0x2, and 0x2 & 0x3 is non-zero, so the label is read again.
        if ((dirtyFlags & 0x3L) != 0) {


            // With no item, itemLabel stays null and the text is set to null, which clears
            // whatever the row showed before.
            if (item != null) {
                // read item.label
                itemLabel = item.label;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemLabel);
        }
    }
}
