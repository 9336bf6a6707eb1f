/*
 * Base binding type for the device-discovery screen. It holds the title text, progress bar,
 * content layout, empty-state text and device list as public final views, plus a protected
 * OOBEScanDevicesViewModel that the subclass binds and observes. Its constructor only stores the
 * views it receives and passes the local observable-field count up to ViewDataBinding.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.viewModels.OOBEScanDevicesViewModel;

public abstract class FragmentOobeDeviceDiscoveryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final com.amazon.cosmos.ui.common.views.widgets.VerticalListView deviceList;
    // variables
    protected OOBEScanDevicesViewModel viewModel;

    protected FragmentOobeDeviceDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.ProgressBar progressBar
        , android.widget.RelativeLayout contentLayout
        , android.widget.TextView emptyText
        , com.amazon.cosmos.ui.common.views.widgets.VerticalListView deviceList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
        this.deviceList = deviceList;
    }
}
