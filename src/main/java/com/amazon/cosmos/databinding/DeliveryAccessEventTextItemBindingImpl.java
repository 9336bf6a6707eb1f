/*
 * Binds a DeliveryAccessEventTextItem to a row made of a TextView and a separate View whose
 * visibility the item controls. The item is itself registered as an observable (local field 0).
 * Its three observable members, the event text, text-color resource and icon resource, are
 * registered as fields 1 to 3 when read. Item property notifications and field changes each set
 * one bit of mDirtyFlags. executeBindings then reapplies only the view properties whose mask
 * matches, so a color change does not set the text again.
 */
package com.amazon.cosmos.databinding;

import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.deliveryDetails.viewModels.DeliveryAccessEventTextItem;

public class DeliveryAccessEventTextItemBindingImpl extends DeliveryAccessEventTextItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final View mboundView1;

    public DeliveryAccessEventTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views: the root LinearLayout, the TextView at index 1 and the extra View at index
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeliveryAccessEventTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: the item itself plus the text, text-color and icon observables.
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[2];
        this.mboundView1.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and appears in every mask in executeBindings.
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
	public boolean setVariable(int variableId, Object variable) {  
		boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((DeliveryAccessEventTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
	}

    public void setItem(DeliveryAccessEventTextItem item) {
        // Registering the item as local field 0 routes its own property notifications to
        // onChangeItem; setting a new item moves that registration.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            // 0x1 is in every read mask, so a new item rereads all five values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DeliveryAccessEventTextItem) object, fieldId);
            case 1 :
                return onChangeItemText5((ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeItemTextColorRes((ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemIconRes((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Bit layout: 0x1 item or any item change, 0x2 text, 0x4 text color, 0x8 icon, 0x10
     * movementMethod property, 0x20 dividerVisibility property, 0x40 full refresh.
     */
    private boolean onChangeItem(DeliveryAccessEventTextItem Item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // A BR.movementMethod notification sets only 0x10, which matches 0x51 alone, so only
            // the TextView's movement method is reapplied.
            case BR.movementMethod: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // A dividerVisibility notification sets 0x20, which matches 0x61; that rereads
            // getTextVisibility and applies it to the separate View, not to the TextView.
            case BR.dividerVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemText5(ObservableField<CharSequence> ItemText5, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemTextColorRes(ObservableInt ItemTextColorRes, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemIconRes(ObservableInt ItemIconRes, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes raised during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemTextColorResGet = 0;
        int itemIconResGet = 0;
        ObservableField<CharSequence> itemText5 = null;
        int itemTextVisibility = 0;
        MovementMethod itemMovementMethod = null;
        CharSequence itemText5Get = null;
        DeliveryAccessEventTextItem item = mItem;
        ObservableInt itemIconRes = null;
        ObservableInt itemTextColorRes = null;

        // 0x7f covers every bit; each block below tests a subset of it.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {
                    // read item.movementMethod
                    itemMovementMethod = ((item != null) ? item.getMovementMethod() : null);
            }
            // Example: the text field changes and sets 0x2; 0x43 matches but 0x45, 0x49, 0x51 and
            // 0x61 don't, so only the text is rebound.
            if ((dirtyFlags & 0x43L) != 0) {
                    // read item.text
                    itemText5 = (item != null) ? item.eventText : null;
                    // Registering field 1 again on the current text field keeps the binding
                    // listening to the right object after the item is replaced; a null item leaves
                    // nothing registered.
                    updateRegistration(1, itemText5);
                    // read item.text.get()
                    itemText5Get = (itemText5 != null) ? itemText5.get() : null;
            }
            // With a null item or field, the color and icon resources fall back to 0, and that 0
            // is still passed to the adapters below.
            if ((dirtyFlags & 0x45L) != 0) {
                    // read item.textColorRes
                    itemTextColorRes = (item != null) ? item.textColorRes : null;
                    updateRegistration(2, itemTextColorRes);
                    // read item.textColorRes.get()
                    itemTextColorResGet = (itemTextColorRes != null) ? itemTextColorRes.get() : 0;
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    // read item.iconRes
                    itemIconRes = (item != null) ? item.iconRes : null;
                    updateRegistration(3, itemIconRes);
                    // read item.iconRes.get()
                    itemIconResGet = (itemIconRes != null) ? itemIconRes.get() : 0;
            }
            // A null item gives 0 here, which is View.VISIBLE for the separate View.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read item.textVisibility
                    itemTextVisibility = (item != null) ? item.getTextVisibility() : 0;
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView1.setVisibility(itemTextVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.textView.setMovementMethod(itemMovementMethod);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Fully qualified because the simple name TextViewBindingAdapter resolves to a class
            // in this package, which the next two calls use.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemText5Get);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.textView, itemIconResGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setTextColorResource(this.textView, itemTextColorResGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
