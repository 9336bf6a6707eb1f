/*
 * Shows a TextListItem's text in a single TextView, which is also the root view, and applies the
 * item's MovementMethod to it. setItem and property notifications set dirty bits: 0x1 for a new or
 * wholly changed item, 0x2 for movementMethod and 0x4 for a full invalidation. executeBindings
 * applies only the parts those bits touch.
 */
package com.amazon.cosmos.databinding;

import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.TextListItem;

public class ItemLinkTextBindingImpl extends ItemLinkTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = -1;

    public ItemLinkTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                1,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    private ItemLinkTextBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        // The TextView at index 0 is the root, so the base class's textView field and the root are
        // the same view.
        super(bindingComponent, root, 1, (TextView) bindings[0]);
        this.textView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x4, which falls inside both masks used in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // 78 is the id of the bound item variable
        if (BR.item == variableId) {
            setItem((TextListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TextListItem Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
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
                return onItemChange((TextListItem) object, fieldId);
        }
        return false;
    }

    /**
     * Only _all and movementMethod notifications mark work; any other property id returns false
     * and leaves the view as it is.
     */
    private boolean onItemChange(TextListItem changedItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.movementMethod) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        MovementMethod temItemMovementMethod = null;
        java.lang.CharSequence itemText = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextListItem item = mItem;
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                // Read for any dirty bit; a null item gives a null movement method, which is still
                // applied to the view below.
                temItemMovementMethod = ((item != null) ? item.getMovementMethod() : null);
            }
            // Mask 0x5 = 0x1|0x4 leaves out 0x2; for example, flags of 0x2 give 0x2 & 0x5 = 0, so
            // a movementMethod notification does not reread the text.
            if (((dirtyFlags & 0x5L) != 0) && (item != null)) {
                // read item.text
                itemText = item.getText();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.textView.setMovementMethod(temItemMovementMethod);
        }
    }
}
