/*
 * Holds only the HouseholdOrderDetailsItem variable for a secondary owner order detail row. It
 * exposes no view fields and leaves binding to a subclass.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import com.amazon.cosmos.ui.common.views.listitems.HouseholdOrderDetailsItem;

public abstract class ItemOrderDetailSecondaryOwnerBinding extends androidx.databinding.ViewDataBinding {
    protected HouseholdOrderDetailsItem mItem;

    protected ItemOrderDetailSecondaryOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
