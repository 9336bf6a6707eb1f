/*
 * Keeps one row in step with a BarrierOperationListItem by observing two of its observables and
 * rewriting only the views each one drives. setItem and changes to the observables set dirty bits
 * and schedule a pass. executeBindings re-reads and re-registers whichever observables those bits
 * touch. The single click listener forwards a tap to the unlock method of whatever item is bound
 * at that moment.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.features.feed.barrier.views.widgets.BarrierOperationListItem;

/**
 * Binds a BarrierOperationListItem to its row: the unlock button shows while the item has a
 * barrier and is disabled while an unlock runs, the progress bar shows while it runs, and the
 * error text shows after a failed unlock. Local fields: 0 hasBarriers, 1 state. Dirty bits: 0x1
 * hasBarriers, 0x2 state, 0x4 item, 0x8 full rebind.
 */
public class ItemBarrierOperationBindingImpl extends ItemBarrierOperationBinding implements com.amazon.cosmos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Built once with this binding as its listener and source id 1; _internalCallbackOnClick
     * ignores the id because only one view is clickable.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1;

    public ItemBarrierOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views: the root layout, Button, ProgressBar and TextView at
        // indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBarrierOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // Two local field slots, one for each observable the row watches.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Built before invalidateAll requests the first pass, which is the pass that installs it
        // on the button.
        mCallback1 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone selects all three blocks of executeBindings, because each of their masks
            // includes it.
            mDirtyFlags = 0x8L;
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
        // 78 is the binding id of the item variable.
        if (BR.item == variableId) {
            setItem((BarrierOperationListItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable BarrierOperationListItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x4 is in both the 0xd and 0xe masks, so a new item re-reads both observables and
            // moves both registrations to the new item's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, the whole value, counts; slot n sets bit 1 << n.
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                // For example, a change to state in slot 1 sets 0x2, and a change to hasBarriers
                // in slot 0 sets 0x1.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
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
        BarrierOperationListItem item = mItem;
        androidx.databinding.ObservableBoolean itemHasBarriers = null;
        androidx.databinding.ObservableField<BarrierOperationListItem.State> itemState = null;
        boolean itemHasBarriersGet = false;
        BarrierOperationListItem.State itemStateGet = null;

        // 0xd is 0x1, 0x4 and 0x8 combined: a hasBarriers change, a new item or a full rebind. A
        // state change alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            if (item != null) {
                // read item.hasBarriers
                itemHasBarriers = item.getHasBarriers();
            }
            // Called even with null so the slot drops its listener on the previous observable;
            // otherwise changes to an old item would still reach this row.
            updateRegistration(0, itemHasBarriers);
            if (itemHasBarriers != null) {
                // With no item or no observable the value stays false, which hides the button.
                itemHasBarriersGet = itemHasBarriers.get();
            }
            this.mboundView1.setVisibility(itemHasBarriersGet ? View.VISIBLE : View.GONE);
        }
        // 0xe is 0x2, 0x4 and 0x8 combined: a state change, a new item or a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
            if (item != null) {
                // read item.state
                itemState = item.getState();
            }
            updateRegistration(1, itemState);
            if (itemState != null) {
                itemStateGet = itemState.get();
            }
            // A null state leaves the button enabled and hides both the progress bar and the error
            // text.
            this.mboundView1.setEnabled(itemStateGet != BarrierOperationListItem.State.UNLOCKING);
            this.mboundView2.setVisibility(itemStateGet == BarrierOperationListItem.State.UNLOCKING ? View.VISIBLE : View.GONE);
            this.mboundView3.setVisibility(itemStateGet == BarrierOperationListItem.State.ERROR ? View.VISIBLE : View.GONE);
        }
        // Installed once; the callback reads the item at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The click does nothing while no item is bound.
        BarrierOperationListItem item = mItem;
        if (item != null) {
            item.unlock();
        }
    }
}
