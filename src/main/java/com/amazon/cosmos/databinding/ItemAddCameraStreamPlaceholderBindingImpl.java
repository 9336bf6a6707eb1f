/*
 * Wires an add camera stream placeholder row so that clicking its text invokes the placeholder
 * item and clicking its image dismisses it. The item is stored but never observed. Both listeners
 * are attached once on a full refresh, and each click reads the current item, so replacing the
 * item needs no view update.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.generated.callback.OnClickListener;
import com.amazon.cosmos.ui.common.views.listitems.AddCameraStreamPlaceholderItem;

public class ItemAddCameraStreamPlaceholderBindingImpl extends ItemAddCameraStreamPlaceholderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView02;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemAddCameraStreamPlaceholderBindingImpl(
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

    private ItemAddCameraStreamPlaceholderBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // The 0 passed up means no fields are observed, which is why onFieldChange always returns
        // false. Slot 1 is the text, slot 0 the root layout and slot 2 the image.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        placeholderText.setTag(null);

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        mboundView0 = constraintLayout;
        constraintLayout.setTag(null);

        ImageView imageView = (ImageView) bindings[2];
        mboundView02 = imageView;
        imageView.setTag(null);

        setRootTag(root);

        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Source id 2 marks the image listener and id 1, created just above, marks the text
        // listener; _internalCallbackOnClick branches on these ids.
        mCallback13 = new OnClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Bit 2 marks this full refresh and bit 1 a new item; assigning replaces any pending
            // bits.
            mDirtyFlags = 2;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {

        boolean variableSet = true;

        if (BR.item == variableId) {
            setItem((AddCameraStreamPlaceholderItem) value);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable AddCameraStreamPlaceholderItem item) {
        // Nothing is registered for property events here, so later changes inside the item are not
        // seen.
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

        // Only bit 2 attaches the listeners. setItem sets bit 1, so replacing the item runs this
        // method with flags 1, and since 1 & 2 is 0 the views are left as they are.
        if ((dirtyFlags & 2L) != 0L) {
            this.placeholderText.setOnClickListener(mCallback12);
            this.mboundView02.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(
            int sourceId,
            @Nullable View target
    ) {
        // item != null;
        boolean itemNonNull = false;
        // item
        AddCameraStreamPlaceholderItem item = mItem;

        // Id 1 is the text view and id 2 the image; any other id, or a click with no item set,
        // does nothing.
        if (sourceId == 1) {

            itemNonNull = item != null;

            if (itemNonNull) {
                item.onPlaceholderInvoked();
            }
        }
        else if (sourceId == 2) {

            itemNonNull = item != null;

            if (itemNonNull) {
                item.onPlaceholderDismissed();
            }
        }
    }
}
