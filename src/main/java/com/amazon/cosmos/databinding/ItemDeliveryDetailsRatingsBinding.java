/*
 * Declares the base binding for a delivery ratings row: two Chip views, a label TextView, the
 * ChipGroup holding the chips, and the DeliveryRatingsTypeItem variable. The view fields are final
 * and are filled once by the generated subclass's constructor from its bindings array.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.models.DeliveryRatingsTypeItem;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ItemDeliveryDetailsRatingsBinding extends ViewDataBinding {
    public final Chip firstChip;
    public final Chip secondChip;
    public final android.widget.TextView label;
    public final ChipGroup chipGroup;
    // variables
    protected DeliveryRatingsTypeItem item;

    protected ItemDeliveryDetailsRatingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Chip firstChip
            , Chip secondChip
            , android.widget.TextView label
            , ChipGroup chipGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstChip = firstChip;


        this.secondChip = secondChip;


        this.label = label;


        this.chipGroup = chipGroup;


    }

}
