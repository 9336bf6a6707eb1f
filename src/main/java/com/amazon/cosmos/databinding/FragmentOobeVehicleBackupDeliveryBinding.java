/*
 * Abstract holder for a backup-delivery screen's binding, keeping an image button, a button, title
 * and subtitle texts and the PolarisBackupDeliveryViewModel variable.
 * FragmentOobeVehicleBackupDeliveryBindingImpl supplies the views and binds them.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.main.viewModels.PolarisBackupDeliveryViewModel;

public abstract class FragmentOobeVehicleBackupDeliveryBinding extends ViewDataBinding {


    // variables
    protected PolarisBackupDeliveryViewModel viewModel;

    // views
    public final ImageButton imageButton;

    public final Button button;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * The implementation passes these from slots 2, 3, 5 and 4 and gives the image button the help
     * handler and the button the confirm handler.
     */
    protected FragmentOobeVehicleBackupDeliveryBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageButton imageButton
            , Button button
            , TextView titleText
            , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
