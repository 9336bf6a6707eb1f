/*
 * Declares the switch-address-delivery binding: two buttons, an address list, a title, a subtitle
 * and the root layout as final fields, plus a bindable BoxSwitchDeliveryViewModel slot. The
 * constructor only stores views that a concrete subclass has already found and cast.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.box.oobe.steps.switchDelivery.BoxSwitchDeliveryViewModel;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;

public abstract class FragmentBoxSwitchAddressDeliveryBinding extends ViewDataBinding {
    @NonNull
    public final VerticalListView addressList;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Protected and bindable, with no getter or setter declared at this level.
     */
    @Bindable
    protected BoxSwitchDeliveryViewModel mViewModel;

    /**
     * The parameter order differs from the field order: the two buttons come first, then the list,
     * title, subtitle and root layout. A caller must pass the views in exactly this sequence or
     * they end up in the wrong fields.
     */
    protected FragmentBoxSwitchAddressDeliveryBinding(Object _bindingComponent,
                                                      View _root,
                                                      int _localFieldCount,
                                                      Button firstButton,
                                                      Button secondButton,
                                                      VerticalListView addressList,
                                                      TextView titleText,
                                                      TextView subtitleText,
                                                      ConstraintLayout rootLayout) {
        // The base class is set up with the local-field count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.addressList = addressList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
    }
}
