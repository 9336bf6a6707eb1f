package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amazon.whisperjoin.provisioning.ProvisioningEndpoint;

/**
 * Holds the view of one found-camera row plus the ProvisioningEndpoint it shows; the subclass
 * binds the endpoint name into nameText.
 */
public abstract class HvItemListCamerasBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView nameText;
    // variables
    protected ProvisioningEndpoint mItem;

    protected HvItemListCamerasBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
}
