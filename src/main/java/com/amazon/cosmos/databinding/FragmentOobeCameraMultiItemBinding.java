/*
 * Base binding type for one camera list item. It exposes the icon image and name text views and a
 * protected ProvisioningEndpoint variable that the subclass binds; its constructor just stores the
 * views it is given.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amazon.whisperjoin.provisioning.ProvisioningEndpoint;

public abstract class FragmentOobeCameraMultiItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView nameText;
    // variables
    protected ProvisioningEndpoint endpoint;

    protected FragmentOobeCameraMultiItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.nameText = nameText;
    }
}
