/*
 * Abstract holder for a vendor-selection screen's binding, keeping the title text, overlay and
 * vendor list views plus the OOBESelectLockVendorViewModel variable.
 * FragmentOobeSelectLockVendorBindingImpl supplies the views and does the binding work.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectLockVendorViewModel;

public abstract class FragmentOobeSelectLockVendorBinding extends ViewDataBinding {


    // variables
    protected OOBESelectLockVendorViewModel viewModel;

    // views
    public final TextView titleText;

    public final OverlayView overlay;

    public final VerticalListView vendorList;

    protected FragmentOobeSelectLockVendorBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , TextView titleText
            , OverlayView overlay
            , VerticalListView vendorList
    ) {
        // The implementation passes 1 here, one observed field for the view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.overlay = overlay;
        this.vendorList = vendorList;
    }
}
