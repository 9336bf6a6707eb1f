/*
 * Binds a PromoNudgeItem to a row made of a container, an image and a second image that acts as an
 * action button, and keeps the views in step as the item changes. Setting the item, or a change
 * the item reports, only records bits in mDirtyFlags and asks for a rebind. executeBindings later
 * snapshots and clears those bits and updates only the views whose bits are set. Clicks on the
 * first image go through a fixed callback that looks up the current item at click time, while the
 * second image gets a reusable listener object that wraps the item.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.features.nudges.views.PromoNudgeItem;
import com.amazon.cosmos.generated.callback.OnClickListener;

public class ItemPromoNudgeBindingImpl extends ItemPromoNudgeBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    // variables
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback2;
    // listeners
    private OnClickListenerImpl mItemOnItemClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the item was replaced or reported a change to all its properties, 0x2 means
     * its dismissible property changed, and 0x4 means a full invalidation. The start value -1 has
     * every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemPromoNudgeBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects the layout's three views into an array indexed by binding position,
        // and the private constructor casts them into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings({"unchecked"})
    private ItemPromoNudgeBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, @androidx.annotation.NonNull Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the item, which setItem
        // registers and onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Sets 0x4 and schedules the first pass, so the views are bound even if no item is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 78 is the binding id of the item variable
        if (BR.item == variableId) {
            setItem((PromoNudgeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable PromoNudgeItem Item) {
        // Moves the change observer from the old item to the new one in slot 0, so later property
        // changes on this item reach onItemChanged.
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
                return onItemChanged((PromoNudgeItem) object, fieldId);
        }
        return false;
    }

    // Marks the dirty flag bit of the changed item property.
    private boolean onItemChanged(PromoNudgeItem Item, int fieldId) {
        // Property changes other than all and dismissible return false and leave the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dismissible) {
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
            // Reading and clearing the flags under the same lock means a change that arrives while
            // views are updated sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        PromoNudgeItem item = mItem;
        OnClickListenerImpl itemOnItemClickAndroidViewViewOnClickListener = null;
        boolean itemCanOpenNudge = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // The image URL and click listener depend only on item replacement (0x1) or full
            // invalidation (0x4). For a lone dismissible change, 0x2 & 0x5 = 0, so they are
            // skipped.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.onItemClick(android.view.View)
                    if (mItemOnItemClickAndroidViewViewOnClickListener == null) {
                        mItemOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // With a null item this block is skipped and the local stays null, so the
                    // second image is cleared of its listener below.
                    itemOnItemClickAndroidViewViewOnClickListener = mItemOnItemClickAndroidViewViewOnClickListener.setValue(item);
                }
            }
            // Visibility is re-read for every bit, including a lone dismissible change; with a
            // null item it falls back to false.
            if (item != null) {
                // read item.getCanOpenNudge()
                itemCanOpenNudge = item.shouldShowAction();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback does not depend on the item, so it is attached only on full
            // invalidation (0x4). It reports source id 1 to _internalCallbackOnClick.
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.loadImageWithListener(this.mboundView1, itemImageUrl, item);
            this.mboundView2.setOnClickListener(itemOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after only a dismissible change, dirtyFlags is 0x2, so this is the only
            // view update that runs.
            ViewBindingAdapter.setViewVisibility(this.mboundView2, itemCanOpenNudge);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        PromoNudgeItem item = mItem;

        // With no item set, a click on the first image does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.openPromo(getRoot().getContext());
        }
    }

    /**
     * Holds one item and forwards clicks to its onItemClick; the binding keeps a single instance
     * and swaps the item in on each pass.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PromoNudgeItem value;
        public OnClickListenerImpl setValue(PromoNudgeItem value) {
            this.value = value;
            // Returning null for a null item lets the caller attach no listener at all, rather
            // than one that would call through a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onItemClick(arg0); 
        }
    }
}
