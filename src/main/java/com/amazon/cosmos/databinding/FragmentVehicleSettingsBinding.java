/*
 * Base binding for the vehicle settings screen. It exposes the overlay and vertical vehicle list
 * as public final fields, plus a protected VehicleSettingsViewModel slot. The constructor forwards
 * component, root and local field count to ViewDataBinding before storing the two views.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsViewModel;

public abstract class FragmentVehicleSettingsBinding extends ViewDataBinding {
    public final OverlayView overlay;
    public final VerticalListView vehicleList;
    protected VehicleSettingsViewModel mViewModel;
    protected FragmentVehicleSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OverlayView overlay
        , VerticalListView vehicleList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.vehicleList = vehicleList;
    }
}
