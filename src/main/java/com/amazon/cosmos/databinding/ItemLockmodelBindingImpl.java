/*
 * Binds a lock model row to a LockModelListItem. setLockModelItem stores and observes the item,
 * then flags a rebind. executeBindings reads the title, model name, image URL, background and icon
 * ids, and divider state, then applies them to the views. Only whole-object change notices are
 * observed, and both dirty bits lead to the same work: item (0x1) and full rebind (0x2).
 * mDirtyFlags is guarded by synchronizing on this.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class ItemLockmodelBindingImpl extends ItemLockmodelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The background view is found by id into slot 5. The remaining five of the six slots come
        // from binding tags.
        sViewsWithIds.put(R.id.background_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;

    public ItemLockmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLockmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer slot 0 is for the item. Slots 5, 1, 3 and 2 become backgroundView, lockImage,
        // description and title.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.amazon.cosmos.ui.common.views.widgets.CollapsableTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.lockImage.setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings is 0x3, so a full rebind does exactly the same
                // work as an item change.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable id is BR.item even though the field here is mLockModelItem.
        if (BR.item == variableId) {
            setLockModelItem((com.amazon.cosmos.ui.common.views.listitems.LockModelListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLockModelItem(@Nullable com.amazon.cosmos.ui.common.views.listitems.LockModelListItem LockModelItem) {
        // Moves observer slot 0 to the new item, so only the current item's change notices trigger
        // rebinds.
        updateRegistration(0, LockModelItem);
        this.mLockModelItem = LockModelItem;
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
                return onLockModelItemChanged((com.amazon.cosmos.ui.common.views.listitems.LockModelListItem) object, fieldId);
        }
        return false;
    }

    private boolean onLockModelItemChanged(com.amazon.cosmos.ui.common.views.listitems.LockModelListItem LockModelItem, int fieldId) {
        // Only BR._all is handled. A notice for a single property id returns false, and the views
        // keep their old values until a whole-object notice or a new item arrives.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the view updates cause another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemImageURL = null;
        int statusImageVisible = 0;
        com.amazon.cosmos.ui.common.views.listitems.LockModelListItem lockModelItem = mLockModelItem;
        boolean itemDividerViewVisible2 = false;
        java.lang.String ItemDescription = null;
        java.lang.String ItemTitle = null;
        int statusBackground = 0;
        int iconId = 0;

        // Each nested 0x3 check repeats the outer one, so once this block is entered all item
        // values are read.
        if ((dirtyFlags & 0x3L) != 0) {


            if (((dirtyFlags & 0x3L) != 0)) {

                // The read value is inverted below. isDividerHidden returning true makes the
                // divider view invisible. A null item leaves false, which after inversion shows
                // the divider.
                if (lockModelItem != null) {
                    // read lockModelItem.isDividerHidden()
                    itemDividerViewVisible2 = lockModelItem.isDividerHidden();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (lockModelItem != null) {
                    // read lockModelItem.getImageURL()
                    ItemImageURL = lockModelItem.getImageURL();
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (lockModelItem != null) {
                    // read lockModelItem.getImageVisibility()
                    statusImageVisible = lockModelItem.getModelNameVisibility();
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (lockModelItem != null) {
                    // read lockModelItem.getDescription()
                    ItemDescription = lockModelItem.getModelName();
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (lockModelItem != null) {
                    // read lockModelItem.getTitle()
                    ItemTitle = lockModelItem.getTitle();
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (lockModelItem != null) {
                    // read lockModelItem.getStatusBackground()
                    statusBackground = lockModelItem.getBackgroundResId();
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (lockModelItem != null) {
                    // read lockModelItem.getIconId()
                    iconId = lockModelItem.getIconResId();
                }
            }

                // read !lockModelItem.isDividerHidden()
                itemDividerViewVisible2 = !itemDividerViewVisible2;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView4 is the divider, and its visibility is the inverted isDividerHidden
            // value.
            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.mboundView4, itemDividerViewVisible2);
            // getModelNameVisibility must return a View visibility constant. A null item passes 0,
            // which equals View.VISIBLE.
            this.lockImage.setVisibility(statusImageVisible);
            // The image URL, background id and icon id go to the loader together, with null as the
            // last argument. A null item passes null, 0 and 0.
            com.amazon.cosmos.databinding.ImageViewBindingAdapter.loadImageWithOptions(this.lockImage, ItemImageURL, statusBackground, iconId, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, ItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lockModelItem
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
