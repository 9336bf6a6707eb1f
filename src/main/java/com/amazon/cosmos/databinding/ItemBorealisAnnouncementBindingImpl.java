/*
 * Binds a BorealisNudgeAnnouncementItem to an announcement row with two icons, a title and an
 * action text, and observes the item so that one property change refreshes only the views that
 * depend on it. setItem and onItemChanged OR bits into mDirtyFlags under the instance lock, and
 * invalidateAll replaces them with the full-rebind bit 0x20. executeBindings takes the flags and
 * clears them in one step, reads from the item only the values whose masks match, then writes
 * those values into the views. The two click listeners are wrappers that are kept and re-pointed
 * at the current item rather than rebuilt.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

public class ItemBorealisAnnouncementBindingImpl extends ItemBorealisAnnouncementBinding {

    /**
     * Both tables are null, so mapBindings resolves every view by its binding tag, with no
     * included layouts and no id-only lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView actionText;
    // variables
    private OnClickListenerImpl mItemOnClickViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mItemOnActionViewAndroidViewViewOnClickListener;

    public ItemBorealisAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 5 entries because the constructor reads indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemBorealisAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only slot 0, the item, is observed, which matches
        // updateRegistration(0, ...) and the single case in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3]
        );
        // Tags are cleared after lookup so that the binding tags that mapBindings used do not stay
        // on the views.
        this.primaryIcon.setTag(null);
        this.secondaryIcon.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionText = (android.widget.TextView) bindings[4];
        this.actionText.setTag(null);
        setRootTag(root);
        // Marks every view dirty, so the first pass binds the row before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is in every mask that executeBindings tests, so assigning it rather than
            // ORing it still refreshes every view. It is also the only bit that reaches the
            // setMultiLinkEnabled step.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit is a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false so the caller knows that this
        // layout has no such variable.
        if (BR.item == variableId) {
            setItem((com.amazon.cosmos.ui.common.views.listitems.BorealisNudgeAnnouncementItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.amazon.cosmos.ui.common.views.listitems.BorealisNudgeAnnouncementItem Item) {
        // Moves observer slot 0 to the new item, so later property changes on it reach
        // onFieldChange. A null item leaves nothing observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is in every read mask (0x23, 0x25, 0x21, 0x29, 0x31), so replacing the item
            // re-reads every value but does not re-run the 0x20-only step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((com.amazon.cosmos.ui.common.views.listitems.BorealisNudgeAnnouncementItem) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(com.amazon.cosmos.ui.common.views.listitems.BorealisNudgeAnnouncementItem Item, int fieldId) {
        // Each property maps to its own bit: _all to 0x1, titleImageUrl to 0x2, dismissible to
        // 0x4, title to 0x8 and body to 0x10. Returning true asks for a rebind, while an unrelated
        // field returns false and causes none.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.titleImageUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.dismissible) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.body) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNudgeText = null;
        boolean itemShouldShowAction = false;
        OnClickListenerImpl itemOnClickViewAndroidViewViewOnClickListener = null;
        java.lang.CharSequence itemFormattedText = null;
        OnClickListenerImpl1 itemOnActionViewAndroidViewViewOnClickListener = null;
        java.lang.String itemTitle = null;
        // The item is read once so that a setItem call during the pass cannot swap it between
        // reads. If it is null, every local keeps its null or false default and that default is
        // written to the views.
        com.amazon.cosmos.ui.common.views.listitems.BorealisNudgeAnnouncementItem Item = mItem;

        // 0x3f is the union of all six bits. Any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, a title change sets 0x8. Since 0x8 & 0x23 is 0, the nudge text is
            // skipped, while 0x8 & 0x29 is 0x8, so the title is read and written.
            if (((dirtyFlags & 0x23L) != 0) && (Item != null)) {
                // read item.nudgeText
                itemNudgeText = Item.getNudgeText();
            }
            if (((dirtyFlags & 0x25L) != 0) && (Item != null)) {
                // read item.shouldShowAction
                itemShouldShowAction = Item.shouldShowAction();
            }
            // Listeners depend only on which item is bound, so they are refreshed only on 0x21,
            // meaning a replaced item or a full rebind.
            if (((dirtyFlags & 0x21L) != 0) && (Item != null)) {
                // read item::onSecondaryAction
                itemOnClickViewAndroidViewViewOnClickListener = (mItemOnClickViewAndroidViewViewOnClickListener == null) ? (mItemOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnClickViewAndroidViewViewOnClickListener;
                mItemOnClickViewAndroidViewViewOnClickListener.setValue(Item);
            }
            if (((dirtyFlags & 0x29L) != 0) && (Item != null)) {
                // read item.title
                itemTitle = Item.getTitle();
            }
            if (((dirtyFlags & 0x31L) != 0) && (Item != null)) {
                // read item.formattedText
                itemFormattedText = Item.getFormattedText();
            }
            if (((dirtyFlags & 0x21L) != 0) && (Item != null)) {
                // read item::onPrimaryAction
                itemOnActionViewAndroidViewViewOnClickListener = (mItemOnActionViewAndroidViewViewOnClickListener == null) ? (mItemOnActionViewAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mItemOnActionViewAndroidViewViewOnClickListener;
                mItemOnActionViewAndroidViewViewOnClickListener.setValue(Item);
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The primary icon's visibility follows shouldShowAction, which is re-read when the
            // dismissible bit 0x4 is set.
            ViewBindingAdapter.setViewVisibility(this.primaryIcon, itemShouldShowAction);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The primary icon triggers onPrimaryAction, while the title and the action text share
            // one listener that triggers onSecondaryAction.
            this.primaryIcon.setOnClickListener(itemOnActionViewAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(itemOnClickViewAndroidViewViewOnClickListener);
            this.actionText.setOnClickListener(itemOnClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The secondary icon loads its image from the item's nudge text. The reload happens on
            // a new item, on a titleImageUrl change (0x2) or on a full rebind.
            ImageViewBindingAdapter.loadImageWithOptions(this.secondaryIcon, itemNudgeText, 0, 0, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The action text shows formattedText, which is refreshed when the body bit 0x10 is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, itemFormattedText);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full rebind because the setting does not depend on the item.
            TextViewBindingAdapter.setMultiLinkEnabled(this.actionText, true);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.amazon.cosmos.ui.common.views.listitems.BorealisNudgeAnnouncementItem value;

        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.common.views.listitems.BorealisNudgeAnnouncementItem value) {
            this.value = value;
            // Returns null for a null item so that a caller could clear a listener. In this class,
            // setValue is only called with a non-null item.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The item is set in the same 0x21 pass that attaches this listener, so value is in
            // place before any click.
            this.value.onSecondaryAction(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.amazon.cosmos.ui.common.views.listitems.BorealisNudgeAnnouncementItem value;

        public OnClickListenerImpl1 setValue(com.amazon.cosmos.ui.common.views.listitems.BorealisNudgeAnnouncementItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrimaryAction(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
