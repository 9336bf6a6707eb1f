/*
 * Base binding for a Wi-Fi scan result row. It exposes the title, subtitle, status icon and
 * divider views and holds the WiFiScanResultViewModel that the concrete binding reads.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.common.WiFiScanResultViewModel;

public abstract class OobeWifiSelectItemBinding extends ViewDataBinding {

    public final View divider;
    public final ImageView statusIcon;
    public final TextView subtitleText;

    public final TextView titleText;
    protected WiFiScanResultViewModel mViewModel;

    /**
     * Subclasses pass the views in the order title, divider, status icon, subtitle.
     */
    protected OobeWifiSelectItemBinding(Object bindingComponent, View root, int localFieldCount,
                                        TextView titleText, View divider, ImageView statusIcon,
                                        TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.statusIcon = statusIcon;
        this.subtitleText = subtitleText;
    }
}
