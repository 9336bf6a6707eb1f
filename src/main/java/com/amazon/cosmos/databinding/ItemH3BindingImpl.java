/*
 * Binds a TextListItem to a root TextView, setting both its text and its movement method.
 * mDirtyFlags uses 0x1 for a new or wholly changed item, 0x2 for a movementMethod notification and
 * 0x4 for invalidateAll. executeBindings applies the movement method for any of these bits, and
 * the text only for 0x1 or 0x4, so a movement-method change costs no text rewrite.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.BR;

public class ItemH3BindingImpl extends ItemH3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starting at -1L keeps hasPendingBindings true until the constructor's invalidateAll narrows
     * the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemH3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemH3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[0]
        );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.amazon.cosmos.ui.common.views.listitems.TextListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.amazon.cosmos.ui.common.views.listitems.TextListItem item) {
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
            // 0x4 lies in both masks, 0x5 and 0x7, so invalidation refreshes the text and the
            // movement method together.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markItemDirty((com.amazon.cosmos.ui.common.views.listitems.TextListItem) object, fieldId);
        }
        return false;
    }

    /**
     * BR._all sets 0x1 and BR.movementMethod sets 0x2. Any other property id returns false and
     * triggers no rebind.
     */
    private boolean markItemDirty(com.amazon.cosmos.ui.common.views.listitems.TextListItem object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.movementMethod) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.amazon.cosmos.ui.common.views.listitems.TextListItem item = this.item;
        android.text.method.MovementMethod itemGetMovementMethod = null;
        CharSequence itemText = null;

        // Example: a movementMethod notification leaves dirtyFlags at 0x2. 0x2 & 0x7 is nonzero,
        // so getMovementMethod is reread and applied. 0x2 & 0x5 is zero, so the text is left as it
        // was.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    itemGetMovementMethod = item.getMovementMethod();
                }

                // the text is only re-read when the item itself changed
                if ((dirtyFlags & 0x5L) != 0 && item != null) {
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item passes a null movement method to the TextView.
            this.textView.setMovementMethod(itemGetMovementMethod);
        }
    }
}
