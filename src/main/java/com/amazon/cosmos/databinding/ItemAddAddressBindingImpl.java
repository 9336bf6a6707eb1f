/*
 * Binds a text list item to an add address row by passing it to an included item_h2 layout, whose
 * binding does the actual view updates. The dirty bits here only decide when the item is handed
 * down. The child binding is run on every pass, and invalidation, pending checks and the lifecycle
 * owner are all passed on to it as well.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.listitems.TextListItem;

public class ItemAddAddressBindingImpl extends ItemAddAddressBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // One entry per binding slot; index 0, the root LinearLayout, includes item_h2, whose
        // binding lands in slot 1.
        sIncludes = new IncludedLayouts(2);
        // includes the item_h2 layout
        sIncludes.setIncludes(
                0,
                new String[]{"item_h2"},
                new int[]{1},
                new int[]{R.layout.item_h2}
        );
    }

    // views
    @NonNull
    private final ItemH2Binding included;
    @NonNull
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemAddAddressBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        2,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ItemAddAddressBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        super(bindingComponent, root, 1);
        included = (ItemH2Binding) bindings[1];
        // Links the included binding to this one as its container, so rebind requests from the
        // child go through this binding.
        setContainedBinding(this.included);

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Bit 2 marks this full refresh, and bit 1 marks a new list item or an all-properties
            // change; assigning replaces any pending bits.
            mDirtyFlags = 2;
        }

        this.included.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the child counts here too, because executeBindings runs it.
        if (this.included.hasPendingBindings()) {
            return true;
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
            // Only BR._all sets a bit; a change to any single property of the list item returns
            // false and triggers no rebind here.
            synchronized (this) {
                mDirtyFlags |= 1L;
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
            setListItem((TextListItem) value);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setListItem(@Nullable TextListItem listItem) {
        updateRegistration(0, listItem);
        this.mListItem = listItem;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        // Notifies under BR.item even though the value is kept in mListItem, matching the id that
        // setVariable maps to this setter.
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

        // listItem
        TextListItem listItem = mListItem;

        // Mask 3 covers bits 1 and 2, so the item is handed down for a new item, an all-properties
        // change or a full refresh; null is passed on as is.
        if ((dirtyFlags & 3L) != 0L) {
            this.included.setItem(listItem);
        }

        // Runs the child's pending bindings on every pass, even when no bit here was set.
        executeBindingsOn(included);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so both bindings follow one lifecycle.
        included.setLifecycleOwner(lifecycleOwner);
    }
}
