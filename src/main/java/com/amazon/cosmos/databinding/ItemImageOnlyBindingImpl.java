/*
 * Loads the image whose URL is held in an ImageOnlyItem's observable imageUrl field into the
 * layout's ImageView. Two things are observed: the item as local field 1, and the item's imageUrl
 * ObservableField as local field 0. Because of that second registration, a new URL value triggers
 * a rebind without a new item. Dirty bits are 0x1 for the URL field, 0x2 for the item and 0x4 for
 * a full invalidation, and executeBindings reloads the image whenever any of them is set.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.ImageOnlyItem;

public class ItemImageOnlyBindingImpl extends ItemImageOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * Maps two views: the root FrameLayout at index 0 and the ImageView at index 1.
     */
    public ItemImageOnlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                2,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    private ItemImageOnlyBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        // Passes 2 as the local field count because both the item and its imageUrl field are
        // observed.
        super(bindingComponent, root, 2, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 flags with 0x4, so the first pass loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 78 is the id of the bound item variable
        if (BR.item == variableId) {
            setItem((ImageOnlyItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ImageOnlyItem Item) {
        // The item uses registration slot 1; slot 0 is kept for the imageUrl field registered in
        // executeBindings.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLabelChange((ObservableField<String>) object, fieldId);
            case 1:
                return onItemChange((ImageOnlyItem) object, fieldId);
        }
        return false;
    }

    private boolean onLabelChange(ObservableField<String> changedLabel, int fieldId) {
        // only react if its the right field that is affected
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChange(ImageOnlyItem changedItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<String> label = null;
        java.lang.String labelGet = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageOnlyItem item = mItem;
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                // Re-registers slot 0 on each pass so the observed field follows the current item;
                // with a null item, null is registered and labelGet stays null.
                label = ((item != null) ? item.imageUrl : null);
                updateRegistration(0, label);

                if (label != null) {
                    labelGet = label.get();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Called for any dirty bit, even when labelGet is null because the item or the field's
            // value is null.
            ImageViewBindingAdapter.loadImageWithOptions(this.imageView, labelGet, 0, 0, null);
        }
    }
}
