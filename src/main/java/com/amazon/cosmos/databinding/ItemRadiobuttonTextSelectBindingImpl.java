/*
 * Binds a RadioButtonTextSelectListItem to a row with a radio button, a title, a subtitle, an
 * extra text view, a thumbnail image and a divider. Item changes record bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears the bits, reads the matching values from
 * the item and its optional thumbnail accessory, and updates only the views those bits cover. The
 * enabled state, line limit and thumbnail are refreshed only when the item is replaced or fully
 * invalidated, while the other properties each have their own bit.
 */
package com.amazon.cosmos.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.ImageThumbnailAccessoryItem;
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonTextSelectListItem;

public class ItemRadiobuttonTextSelectBindingImpl extends ItemRadiobuttonTextSelectBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;
    @androidx.annotation.NonNull
    private final TextView mboundView4;
    @androidx.annotation.NonNull
    private final ImageView mboundView5;
    @androidx.annotation.NonNull
    private final View mboundView6;
    /**
     * The bits are: 0x1 item replaced or all properties, 0x2 selected, 0x4 text, 0x8
     * subtextVisibility, 0x10 subtext, 0x20 dividerVisibility, and 0x40 full invalidation. The
     * start value -1 holds every bit until the constructor sets 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemRadiobuttonTextSelectBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven views are mapped. Positions 3, 2 and 1 go to the superclass as subtitle, title and
        // radio button, and 0, 4, 5 and 6 are kept here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings({"unchecked"})
    private ItemRadiobuttonTextSelectBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, @androidx.annotation.NonNull Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (RadioButton) bindings[1]
                );
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask checked in executeBindings includes 0x40, so this single bit
                // refreshes all views.
                mDirtyFlags = 0x40L;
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
            setItem((RadioButtonTextSelectListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable RadioButtonTextSelectListItem Item) {
        // Re-targets the change observer in slot 0 to the new item, so its later notifications
        // reach onItemChanged.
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
                return onItemChanged((RadioButtonTextSelectListItem) object, fieldId);
        }
        return false;
    }

    // Marks the dirty flag bit of the changed item property.
    private boolean onItemChanged(RadioButtonTextSelectListItem Item, int fieldId) {
        // Unrecognised properties return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.subtextVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.subtext) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.dividerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Clearing the flags inside the lock keeps any bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        RadioButtonTextSelectListItem item = mItem;
        boolean itemEnabled = false;
        java.lang.CharSequence itemSubtitle = null;
        java.lang.String itemAccessoryItemImageUrl = null;
        int itemMaxLines = 0;
        boolean itemAccessoryItemJavaLangObjectNull = false;
        View.OnClickListener itemAccessoryItemOnClickListener = null;
        Drawable itemAccessoryItemDrawable = null;
        int itemAccessoryItemImageOptions = 0;
        int itemSubtitleVisibility = 0;
        int itemDividerVisibility = 0;
        java.lang.CharSequence itemTitle = null;
        boolean itemSelected = false;

        if ((dirtyFlags & 0x7fL) != 0) {
            // Only item replacement or invalidation (0x41) reaches this block. A change to a
            // single property such as selected (0x2) leaves the enabled state, line limit and
            // thumbnail as they are.
            if ((dirtyFlags & 0x41L) != 0) {
                    ImageThumbnailAccessoryItem itemAccessoryItem = null;
                    if (item != null) {
                        item.getStyle();
                        // read item.getEnabled()
                        itemEnabled = item.getEnabled();
                        // read item.getAccessoryItem()
                        itemAccessoryItem = item.getThumbnail();
                        // read item.getMaxLines()
                        itemMaxLines = item.getMaxLines();
                    }
                    // A null item leaves the accessory null. The thumbnail is then hidden and
                    // given a null listener, null URL, zero placeholder and null error drawable.
                    itemAccessoryItemJavaLangObjectNull = (itemAccessoryItem) != (null);
                    if (itemAccessoryItem != null) {
                        itemAccessoryItemOnClickListener = itemAccessoryItem.getOnClickListener();
                        itemAccessoryItemDrawable = itemAccessoryItem.getErrorDrawable();
                        itemAccessoryItemImageOptions = itemAccessoryItem.getPlaceholderResId();
                        itemAccessoryItemImageUrl = itemAccessoryItem.getUrl();
                    }
            }
            // Example: a subtextVisibility change sets 0x8, and 0x8 & 0x49 is nonzero, so the
            // subtitle visibility is re-read and applied to subtitleText.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (item != null) {
                        // read item.getSubtitleVisibility()
                        itemSubtitleVisibility = item.getSubtitleVisibility();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (item != null) {
                        // read item.getDividerVisibility()
                        itemDividerVisibility = item.getDividerVisibility();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (item != null) {
                        // read item.getTitle()
                        itemTitle = item.getText();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                    if (item != null) {
                        // read item.isSelected()
                        itemSelected = item.isSelected();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (item != null) {
                        // read item.getSubtitle()
                        itemSubtitle = item.getSubtitle();
                    }
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.subtitleText.setVisibility(itemSubtitleVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.titleText.setEnabled(itemEnabled);
            this.titleText.setMaxLines(itemMaxLines);
            ViewBindingAdapter.setViewVisibility(this.mboundView4, false);
            this.mboundView4.setOnClickListener(null);
            // The thumbnail is shown only when an accessory exists; its click listener, URL,
            // placeholder and error drawable all come from that accessory.
            ViewBindingAdapter.setViewVisibility(this.mboundView5, itemAccessoryItemJavaLangObjectNull);
            this.mboundView5.setOnClickListener(itemAccessoryItemOnClickListener);
            ImageViewBindingAdapter.loadImageWithOptions(this.mboundView5, itemAccessoryItemImageUrl, itemAccessoryItemImageOptions, 0, itemAccessoryItemDrawable);
            // The title and radio button take the same enabled flag, so both follow the item's
            // enabled state together.
            this.radioButton.setEnabled(itemEnabled);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView6.setVisibility(itemDividerVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Example: selecting the row sets 0x2, and of all the masks only 0x43 matches, so the
            // radio button's checked state is the only view updated.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, itemSelected);
        }
    }
}
