/*
 * Abstract binding base for a Wi-Fi network row; it exposes the signal strength widget and the
 * container layout and holds the bound WifiNetworkListItem.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.WifiNetworkListItem;
import com.amazon.cosmos.ui.common.views.widgets.WifiSignalStrengthView;

public abstract class ItemWifiNetworkBinding extends ViewDataBinding {

    public final WifiSignalStrengthView signalStrengthView;
    public final RelativeLayout container;
    /**
     * The bound network item, kept for a subclass to set and read; it is not assigned in this
     * class.
     */
    protected WifiNetworkListItem mItem;

    protected ItemWifiNetworkBinding(Object bindingComponent, View root, int localFieldCount
            , WifiSignalStrengthView signalStrengthView
            , RelativeLayout container
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.signalStrengthView = signalStrengthView;
        this.container = container;
    }
}
