/*
 * Abstract binding for a Wi-Fi settings row: it keeps the WifiSettingsListItem being shown and
 * exposes the signal-strength view and the container layout as public final fields that are set
 * once in the constructor.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.WifiSettingsListItem;
import com.amazon.cosmos.ui.common.views.widgets.WifiSignalStrengthView;

abstract public class ItemSettingsWifiBinding extends ViewDataBinding {
    protected WifiSettingsListItem mItem;
    public final WifiSignalStrengthView signalStrength;
    public final RelativeLayout container;

    protected ItemSettingsWifiBinding(Object bindingComponent, View root, int localFieldCount
        , WifiSignalStrengthView signalStrength, RelativeLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.signalStrength = signalStrength;
        this.container = container;
    }
}
