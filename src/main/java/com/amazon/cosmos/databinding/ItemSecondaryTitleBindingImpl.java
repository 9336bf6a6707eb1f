/*
 * Binds a SecondaryTitleListItem to a ConstraintLayout row with a title TextView, an icon
 * ImageView and a divider View. Besides the item in slot 0, it observes three ObservableInt fields
 * of the item in slots 1 to 3 (iconVisibility, iconResId, actionVisibility). It registers them
 * again on every matching bind, because the item may hold different instances. Each change sets a
 * bit in mDirtyFlags, and executeBindings takes a snapshot of the bits and refreshes only the
 * matching views. Icon taps go through one fixed callback object to _internalCallbackOnClick,
 * which calls the item's onIconClick.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.listitems.SecondaryTitleListItem;

public class ItemSecondaryTitleBindingImpl extends ItemSecondaryTitleBinding implements com.amazon.cosmos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The barrier has no binding expression, so it is listed here by id and placed at index 4 of
     * the mapped array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barrier, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    /**
     * The single click callback, source id 1. It is created once in the constructor and attached
     * on full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Bits: 0x1 item, 0x2 iconVisibility value, 0x4 iconResId value, 0x8 actionVisibility value,
     * 0x10 text property, 0x20 invalidate all. Starts with every bit set until invalidateAll sets
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemSecondaryTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSecondaryTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots: the item plus its three ObservableInt fields. Array indexes 2, 4
        // and 1 become imageView, barrier and titleView.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Built with this binding as its Listener and source id 1. It must exist before
        // invalidateAll so the first bind can attach it.
        mCallback12 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask below (0x23, 0x25, 0x29, 0x31), and on its own it selects
                // the click-listener step.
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
        if (BR.item == variableId) {
            setItem((com.amazon.cosmos.ui.common.views.listitems.SecondaryTitleListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SecondaryTitleListItem Item) {
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 item, 1 iconVisibility, 2 iconResId,
        // 3 actionVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.amazon.cosmos.ui.common.views.listitems.SecondaryTitleListItem) object, fieldId);
            case 1 :
                return onChangeItemIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemIconResId((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemDividerVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SecondaryTitleListItem Item, int fieldId) {
        // A full item change sets 0x1, which every mask includes, so all fields are read and
        // registered again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIconVisibility(androidx.databinding.ObservableInt ItemIconVisibility, int fieldId) {
        // An ObservableInt reports a value change as BR._all, so that is the only id checked here
        // and in the two handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIconResId(androidx.databinding.ObservableInt ItemIconResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDividerVisibility(androidx.databinding.ObservableInt ItemDividerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Snapshot and clear under the lock, so changes that arrive during binding are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itemText = null;
        int itemIconVisibilityGet = 0;
        androidx.databinding.ObservableInt itemIconVisibility = null;
        int itemIconResIdGet = 0;
        int itemDividerVisibilityGet = 0;
        com.amazon.cosmos.ui.common.views.listitems.SecondaryTitleListItem item = this.item;
        androidx.databinding.ObservableInt itemIconResId = null;
        androidx.databinding.ObservableInt itemDividerVisibility = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 = 0x20 | 0x2 | 0x1, so the icon visibility is re-read when the item, its
            // iconVisibility value or everything changes.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (item != null) {
                        // read item.iconVisibility
                        itemIconVisibility = item.iconVisibility;
                    }
                    // Registering even a null field moves the slot-1 listener to the item's
                    // current ObservableInt, or clears it, so later changes to that instance set
                    // bit 0x2.
                    updateRegistration(1, itemIconVisibility);


                    // A null item or field leaves visibility 0 for the view.
                    if (itemIconVisibility != null) {
                        // read item.iconVisibility.get()
                        itemIconVisibilityGet = itemIconVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (item != null) {
                        // read item.iconResId
                        itemIconResId = item.iconResId;
                    }
                    // Same re-registration for slot 2, so later changes to the icon resource set
                    // bit 0x4.
                    updateRegistration(2, itemIconResId);


                    if (itemIconResId != null) {
                        // read item.iconResId.get()
                        itemIconResIdGet = itemIconResId.get();
                    }
            }
            // 0x31 pairs the text property bit 0x10 with 0x1 and 0x20; text has no observable of
            // its own.
            if (((dirtyFlags & 0x31L) != 0) && (item != null)) {
                    // read item.text
                    itemText = item.getText();
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    // Slot 3 observes item.actionVisibility, and its value becomes the divider
                    // View's visibility.
                    if (item != null) {
                        // read item.dividerVisibility
                        itemDividerVisibility = item.actionVisibility;
                    }
                    updateRegistration(3, itemDividerVisibility);


                    if (itemDividerVisibility != null) {
                        // read item.dividerVisibility.get()
                        itemDividerVisibilityGet = itemDividerVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The callback object never changes, so it is attached only on full invalidation
            // (0x20).
            this.imageView.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // ImageSrcBindingAdapter.setImageSrc receives the raw resource id, which is 0 when the
            // item or the field is null.
            ImageSrcBindingAdapter.setImageSrc(this.imageView, itemIconResIdGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.imageView.setVisibility(itemIconVisibilityGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView3.setVisibility(itemDividerVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked; this binding creates only the one callback, with id 1.
        boolean itemJavaLangObjectNull = false;
        com.amazon.cosmos.ui.common.views.listitems.SecondaryTitleListItem item = this.item;


        itemJavaLangObjectNull = (item) != (null);
        // A tap while no item is bound does nothing.
        if (itemJavaLangObjectNull) {




            item.onIconClick();
        }
    }
}
