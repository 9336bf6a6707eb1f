/*
 * Binds an add item to a row with a text label, a divider whose visibility the item supplies, and
 * an add icon found by id. Replacing the item, and property events for its text and divider
 * visibility, each set their own bit in mDirtyFlags. executeBindings masks those bits, so a label
 * change does not touch the divider and a divider change does not touch the label.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.listitems.AddCustomListItem;

public class ItemAddBindingImpl extends ItemAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // The icon is located by its id and placed in slot 3; slots 0 to 2 hold the root layout,
        // the label and the divider.
        sViewsWithIds = new SparseIntArray();
        // the add icon view
        sViewsWithIds.put(R.id.icon_add, 3);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final View dividerView;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemAddBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ItemAddBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // The 1 passed up reserves one observed field, the item, which setItem registers at index
        // 0.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (TextView) bindings[1]);
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout = rootLayout;
        this.rootLayout.setTag(null);
        View dividerView = (View) bindings[2];
        this.dividerView = dividerView;
        this.dividerView.setTag(null);
        this.addLabel.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Bit 1 marks a new item or an all-properties change, bit 2 a text change, bit 4 a
            // divider visibility change and bit 8 this full refresh; assigning 8 replaces any
            // pending bits.
            mDirtyFlags = 8;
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object argument, int fieldId) {

        if (localFieldId != 0) {
            return false;
        }

        // field id 0 stands for a change of all properties
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == BR.bottomDividerVisiblity) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {

        boolean variableSet = true;

        if (BR.item == variableId) {
            setItem((AddCustomListItem) value);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable AddCustomListItem item) {
        // Moves the property listener to the new item, so its text and divider changes reach
        // onFieldChange; null removes the registration.
        updateRegistration(0, item);
        this.mItem = item;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(BR.item);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // field item.text
        CharSequence itemText = null;
        // visibility
        int visibility = 0;
        // field item != null;
        boolean itemNonNull = false;
        // item
        AddCustomListItem item = mItem;

        // 0xf covers every bit, so with none set both reads below are skipped.
        if ((dirtyFlags & 0xfL) != 0L) {

            // 0xd is bits 1, 4 and 8, so visibility is read again for a new item, a visibility
            // change or a full refresh; with a null item it stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0xdL) != 0L) {

                itemNonNull = item != null;

                if (itemNonNull) {
                    visibility = item.getDividerVisibility();
                }
            }
            // 0xb is bits 1, 2 and 8. For example, a text change alone sets 2, and 2 & 0xd is 0,
            // so only the label is rewritten and the divider is left alone.
            if ((dirtyFlags & 0xbL) != 0L) {

                itemNonNull = item != null;

                if (itemNonNull) {
                    itemText = item.getText();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            this.dividerView.setVisibility(visibility);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(this.addLabel, itemText);
        }
    }
}
