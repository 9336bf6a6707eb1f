/*
 * Base binding type for the edit-Wi-Fi screen. It holds public final references to a container
 * layout, a save button and the ssid and password text views, plus a protected
 * OOBEEditDeviceWifiViewModel for a subclass to bind. The constructor only stores the views passed
 * in and forwards the local observable-field count to ViewDataBinding.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.viewModels.OOBEEditDeviceWifiViewModel;

public abstract class FragmentOobeEditWifiBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final android.widget.TextView ssidText;
    @NonNull
    public final android.widget.TextView passwordText;
    // variables
    protected OOBEEditDeviceWifiViewModel viewModel;

    protected FragmentOobeEditWifiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout containerLayout
        , android.widget.Button saveButton
        , android.widget.TextView ssidText
        , android.widget.TextView passwordText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.saveButton = saveButton;
        this.ssidText = ssidText;
        this.passwordText = passwordText;
    }
}
