/*
 * Base binding type for the existing-device camera screen. It holds public, non-null references to
 * the header text, action button, device list and status text, plus the protected viewModel that a
 * subclass binds. The constructor only stores the views a subclass passes in and forwards the
 * local observable-field count to ViewDataBinding.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.viewModels.OOBECameraExistingDeviceViewModel;

public abstract class FragmentOobeCameraExistingDeviceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final com.amazon.cosmos.ui.common.views.widgets.VerticalListView deviceList;
    @NonNull
    public final android.widget.TextView statusText;
    // variables
    protected OOBECameraExistingDeviceViewModel viewModel;

    protected FragmentOobeCameraExistingDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView headerText
        , android.widget.Button actionButton
        , com.amazon.cosmos.ui.common.views.widgets.VerticalListView deviceList
        , android.widget.TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.actionButton = actionButton;
        this.deviceList = deviceList;
        this.statusText = statusText;
    }
}
