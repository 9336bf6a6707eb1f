/*
 * Declares the vendor selection screen's overlay, title and vertical list views, together with the
 * bindable view model they display. The concrete subclass implements setViewModel, which stores
 * the model, registers for its changes and requests a rebind.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.box.oobe.steps.vendorselect.BoxVendorSelectionViewModel;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;

public abstract class BoxSetupVendorSelectionFragmentBinding extends ViewDataBinding {

    /**
     * Read through getViewModel; only the subclass setter writes it.
     */
    @Bindable
    protected BoxVendorSelectionViewModel viewModel;

    public BoxVendorSelectionViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public final OverlayView overlayView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final VerticalListView verticalList;

    protected BoxSetupVendorSelectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            OverlayView overlayView,
            TextView titleView, VerticalListView verticalList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayView = overlayView;
        this.titleView = titleView;
        this.verticalList = verticalList;
    }

    /**
     * Accepts null, which the subclass binds as if no model were present.
     */
    public abstract void setViewModel(@Nullable BoxVendorSelectionViewModel vm);
}
