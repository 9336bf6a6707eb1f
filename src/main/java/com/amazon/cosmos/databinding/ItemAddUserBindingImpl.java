/*
 * Sets up the add user row: a contact icon and name text found by id, and an included hr layout
 * with its own binding. The item is stored but never written to these views. Each binding pass
 * clears this object's bits and then runs the included binding. Invalidation, pending checks and
 * the lifecycle owner are all passed on to that binding.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.listitems.AddUserItem;

public class ItemAddUserBindingImpl extends ItemAddUserBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots are used; the root LinearLayout at 0 includes the hr layout, whose binding
        // lands in slot 1.
        sIncludes = new IncludedLayouts(4);
        // includes the hr layout
        sIncludes.setIncludes(
                0,
                new String[]{"hr"},
                new int[]{1},
                new int[]{R.layout.hr}
        );

        // The icon and name are located by id into slots 2 and 3 and handed to the base class
        // fields.
        sViewsWithIds = new SparseIntArray();
        // the user icon and user name views
        sViewsWithIds.put(R.id.contact_icon, 2);
        sViewsWithIds.put(R.id.name_text, 3);
    }

    // views
    @NonNull
    private final HrBinding included;
    @NonNull
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemAddUserBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ItemAddUserBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // The 1 passed up reserves one observed field at index 0; onFieldChange sets bit 1 when
        // that field reports an all-properties change.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (TextView) bindings[3]);
        included = (HrBinding) bindings[1];
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(included);

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Bit 2 marks this full refresh; the hr binding is invalidated as well, so both
            // redraw.
            mDirtyFlags = 2;
        }

        included.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the hr binding counts here too, because executeBindings runs it.
        if (included.hasPendingBindings()) {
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
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @MainThread
    @Override
    protected void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0L;
        }

        // Runs the child's pending bindings on every pass, whatever this object's bits were.
        executeBindingsOn(included);
    }

    @MainThread
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {

        boolean variableSet = true;

        if (BR.item == variableId) {
            setItem((AddUserItem) value);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @MainThread
    public void setItem(@Nullable AddUserItem item) {
        // Only stores the item; no registration, dirty bit or rebind request follows.
        this.mItem = item;
    }
}
