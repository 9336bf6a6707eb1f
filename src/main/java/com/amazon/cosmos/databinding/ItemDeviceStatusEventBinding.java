/*
 * Holds the views and item for a device status event row: the constructor stores the root layout,
 * icon and status text passed in from the inflated layout as public final fields, and the
 * protected item field keeps the DeviceStatusItem last bound.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.DeviceStatusItem;

public abstract class ItemDeviceStatusEventBinding extends ViewDataBinding {

    protected DeviceStatusItem item;
    public final RelativeLayout rootLayout;

    public final ImageView iconView;

    public final TextView statusText;

    protected ItemDeviceStatusEventBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, ImageView iconView, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.statusText = statusText;
    }

}
