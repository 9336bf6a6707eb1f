/*
 * Declares the public view fields and the view-model slot for the vehicle park screen's layout; a
 * subclass supplies the views and does all the binding work.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleParkFragment;

public abstract class FragmentOobeVehicleParkBinding extends ViewDataBinding {
    @NonNull
    public final TextView heading;
    @NonNull
    public final TextView subheading;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView caption;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView parkImage;
    /**
     * Kept for the subclass, which sets it through its setter and reads it when binding. It is
     * bindable so that setting it can be announced under the viewModel id.
     */
    @Bindable
    protected OOBEVehicleParkFragment.ParkViewModel mViewModel;

    protected FragmentOobeVehicleParkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView heading
        , TextView subheading
        , TextView message
        , TextView caption
        , ImageButton closeButton
        , Button nextButton
        , TextView footerText
        , ImageView parkImage
    ) {
        // Hands the observable slot count to the base before storing the views, which the subclass
        // passes in already found in the inflated layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.heading = heading;
        this.subheading = subheading;
        this.message = message;
        this.caption = caption;
        this.closeButton = closeButton;
        this.nextButton = nextButton;
        this.footerText = footerText;
        this.parkImage = parkImage;
    }
}
