/*
 * Binds an InfoTextListItem's text and movement method onto a single TextView. The item is
 * observed as local field 0. Its text and movementMethod notifications set dirty bits, as do a new
 * item from setItem and invalidateAll. executeBindings then reapplies only the values whose bits
 * are set.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.InfoTextListItem;

public class InfoTextListItemBindingImpl extends InfoTextListItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 0x1 means the item was replaced or all its properties changed, 0x2
     * movementMethod, 0x4 text, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public InfoTextListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Any other property id on the item returns false and causes no rebind.
     */
    private boolean onChangeItem(InfoTextListItem item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.movementMethod) {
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
        return false;
    }

    public void setItem(InfoTextListItem Item) {
        // Moves the property listener from the previous item to this one before storing it.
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
        android.text.method.MovementMethod itemMovementMethod = null;
        java.lang.CharSequence itemGetText2 = null;
        com.amazon.cosmos.ui.common.views.listitems.InfoTextListItem item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb means item, movementMethod or full invalidation. Example: a BR.text notification
            // sets only 0x4, which passes 0xd but not 0xb, so only the text is re-read and set.
            if (((dirtyFlags & 0xbL) != 0)) {

                    // With a null item both values stay null and are passed to the view.
                    if (item != null) {
                        // read item.movementMethod
                        itemMovementMethod = item.getMovementMethod();
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (item != null) {
                        // read item.getText()
                        itemGetText2 = item.getText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // In a batch that updates both, the movement method is set before the text.
            this.textView.setMovementMethod(itemMovementMethod);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The androidx adapter skips setText when the new text has the same content as the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemGetText2);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private InfoTextListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field; the TextView is slot 1 and the LinearLayout root is slot 0.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.textView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the item in slot 0 is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem((InfoTextListItem) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((InfoTextListItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
