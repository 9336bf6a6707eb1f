/*
 * Abstract holder for a vehicle color screen's binding, keeping a spinner, a button, title and
 * summary texts, an image view and the VehicleColorViewModel variable. All views are final and set
 * once in the constructor; FragmentOobeVehicleColorBindingImpl fills and binds them.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.viewModels.VehicleColorViewModel;

public abstract class FragmentOobeVehicleColorBinding extends ViewDataBinding {


    // variables
    protected VehicleColorViewModel viewModel;

    // views
    public final Spinner spinner;

    public final Button button;

    public final TextView titleText;

    public final TextView summaryText;

    public final ImageView imageView;

    /**
     * The implementation feeds these from slots 3, 4, 5, 1 and 2, in that order.
     */
    protected FragmentOobeVehicleColorBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , Spinner spinner
            , Button button
            , TextView titleText
            , TextView summaryText
            , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
        this.button = button;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.imageView = imageView;
    }
}
