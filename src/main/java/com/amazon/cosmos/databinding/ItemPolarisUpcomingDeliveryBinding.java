/*
 * Holds the upcoming-delivery row views that callers can reach directly (action text, action
 * image, indicator, a layout and status text) plus the VehicleUpcomingItemInterface on show; the
 * subclass fills these and binds the item to them.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.VehicleUpcomingItemInterface;

public abstract class ItemPolarisUpcomingDeliveryBinding extends ViewDataBinding {

    public final TextView actionText;

    public final ImageView imgAction;

    public final ImageView indicator;

    public final LinearLayout linearLayout;

    public final TextView status;

    protected VehicleUpcomingItemInterface mItem;

    /**
     * The views arrive already cast from the subclass's slot array, in the order the subclass
     * passes them.
     */
    protected ItemPolarisUpcomingDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionText
        , ImageView imgAction
        , ImageView indicator
        , LinearLayout linearLayout
        , TextView status
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.imgAction = imgAction;
        this.indicator = indicator;
        this.linearLayout = linearLayout;
        this.status = status;
    }
}
