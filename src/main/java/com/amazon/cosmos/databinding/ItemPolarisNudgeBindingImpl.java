/*
 * Binds a nudge announcement row to a PolarisNudgeAnnouncementItem. setItem and the item's
 * property notifications record bits in mDirtyFlags, and executeBindings re-reads only the getters
 * those bits cover. Title, body text, image and a tappable icon are updated independently, so a
 * single property change touches a single view. Icon taps go to item.onActionClick along with the
 * tapped view.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

public class ItemPolarisNudgeBindingImpl extends ItemPolarisNudgeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id; all five slots come from tagged views.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView subtext;
    // variables
    private OnClickListenerImpl mItemIconOnClickAndroidViewViewOnClickListener;

    public ItemPolarisNudgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPolarisNudgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed slot, the item, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.subtext = (android.widget.TextView) bindings[4];
        this.subtext.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 so the first pass binds every view, including the subtext's link movement.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and falls inside every mask tested in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than item returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.amazon.cosmos.ui.common.views.listitems.PolarisNudgeAnnouncementItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.amazon.cosmos.ui.common.views.listitems.PolarisNudgeAnnouncementItem Item) {
        // Moves the observer to the new item before storing it, so notifications from a previous
        // item no longer mark this row dirty.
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
                return onChangeItem((com.amazon.cosmos.ui.common.views.listitems.PolarisNudgeAnnouncementItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.amazon.cosmos.ui.common.views.listitems.PolarisNudgeAnnouncementItem Item, int fieldId) {
        // Bits are _all 0x1, title 0x2, dismissible 0x4, bodyImageUrl 0x8 and body 0x10; any other
        // id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.dismissible) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.bodyImageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.body) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during the pass set
            // new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString itemFormattedText = null;
        java.lang.String itemNudgeText = null;
        java.lang.String itemTitle = null;
        com.amazon.cosmos.ui.common.views.listitems.PolarisNudgeAnnouncementItem item = mItem;
        android.view.View.OnClickListener itemIconOnClickAndroidViewViewOnClickListener = null;
        boolean itemShouldShowAction = false;

        // 0x3f spans all six bits; each inner test pairs one property bit with 0x1 (new item) and
        // 0x20 (full refresh).
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }
            // For example, a body notification sets 0x10. 0x31 & 0x10 is nonzero, so formattedText
            // is re-read and the subtext rewritten; 0x23, 0x25 and 0x29 each give zero with 0x10,
            // so the title, icon and image are left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (item != null) {
                        // read item.formattedText
                        itemFormattedText = item.getFormattedText();
                    }
            }
            // A dismissible notification (0x4) drives the icon's visibility through
            // shouldShowAction.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (item != null) {
                        // read item.shouldShowAction()
                        itemShouldShowAction = item.shouldShowAction();
                    }
            }
            // A bodyImageUrl notification (0x8) triggers a fresh nudgeText read, and the result is
            // loaded into the image view.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (item != null) {
                        // read item.nudgeText
                        itemNudgeText = item.getNudgeText();
                    }
            }
            // The listener depends only on the item, so only a new item or a full refresh rebuilds
            // it. A null item leaves it null, which clears the icon's listener.
            if ((dirtyFlags & 0x21L) != 0) {
                    // read (item::onActionClick)
                    if (item != null) {
                        if (mItemIconOnClickAndroidViewViewOnClickListener == null) { mItemIconOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl(); }
                        itemIconOnClickAndroidViewViewOnClickListener = mItemIconOnClickAndroidViewViewOnClickListener.setValue(item);
                    }
            }

        }
        if ((dirtyFlags & 0x25L) != 0) {

            ViewBindingAdapter.setViewVisibility(this.icon, itemShouldShowAction);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.icon.setOnClickListener(itemIconOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            ImageViewBindingAdapter.loadImageWithOptions(this.mboundView3, itemNudgeText, 
                0, 0, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtext, itemFormattedText);
        }
        // Link movement on the subtext does not depend on the item, so only a full refresh sets
        // it.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setLinkMovement(this.subtext, true);
        }
    }
    /**
     * A single reusable tap adapter. setValue returns null for a null item so the icon ends up
     * with no listener, and onClick passes the tapped view on to onActionClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.common.views.listitems.PolarisNudgeAnnouncementItem value;
        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.common.views.listitems.PolarisNudgeAnnouncementItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onActionClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
