/*
 * Base binding for the unlink-vehicle screen. It holds the confirm button, cancel button and
 * message text as public final fields, plus a protected view model slot for a subclass to fill.
 * The constructor passes component, root and local field count to ViewDataBinding before storing
 * the views.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsUnlinkViewModel;

public abstract class FragmentUnlinkVehicleBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final Button cancelButton;
    public final TextView messageText;
    protected VehicleSettingsUnlinkViewModel mViewModel;
    protected FragmentUnlinkVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , Button cancelButton
        , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
    }
}
