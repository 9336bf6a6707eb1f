/*
 * Binds one lock profile row to a LockProfileDataItem. setItem, or setVariable with BR.item,
 * stores the item, registers it for property-change callbacks and requests a rebind. onFieldChange
 * turns those callbacks into bits in mDirtyFlags, the state that every path shares and that is
 * guarded by synchronizing on this. executeBindings later takes a snapshot of those bits, clears
 * them, and writes only the affected values into the views. The constructor ends in invalidateAll,
 * so the first pass writes every view even before an item is set.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class ItemLockProfileDataBindingImpl extends ItemLockProfileDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the inner container is looked up by id, into slot 6. mapBindings fills the other
        // slots from the views' binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.inner_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView5;

    public ItemLockProfileDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: indices 0 to 5 come from tags and 6 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLockProfileDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the item. Slots 4, 6 and 1 become
        // the base class's text view, inner container and image view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.textView.setTag(null);
        this.imageView.setTag(null);
        // Stores this binding on the root view so the binding can be fetched from the view later.
        setRootTag(root);
        // Without this pass, views would keep their layout defaults until the first setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask in executeBindings includes 0x10, so a
                // full rebind runs every branch no matter which other bits were pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag change until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the only id accepted. Any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.item == variableId) {
            setItem((com.amazon.cosmos.ui.guestaccess.viewModels.LockProfileDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.amazon.cosmos.ui.guestaccess.viewModels.LockProfileDataItem Item) {
        // Slot 0 is moved from the previous item to the new one, so the old item's later changes
        // no longer reach onFieldChange. With null, the slot is simply cleared.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The rebind is scheduled rather than run here, so several setter calls in a row collapse
        // into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot, so any other localFieldId is ignored.
                return onItemChanged((com.amazon.cosmos.ui.guestaccess.viewModels.LockProfileDataItem) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(com.amazon.cosmos.ui.guestaccess.viewModels.LockProfileDataItem Item, int fieldId) {
        // A whole-object notice is treated like a new item (0x1). That bit is in every mask, so
        // all properties are re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
                // Each finer property id sets its own bit: enabled gives 0x2,
                // titleTextColorResource 0x4 and inSync 0x8. Returning true makes the framework
                // schedule a rebind. Any other id returns false and the views stay as they are.
                if (fieldId == BR.enabled) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                if (fieldId == BR.titleTextColorResource) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                if (fieldId == BR.inSync) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the item is null: no text, disabled, icon
        // id 0 and visibility 0.
        boolean itemDividerViewVisible = false;
        com.amazon.cosmos.ui.guestaccess.viewModels.LockProfileDataItem item = mItem;
        java.lang.String ItemTitle = null;
        boolean ItemIsEnabled = false;
        boolean statusTextViewVisible = false;
        int ItemIconId = 0;
        int itemMainColor = 0;
        int statusTextVisible = 0;
        java.lang.CharSequence ItemStatusText = null;

        // 0x1f covers all five bits. The inner masks then pick which properties to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x11 is the item bit or the full rebind bit. For example, with only the enabled bit
            // set (0x2) this block is skipped, and title, summary, icon and divider values are not
            // re-read.
            if (((dirtyFlags & 0x11L) != 0)) {
                    if (item != null) {
                        // read item.getItemDividerViewVisible()
                        itemDividerViewVisible = item.isClickable();
                    }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (item != null) {
                        // read item.getStatusTextVisible()
                        statusTextVisible = item.getSummaryVisibility();
                    }
                }
                    if (item != null) {
                        // read item.getTitle()
                        ItemTitle = item.getTitle();
                    }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (item != null) {
                        // read item.getIconId()
                        ItemIconId = item.getIconRes();
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (item != null) {
                        // read item.getStatusText()
                        ItemStatusText = item.getSummary();
                    }
                }
            }
            // 0x15 adds the titleTextColorResource bit, so a change to that property alone
            // re-reads only the text color.
            if (((dirtyFlags & 0x15L) != 0)) {
                    if (item != null) {
                        // read item.getMainColor()
                        itemMainColor = item.getTextColorRes();
                    }
            }
            // 0x13 adds the enabled bit. A change to enabled alone refreshes just the two text
            // views' enabled state.
            if (((dirtyFlags & 0x13L) != 0)) {
                    if (item != null) {
                        // read item.isEnabled()
                        ItemIsEnabled = item.isEnabled();
                    }
            }
            // 0x19 adds the inSync bit. The value from getChecked is inverted below even when the
            // item is null. A null item therefore gives true, and getChecked returning true hides
            // the status text view.
            if (((dirtyFlags & 0x19L) != 0)) {
                if (item != null) {
                    // read item.isLabelHidden()
                    statusTextViewVisible = item.getChecked();
                }
                    // read !item.isLabelHidden()
                    statusTextViewVisible = !statusTextViewVisible;
            }
        }
        // The apply stage uses the same masks as the read stage, so each view is touched only when
        // the inputs it depends on may have changed.
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView2.setEnabled(ItemIsEnabled);
            this.mboundView3.setEnabled(ItemIsEnabled);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemStatusText);
            // getSummaryVisibility must return a View visibility constant. A null item passes 0,
            // which equals View.VISIBLE.
            this.mboundView3.setVisibility(statusTextVisible);
            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.mboundView5, itemDividerViewVisible);
            // With a null item, icon id 0 is passed to setImageSrc.
            com.amazon.cosmos.databinding.ImageSrcBindingAdapter.setImageSrc(this.imageView, ItemIconId);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.amazon.cosmos.databinding.TextViewBindingAdapter.setTextColorResource(this.mboundView2, itemMainColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.textView, statusTextViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.isEnabled
        flag 2 (0x4L): item.mainColor
        flag 3 (0x8L): item.labelHidden
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
