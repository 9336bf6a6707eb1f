/*
 * Binds a DeliveryDetailsItem to a row with a summary TextView, a clickable title TextView and a
 * View shown or hidden by the item's expanded state. The item is observed as local field 0 and its
 * ObservableBoolean expanded state as field 1. Their notifications set bits in mDirtyFlags, and
 * executeBindings rebinds only the matching views. Clicks on the title reach
 * _internalCallbackOnClick through mCallback1, which posts the item's track-order event.
 */
package com.amazon.cosmos.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.generated.callback.OnClickListener;
import com.amazon.cosmos.ui.deliveryDetails.viewModels.DeliveryDetailsItem;

public class DeliveryDetailsItemDetailItemBindingImpl extends DeliveryDetailsItemDetailItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final View mboundView3;
    /**
     * Created once in the constructor and attached to the title view on full refreshes only.
     */
    private View.OnClickListener mCallback1;

    public DeliveryDetailsItemDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliveryDetailsItemDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the item and its expanded-state ObservableBoolean.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Callback id 1 is what _internalCallbackOnClick receives for clicks from this listener.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it is in every mask, and it is the only bit that
                // installs the click listener.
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
	public boolean setVariable(int variableId, Object variable) {  
		boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((DeliveryDetailsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
	}

    public void setItem(DeliveryDetailsItem item) {
        updateRegistration(0, item);
        this.mItem = item;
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
                return onChangeItem((DeliveryDetailsItem) object, fieldId);
            case 1 :
                return onChangeItemViewVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bits: 0x1 item or any change, 0x2 expanded state, 0x4 orderItemDetails, 0x8
     * packageTrackingText, 0x10 full refresh.
     */
    private boolean onChangeItem(DeliveryDetailsItem Item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // An orderItemDetails notification sets 0x4, which matches only 0x15, so just the
            // summary text is rebuilt.
            case BR.orderItemDetails: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // A packageTrackingText notification sets 0x8, which matches only 0x19, so only the
            // title text is reread from getTrackOrderText.
            case BR.packageTrackingText: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewVisible(ObservableBoolean ItemViewVisible, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemViewVisibleGet = false;
        SpannableString summaryText = null;
        DeliveryDetailsItem item = mItem;
        CharSequence itemTitle = null;
        ObservableBoolean itemViewVisible = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // buildSummaryText is called again on each matching pass; a null item gives null text.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read item != null ? item.buildSummaryText() : null
                    summaryText = ((item != null) ? item.buildSummaryText() : null);
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    // read item.viewVisible
                    itemViewVisible = (item != null) ? item.getExpandedState() : null;
                    // Field 1 follows whichever ObservableBoolean the current item returns, so
                    // toggling it sets 0x2 and only the View's visibility is reapplied.
                    updateRegistration(1, itemViewVisible);
                    // read item.viewVisible.get()
                    itemViewVisibleGet = (itemViewVisible != null) ? itemViewVisible.get() : false;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    // read item.trackOrderText
                    itemTitle = (item != null) ? item.getTrackOrderText() : null;
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, summaryText);
        }
        // The listener is always the same mCallback1, so item changes never need to touch it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Passes the boolean to the project's ViewBindingAdapter; a null item or field gives
            // false.
            ViewBindingAdapter.setViewVisibility(this.mboundView3, itemViewVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // localize variables for thread safety
        DeliveryDetailsItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem was copied into a local first, so the null check and the call see the same object;
        // a click with no item does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.postTrackOrderEvent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
