/*
 * Declares the view references and the item for the delivery tip nudge row: the constructor takes
 * the leading icon, status icon and title text found in the layout and stores them as final
 * fields, while the protected item field holds the DeliveryTipNudgeItem last bound.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.nudges.views.DeliveryTipNudgeItem;

public abstract class ItemDeliveryTipNudgeBinding extends ViewDataBinding {

    protected DeliveryTipNudgeItem item;
    public final ImageView leadingIcon;

    public final ImageView statusIcon;

    public final TextView titleText;

    protected ItemDeliveryTipNudgeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leadingIcon, ImageView statusIcon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingIcon = leadingIcon;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
    }

}
