/*
 * Declares the vendor linking screen's button and title views plus the bindable view model behind
 * them. The concrete subclass implements setViewModel, which stores the model, registers for its
 * changes and requests a rebind.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.box.oobe.steps.vendorlink.BoxVendorLinkingViewModel;

public abstract class BoxVendorLinkingFragmentBinding extends ViewDataBinding {

    /**
     * Read through getViewModel; written only by the subclass setter.
     */
    @Bindable
    protected BoxVendorLinkingViewModel viewModel;

    public BoxVendorLinkingViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public final Button button;

    @NonNull
    public final TextView titleView;

    protected BoxVendorLinkingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleView = titleView;
    }

    /**
     * Accepts null; the subclass then clears the bound text and click listener.
     */
    public abstract void setViewModel(@Nullable BoxVendorLinkingViewModel vm);
}
