/*
 * Declares the abstract binding for an address change confirmation screen. It holds a confirm
 * button, an address list and three text views, plus a view model typed as the fragment's nested
 * ViewModel class. A generated subclass supplies the views and binds them.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.accesspoint.address.views.ChangeAddressConfirmationFragment;

public abstract class FragmentChangeAddressConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button confirmButton;

    @NonNull
    public final com.amazon.cosmos.ui.common.views.widgets.VerticalListView addressList;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.TextView addressText;

    /**
     * Protected and with no accessor declared in this class, so it is assigned and read only by
     * subclass binding code.
     */
    protected ChangeAddressConfirmationFragment.ViewModel mViewModel;

    protected FragmentChangeAddressConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmButton
        , com.amazon.cosmos.ui.common.views.widgets.VerticalListView addressList
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView addressText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.addressList = addressList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.addressText = addressText;
    }
}
