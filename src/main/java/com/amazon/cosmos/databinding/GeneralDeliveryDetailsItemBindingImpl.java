/*
 * Binds a TextListItem to the row's detailText. setItem stores the item, registers it as
 * observable slot 0 and marks flag 0x1, and any whole-object change from the item marks the same
 * flag. executeBindings copies item.getText() into detailText whenever the item flag or the
 * full-invalidation flag (0x2) is set, and writes null text when the item is null.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.listitems.TextListItem;

public class GeneralDeliveryDetailsItemBindingImpl extends GeneralDeliveryDetailsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The separator has no binding expression, so mapBindings finds it by id and puts it in
        // slot 2 of the mapped array.
        sViewsWithIds.put(R.id.separator, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public GeneralDeliveryDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GeneralDeliveryDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for the item itself.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.detailText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets 0x2, which falls inside mask 0x3, so the first pass sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TextListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TextListItem Item) {
        // Registering in slot 0 replaces whatever was tracked there before, so only changes from
        // the new item reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TextListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TextListItem Item, int fieldId) {
        // Only BR._all marks the row dirty; notifications for a single property id return false
        // and leave the text as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are taken and cleared under the lock, so a change made while binding is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        CharSequence itemGetText = null;
        TextListItem item = mItem;

        // Both the item flag 0x1 and the invalidation flag 0x2 fall in 0x3, so either one re-reads
        // the text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getText()
                    itemGetText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, itemGetText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
