/*
 * Binds a DeliveryTipNudgeItem to a nudge row and routes its clicks back to the item. setItem
 * stores the item and marks bit 0x1, and invalidateAll sets 0x2; executeBindings reads the item's
 * body, enabled state, icon and title into the views and, only on a full invalidation, attaches
 * three fixed click listeners. Each listener carries a source id that _internalCallbackOnClick
 * uses to pick the item action to run. The item is not registered for property changes, so only a
 * new setItem call or invalidateAll schedules a rebind.
 */
package com.amazon.cosmos.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.features.nudges.views.DeliveryTipNudgeItem;
import com.amazon.cosmos.generated.callback.OnClickListener;

public class ItemDeliveryTipNudgeBindingImpl extends ItemDeliveryTipNudgeBinding implements com.amazon.cosmos.generated.callback.OnClickListener.Listener {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // Views with IDs
    private static final SparseIntArray viewsWithIds;

    static {
        // No views are found by id alone; all five come from binding tags.
        viewsWithIds = null;
    }

    // Views
    private final LinearLayout container;

    private final TextView messageText;

    private long dirtyFlags = -1L;
    // Click Listeners
    private final View.OnClickListener actionClickListener;

    private final View.OnClickListener dismissClickListener;

    private final View.OnClickListener detailsClickListener;

    public ItemDeliveryTipNudgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 container, 1 status icon, 2 leading icon, 3 title, 4 message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private ItemDeliveryTipNudgeBindingImpl(DataBindingComponent bindingComponent,
                                            View root,
                                            Object[] bindings) {
        // Zero observed fields, since the item is never registered for change notifications.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
        );
        this.leadingIcon.setTag(null);
        this.statusIcon.setTag(null);
        this.titleText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.messageText = (TextView) bindings[4];
        this.messageText.setTag(null);

        setRootTag(root);

        // The numbers are the source ids that _internalCallbackOnClick switches on: 1 for the
        // leading icon, 2 for the title and 3 for the message text. The listeners are built before
        // invalidateAll so the first binding pass can attach them.
        this.actionClickListener = new OnClickListener(this, 3);
        this.dismissClickListener = new OnClickListener(this, 1);
        this.detailsClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem ((DeliveryTipNudgeItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(DeliveryTipNudgeItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is registered, so no item property change schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpannableString itemMessage = null;
        boolean itemDismissible = false;
        int itemIconResId = 0;
        int itemTitleResId = 0;
        DeliveryTipNudgeItem item = this.item;

        // Mask 0x3 covers both a new item and a full invalidation; with a null item the locals
        // keep their defaults of null, false and 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getMessage()
                    itemMessage = item.getFormattedBody();
                    // read item.isDismissible()
                    itemDismissible = item.isEnabled();
                    // read item.getIconResId()
                    itemIconResId = item.getIconResId();
                    // read item.getTitleResId()
                    itemTitleResId = item.getTitleResId();
                }
        }
        // Listeners and multi-link are set only on a full invalidation (0x2): the listener objects
        // are final and read the current item at click time, so a new item needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.leadingIcon.setOnClickListener(this.dismissClickListener);
            this.titleText.setOnClickListener(this.detailsClickListener);
            this.messageText.setOnClickListener(this.actionClickListener);
            TextViewBindingAdapter.setMultiLinkEnabled(this.messageText, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The leading icon, which dismisses the nudge when clicked, is shown according to the
            // item's isEnabled result.
            ViewBindingAdapter.setViewVisibility(this.leadingIcon, itemDismissible);
            ImageSrcBindingAdapter.setImageSrc(this.statusIcon, itemIconResId);
            this.titleText.setText(itemTitleResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, itemMessage);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(final int sourceViewId, final android.view.View callbackArg_0) {
        switch(sourceViewId) {
            case 3: {
                DeliveryTipNudgeItem item0 = item;
                // A click while no item is bound does nothing.
                boolean temp0 = (true) && ((item0) != (null));


                if (temp0) {
                    // The message and the title both open the tip using the root view's context.
                    item0.openTip(this.getRoot().getContext());
                }
                break;
            }
            case 1: {
                DeliveryTipNudgeItem item1 = item;
                boolean temp1 = (true) && ((item1) != (null));


                if (temp1) {
                    item1.dismiss();
                }
                break;
            }
            case 2: {
                DeliveryTipNudgeItem item2 = item;
                boolean temp2 = (true) && ((item2) != (null));


                if (temp2) {
                    item2.openTip(this.getRoot().getContext());
                }
                break;
            }
        }
    }
}
