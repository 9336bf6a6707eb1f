/*
 * Abstract base for the confirmation overlay binding, exposing the icon image and message text
 * views and holding the ConfirmationOverlayViewModel variable.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.viewModels.ConfirmationOverlayViewModel;

public abstract class FragmentConfirmationOverlayBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView message;
    // variables
    protected ConfirmationOverlayViewModel mViewModel;

    /**
     * The implementation passes icon from slot 1 and message from slot 2 of its mapped bindings
     * array.
     */
    protected FragmentConfirmationOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.message = message;
    }
}
