/*
 * Wraps an included address-selection row binding and feeds it the address held by a
 * PolarisOOBEAddressItem. setItem sets a dirty bit. On the next pass, executeBindings reads
 * getAddressItem, hands the result to the included binding, and then runs that binding's own
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to the
 * included binding, so the two refresh, report and observe as one.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.FullAddressSelectListItem;
import com.amazon.cosmos.ui.common.views.listitems.PolarisOOBEAddressItem;

/**
 * Shows a PolarisOOBEAddressItem through the included full address select row.
 */
public class ItemAddressPolarisOobeBindingImpl extends ItemAddressPolarisOobeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Sized for the two bindings; the root at index 0 includes the item_full_address_select
        // layout, whose binding lands at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"item_full_address_select"},
            new int[] {1},
            new int[] {com.amazon.cosmos.R.layout.item_full_address_select});
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public ItemAddressPolarisOobeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the root LinearLayout at index 0 and the included row binding at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemAddressPolarisOobeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.amazon.cosmos.databinding.ItemFullAddressSelectBinding) bindings[1]);
        // Makes this binding the container of the included one, so a rebind the included row
        // requests is routed through this binding.
        setContainedBinding(this.addressSelect);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included row too; without it, a full refresh of this row would leave the
        // address part showing old values.
        addressSelect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also counts the included binding's pending work, so a caller waiting for everything to
        // settle sees both bindings.
        if (addressSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((PolarisOOBEAddressItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable PolarisOOBEAddressItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding works against the same lifecycle owner as this
        // one.
        addressSelect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FullAddressSelectListItem itemAddressItem = null;
        PolarisOOBEAddressItem item = mItem;

        // A null item passes null down, so setItem(null) also clears the included row's item.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemAddressItem = item.getAddressItem();
            }
            this.addressSelect.setItem(itemAddressItem);
        }
        // Runs outside the dirty check because the included binding can have work of its own, such
        // as after its own invalidation, even when this item did not change.
        executeBindingsOn(addressSelect);
    }
}
