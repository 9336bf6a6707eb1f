/*
 * Declares the base binding for a household delivery detail row. It holds only the
 * HouseholdDeliveryDetailsItem variable; the generated subclass owns every view reference and all
 * of the binding logic.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.deliveryDetails.viewModels.HouseholdDeliveryDetailsItem;

public abstract class ItemDeliveryDetailSecondaryOwnerBinding extends ViewDataBinding {
    // variables
    protected HouseholdDeliveryDetailsItem item;

    protected ItemDeliveryDetailSecondaryOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
