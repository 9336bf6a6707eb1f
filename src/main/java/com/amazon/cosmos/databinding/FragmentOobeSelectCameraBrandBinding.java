/*
 * Declares the action text, the overlay, and the brand list of the camera-brand layout, together
 * with a protected mViewModel. A subclass supplies the views and fills the field through its
 * setter.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectCameraVendorViewModel;

public abstract class FragmentOobeSelectCameraBrandBinding extends ViewDataBinding {
    public final android.widget.TextView actionText;
    public final com.amazon.cosmos.ui.common.views.widgets.OverlayView backgroundOverlay;
    public final com.amazon.cosmos.ui.common.views.widgets.VerticalListView cameraBrandList;
    protected OOBESelectCameraVendorViewModel mViewModel;

    protected FragmentOobeSelectCameraBrandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView actionText
        , com.amazon.cosmos.ui.common.views.widgets.OverlayView backgroundOverlay
        , com.amazon.cosmos.ui.common.views.widgets.VerticalListView cameraBrandList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.backgroundOverlay = backgroundOverlay;
        this.cameraBrandList = cameraBrandList;
    }
}
