/*
 * Binds an access point section header item to a row whose TextView shows the item's text and
 * whose ImageView opens the item's settings when clicked. Replacing the item or a property event
 * from it sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the object's lock and updates only the views the bits cover.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.feeds.model.AccessPointSectionHeaderItem;
import com.amazon.cosmos.generated.callback.OnClickListener;

public class ItemAccessPointSectionHeaderBindingImpl extends ItemAccessPointSectionHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemAccessPointSectionHeaderBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        3,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    /**
     * bindings holds the views mapBindings found: slot 0 is the root LinearLayout, slot 1 the text
     * view and slot 2 the header image. The 1 passed up reserves one observed field, the item.
     */
    private ItemAccessPointSectionHeaderBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        super(bindingComponent, root, 1, (ImageView) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        mboundView01 = (TextView) bindings[1];
        mboundView01.setTag(null);

        this.headerImage.setTag(null);

        setRootTag(root);

        // listeners
        mCallback28 = new OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns bit 4, the full-refresh bit, replacing any pending bits and the
            // constructor's starting value. Bit 1 marks a new item or an all-properties change,
            // and bit 2 marks a text change.
            mDirtyFlags = 4L;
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object argument, int fieldId) {

        // Only local field 0, the item registered in setItem, is watched; returning true lets the
        // base class schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }

        // field id 0 stands for a change of all properties
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {

        boolean variableSet = true;

        if (BR.item == variableId) {
            setItem((AccessPointSectionHeaderItem) value);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable AccessPointSectionHeaderItem item) {
        // Moves the property listener from any previous item to this one, so its events reach
        // onFieldChange; a null item only removes the listener.
        updateRegistration(0, item);
        this.mItem = item;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(BR.item);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // field item.text
        CharSequence itemText = null;
        // field item != null;
        boolean itemNonNull = false;
        // item
        AccessPointSectionHeaderItem item = mItem;

        // Mask 7 covers bits 1, 2 and 4, so the text is read again for a new item, a text change
        // or a full refresh; a null item gives the text view null.
        if ((dirtyFlags & 7L) != 0L) {

            itemNonNull = item != null;

            if (itemNonNull) {
                itemText = item.getText();
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView01, itemText);
        }

        // Only a full refresh sets bit 4, so the listener is attached on the first pass and after
        // invalidateAll, not because of item or text changes.
        if ((dirtyFlags & 4L) != 0L) {
            this.headerImage.setOnClickListener(mCallback28);
        }
    }

    @Override
    public final void _internalCallbackOnClick(
            int sourceId,
            @Nullable View view
    ) {
        // item != null;
        boolean itemNonNull = mItem != null;

        // Reads mItem at click time, so the single listener follows item changes without being
        // attached again. Its source id, 1, is not checked, and a click with no item does nothing.
        if (itemNonNull) {
            mItem.openSettings();
        }
    }
}
