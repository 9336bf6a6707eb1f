/*
 * Abstract holder for a vehicle license screen's binding, keeping two buttons, an image button, an
 * edit text, a TextInputLayout, two text views and a VehicleLicenseViewModel variable. Every view
 * field is final and assigned once in the constructor, and the view model field is protected so a
 * subclass can set it.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.main.viewModels.VehicleLicenseViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentOobeVehicleLicenseBinding extends ViewDataBinding {

    public final EditText editText;

    public final Button firstButton;

    public final ImageButton imageButton;

    public final TextInputLayout inputLayout;

    public final TextView firstText;

    public final Button secondButton;

    public final TextView secondText;

    protected VehicleLicenseViewModel mViewModel;

    /**
     * Parameters come in a different order from the field declarations, and each is matched to its
     * field by name, so callers must follow this parameter order.
     */
    protected FragmentOobeVehicleLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton
        , ImageButton imageButton
        , EditText editText
        , TextInputLayout inputLayout
        , TextView firstText
        , TextView secondText
        , Button secondButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.imageButton = imageButton;
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondButton = secondButton;
    }
}
