/*
 * Binds a ResidenceUpcomingItemInterface to a delivery row that shows an event icon, title-derived
 * content, a subtitle, styled text, a status and an action image. The item is not observed: the
 * local field count is 0 and onFieldChange returns false. Views therefore change only through
 * setItem (bit 0x1) or invalidateAll (bit 0x2), and either bit re-reads all seven item values
 * together. Clicks on the action image go through one callback object, created with this binding
 * as its Listener and source id 1, and end in _internalCallbackOnClick, which calls onAction on
 * the current item.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

public class ItemBorealisUpcomingDeliveryBindingImpl extends ItemBorealisUpcomingDeliveryBinding implements com.amazon.cosmos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // contentLayout has no binding tag, so it is found by id and placed at index 6. That is
        // why the array size is 7.
        sViewsWithIds.put(com.amazon.cosmos.R.id.contentLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemBorealisUpcomingDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemBorealisUpcomingDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no observed fields. Note that statusText is bindings[3], mboundView3 is
        // bindings[4] and mboundView4 is bindings[5], so the field names do not match the array
        // indexes.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[3]
        );
        this.iconImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.actionImage.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind. Together with the setItem bit it makes up the 0x3 mask used
            // below.
            mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((com.amazon.cosmos.ui.common.views.listitems.ResidenceUpcomingItemInterface) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.amazon.cosmos.ui.common.views.listitems.ResidenceUpcomingItemInterface Item) {
        // No updateRegistration call is made, so later changes inside the item are not seen until
        // setItem or invalidateAll runs again.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDescription = null;
        com.amazon.cosmos.feeds.model.ActivityEvent itemActivityEvent = null;
        boolean itemHighlighted = false;
        com.amazon.cosmos.ui.common.views.listitems.ResidenceUpcomingItemInterface Item = mItem;
        java.lang.CharSequence itemSubtitle = null;
        java.lang.String itemTitle = null;
        boolean itemEnabled = false;
        android.text.SpannableString itemStyledText = null;

        // There are no per-property bits, so any change re-reads every value. A null item leaves
        // all of them null or false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    // read item.description
                    itemDescription = Item.getDescription();
                    // read item.activityEvent
                    itemActivityEvent = Item.getActivityEvent();
                    // read item.highlighted
                    itemHighlighted = Item.isHighlighted();
                    // read item.subtitle
                    itemSubtitle = Item.getSubtitle();
                    // read item.enabled
                    itemEnabled = Item.isEnabled();
                    // read item.title
                    itemTitle = Item.getTitle();
                    // read item.styledText
                    itemStyledText = Item.getStyledText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is chosen from the activity event and the title together.
            ImageViewBindingAdapter.setEventImage(this.iconImage, itemActivityEvent, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemStyledText);
            // The styled text's visibility follows highlighted, and the action image's visibility
            // follows enabled.
            ViewBindingAdapter.setViewVisibility(this.mboundView4, itemHighlighted);
            ViewBindingAdapter.setViewVisibility(this.actionImage, itemEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemDescription);
        }
        // Only a full rebind enables multiple links and attaches the shared click callback.
        // setItem alone skips both.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setMultiLinkEnabled(this.mboundView4, true);
            this.actionImage.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety

        boolean itemNotNull = false;
        // mItem is read once so that a setItem call between the null check and the call cannot
        // change the target. With a null item the click is ignored. sourceId is not checked
        // because there is only one callback.
        com.amazon.cosmos.ui.common.views.listitems.ResidenceUpcomingItemInterface Item = mItem;


        itemNotNull = (Item) != (null);
        if (itemNotNull) {


            Item.onAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
