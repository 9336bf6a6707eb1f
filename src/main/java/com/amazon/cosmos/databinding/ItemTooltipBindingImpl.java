/*
 * Shows a TooltipItem's text, given as a string resource id, in one TextView. Bit 0x1 marks a new
 * item and 0x2 a full invalidate. The item is not observed, so only setItem or invalidateAll
 * triggers a rebind; executeBindings takes and clears the bits and sets the text when either bit
 * is set.
 */
package com.amazon.cosmos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.BR;

public class ItemTooltipBindingImpl extends ItemTooltipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The root TextView, bindings[0], held privately because the base class declares no view
     * fields.
     */
    @NonNull
    private final android.widget.TextView textView;
    // dirty flag
    private  long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public ItemTooltipBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemTooltipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Local field count 0: no observer slots, so changes inside the item are not tracked.
        super(bindingComponent, root, 0
            );
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which the 0x3 masks include, so the first pass sets the text.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.item; any other id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.amazon.cosmos.ui.common.views.listitems.TooltipItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.amazon.cosmos.ui.common.views.listitems.TooltipItem Item) {
        // No updateRegistration here: the item is stored but not observed, so updating what it
        // shows requires calling setItem again.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setItem during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemTextRes = 0;
        com.amazon.cosmos.ui.common.views.listitems.TooltipItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read item
                    if (item != null) {
                        // read item.textRes
                        itemTextRes = item.getTextRes();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int overload of setText treats itemTextRes as a string resource id and looks it
            // up.
            this.textView.setText(itemTextRes);
        }
    }
}
