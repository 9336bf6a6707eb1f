/*
 * Binds one upcoming-delivery row to a VehicleUpcomingItemInterface. The item is not observed:
 * setItem sets bit 0x1 and a full refresh sets 0x2. Either bit makes executeBindings re-read every
 * getter and rewrite every item-driven view together. Taps on the action image go to onActionClick
 * with the view, and taps on the indicator go to dismiss through the shared callback.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class ItemPolarisUpcomingDeliveryBindingImpl extends ItemPolarisUpcomingDeliveryBinding implements com.amazon.cosmos.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The linear layout is found by its view id as slot 7, not by a tag, so its tag is not
        // cleared in the constructor.
        sViewsWithIds.put(R.id.linearLayout, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // variables
    private OnClickListenerImpl mItemActionTextAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback26;

    public ItemPolarisUpcomingDeliveryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills eight slots: seven tagged views plus the id-mapped layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPolarisUpcomingDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed slots, so the item's own property changes are never watched;
        // views change only on setItem or invalidateAll. The views follow as actionText (6),
        // imgAction (1), indicator (2), linearLayout (7) and status (3).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.actionText.setTag(null);
        this.imgAction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.indicator.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; on its own it still passes the 0x3 test, so every
                // view is rebound.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.amazon.cosmos.ui.common.views.listitems.VehicleUpcomingItemInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.amazon.cosmos.ui.common.views.listitems.VehicleUpcomingItemInterface Item) {
        // There is no updateRegistration here, matching the zero observed slots; fresh values
        // appear only through another setItem call.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setItem during the pass sets a
            // new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString itemStatusText = null;
        android.text.SpannableString itemHighlightText = null;
        boolean itemIsExpanded = false;
        com.amazon.cosmos.feeds.model.ActivityEvent itemActivityEvent = null;
        boolean itemIsActive = false;
        java.lang.CharSequence itemTitleText = null;
        boolean itemIsEnabled = false;
        boolean itemIsChecked = false;
        com.amazon.cosmos.ui.common.views.listitems.VehicleUpcomingItemInterface item = mItem;
        android.view.View.OnClickListener itemActionTextAndroidViewViewOnClickListener = null;
        java.lang.String itemTimeText = null;
        java.lang.String itemSubtitle = null;

        // With only two bits, any change re-reads every getter rather than a subset.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default, so each setter below receives
                // null or false and the image gets no listener.
                if (item != null) {
                    // read item.statusText
                    itemStatusText = item.getStatusText();
                    // read item.highlightText
                    itemHighlightText = item.getHighlightText();
                    // read item.isExpanded()
                    itemIsExpanded = item.isExpanded();
                    // read item.activityEvent
                    itemActivityEvent = item.getActivityEvent();
                    // read item.isActive()
                    itemIsActive = item.isActive();
                    // read item.titleText
                    itemTitleText = item.getTitleText();
                    // read item.isEnabled()
                    itemIsEnabled = item.isEnabled();
                    // read item.isChecked()
                    itemIsChecked = item.isChecked();
                }
                // read (item::onActionClick)
                if (item != null) {
                    if (mItemActionTextAndroidViewViewOnClickListener == null) { mItemActionTextAndroidViewViewOnClickListener = new OnClickListenerImpl(); }
                    itemActionTextAndroidViewViewOnClickListener = mItemActionTextAndroidViewViewOnClickListener.setValue(item);
                }
                if (item != null) {
                    // read item.timeText
                    itemTimeText = item.getTimeText();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, itemHighlightText);
            ViewBindingAdapter.setViewVisibility(this.actionText, itemIsExpanded);
            // The action image takes the onActionClick listener, its visibility follows isActive,
            // and setEventImage sets its picture from the activity event and subtitle.
            this.imgAction.setOnClickListener(itemActionTextAndroidViewViewOnClickListener);
            ViewBindingAdapter.setViewVisibility(this.imgAction, itemIsActive);
            ImageViewBindingAdapter.setEventImage(this.imgAction, itemActivityEvent, itemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemStatusText);
            // The status-text view's visibility follows isChecked, the indicator follows
            // isEnabled, and the status view shows timeText.
            ViewBindingAdapter.setViewVisibility(this.mboundView5, itemIsChecked);
            ViewBindingAdapter.setViewVisibility(this.indicator, itemIsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, itemTimeText);
        }
        // Link movement on both span texts and the indicator's callback do not depend on the item,
        // so only a full refresh applies them.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setLinkMovement(this.actionText, true);
            TextViewBindingAdapter.setLinkMovement(this.mboundView5, true);
            this.indicator.setOnClickListener(mCallback26);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mItem is read at tap time, so a tap with no item is ignored; sourceId is not checked
        // because 1 is the only callback id.
        com.amazon.cosmos.ui.common.views.listitems.VehicleUpcomingItemInterface item = mItem;

        if (item != null) {
            item.dismiss();
        }
    }
    /**
     * A reusable tap adapter. setValue returns null for a null item, so the action image gets no
     * listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.common.views.listitems.VehicleUpcomingItemInterface value;
        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.common.views.listitems.VehicleUpcomingItemInterface value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onActionClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
