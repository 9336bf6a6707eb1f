/*
 * Declares the views of the upcoming-delivery row (two images, a content layout and a status text)
 * and the ResidenceUpcomingItemInterface field that the implementing binding fills.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBorealisUpcomingDeliveryBinding extends ViewDataBinding {

    /**
     * Holds the bound item. The subclass writes it in setItem and reads it in executeBindings and
     * in its click callback.
     */
    protected com.amazon.cosmos.ui.common.views.listitems.ResidenceUpcomingItemInterface mItem;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.ImageView actionImage;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView statusText;

    /**
     * The view arguments come from the subclass's mapBindings array and are stored once, so they
     * stay fixed for the life of the binding.
     */
    protected ItemBorealisUpcomingDeliveryBinding(Object _bindingComponent, View _root
            , int _localFieldCount
            , android.widget.ImageView iconImage, android.widget.ImageView actionImage, android.widget.LinearLayout contentLayout, android.widget.TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.actionImage = actionImage;
        this.contentLayout = contentLayout;
        this.statusText = statusText;
    }
}
