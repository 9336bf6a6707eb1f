/*
 * Holds the PromoNudgeItem for the promo nudge row; this class exposes no views and leaves binding
 * the item to a subclass.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.nudges.views.PromoNudgeItem;

public abstract class ItemPromoNudgeBinding extends ViewDataBinding {

    protected PromoNudgeItem mItem;

    protected ItemPromoNudgeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
