/*
 * Abstract base for the change-address save overlay binding, exposing the overlay view and the
 * save button and holding the ChangeAddressSaveFragment.ViewModel variable.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.accesspoint.address.views.ChangeAddressSaveFragment;

public abstract class FragmentChangeAddressOverlayBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.amazon.cosmos.ui.common.views.widgets.OverlayView overlay;
    @NonNull
    public final android.widget.Button saveButton;
    // variables
    protected ChangeAddressSaveFragment.ViewModel mViewModel;

    /**
     * The implementation passes these views in from its mapped binding slots, so the public fields
     * are never null once constructed.
     */
    protected FragmentChangeAddressOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.amazon.cosmos.ui.common.views.widgets.OverlayView overlay
        , android.widget.Button saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.saveButton = saveButton;
    }
}
