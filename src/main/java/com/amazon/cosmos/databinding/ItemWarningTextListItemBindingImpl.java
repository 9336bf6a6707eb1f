/*
 * Shows a WarningTextListItem as a row: a text view with a message, a text colour and a start
 * drawable, plus a plain view at index 2. The item is observable field 0. Its message, text colour
 * and icon observables are fields 1 to 3, registered again on each bind. Each field has its own
 * bit, 0x1 to 0x8, and 0x10 marks invalidation. executeBindings updates each attribute only when
 * its field, the item or the invalidate bit is set, and applies link support and the index-2
 * view's visibility only on invalidation.
 */
package com.amazon.cosmos.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.WarningTextListItem;

public class ItemWarningTextListItemBindingImpl extends ItemWarningTextListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final View mboundView2;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public ItemWarningTextListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWarningTextListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: the item (0), then the message, text colour and icon observables it
        // returns (1 to 3).
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is also the only bit that turns on multi-link support and shows the view at
                // index 2, so those run only after an invalidation.
                mDirtyFlags = 0x10L;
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
        if (BR.item == variableId) {
            setItem((WarningTextListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((WarningTextListItem) object, fieldId);
            case 1 :
                return onChangeItemMessage((ObservableField<SpannableString>) object, fieldId);
            case 2 :
                return onChangeItemCount((ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemSecondaryCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(WarningTextListItem Item, int fieldId) {
        // The item's BR._all notification sets 0x1, which every mask below includes, so all three
        // observables are fetched and registered again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMessage(ObservableField<SpannableString> ItemMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCount(ObservableInt ItemCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSecondaryCount(ObservableInt ItemSecondaryCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setItem(WarningTextListItem Item) {
        // Moves the listener from any previous item to this one before storing it; null
        // unregisters.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString itemMessageGet = null;
        int itemCountGet = 0;
        int itemSecondaryCountGet = 0;
        WarningTextListItem item = mItem;

        if ((dirtyFlags & 0x1fL) != 0) {
                // Each mask joins an observable's own bit with the item bit 0x1 and the invalidate
                // bit 0x10: message 0x13, text colour 0x15, icon 0x19.
                if ((dirtyFlags & 0x13L) != 0) {
                        ObservableField<SpannableString> itemMessage = null;
                        if (item != null) {
                            itemMessage = item.getMessage();
                        }
                        // The getter is called and registered again on each matching pass, so a
                        // new item, or a new observable returned by the same item, receives the
                        // listener.
                        updateRegistration(1, itemMessage);
                        if (itemMessage != null) {
                            itemMessageGet = itemMessage.get();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        ObservableInt itemCount = null;
                        if (item != null) {
                            // getTextColor supplies itemCountGet, which is later passed as a
                            // colour resource. A null item or field leaves it 0.
                            itemCount = item.getTextColor();
                        }
                        updateRegistration(2, itemCount);
                        if (itemCount != null) {
                            itemCountGet = itemCount.get();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        ObservableInt itemSecondaryCount = null;
                        if (item != null) {
                            itemSecondaryCount = item.getIcon();
                        }
                        updateRegistration(3, itemSecondaryCount);
                        if (itemSecondaryCount != null) {
                            itemSecondaryCountGet = itemSecondaryCount.get();
                        }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemMessageGet);
        }
        // The constructor calls invalidateAll, so these settings apply on the first bind; setItem
        // sets only 0x1 and does not apply them again.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setMultiLinkEnabled(this.mboundView1, true);
            ViewBindingAdapter.setViewVisibility(this.mboundView2, true);
        }
        // Example: an icon change sets 0x8. 0x13 & 0x8 and 0x15 & 0x8 are both 0, while 0x19 & 0x8
        // is 0x8, so only the start drawable is reset.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.mboundView1, itemSecondaryCountGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The colour comes from the text colour observable; a null item or field passes 0.
            TextViewBindingAdapter.setTextColorResource(this.mboundView1, itemCountGet);
        }
    }
}
