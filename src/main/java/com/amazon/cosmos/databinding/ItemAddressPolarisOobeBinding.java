/*
 * Declares the parts shared by this address row binding: addressSelect, a non-null binding of a
 * full address select layout that is passed in at construction and exposed as a public field, and
 * a nullable address item that subclasses store.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.PolarisOOBEAddressItem;

public abstract class ItemAddressPolarisOobeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ItemFullAddressSelectBinding addressSelect;
    // variables
    @Nullable
    protected PolarisOOBEAddressItem mItem;

    protected ItemAddressPolarisOobeBinding(
            @Nullable Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull ItemFullAddressSelectBinding addressSelect
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addressSelect = addressSelect;
    }
}
