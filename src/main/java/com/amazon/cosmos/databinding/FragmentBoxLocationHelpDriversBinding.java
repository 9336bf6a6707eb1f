/*
 * Declares what a delivery-driver help screen binding exposes: one help TextView captured at
 * construction, and a HelpDeliveryDriversViewModel slot. An implementation assigns the slot
 * through the abstract setter, and the getter returns it, null until set.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.box.oobe.steps.location.HelpDeliveryDriversViewModel;

/**
 * An abstract base for ViewDataBinding implementations.
 */
public abstract class FragmentBoxLocationHelpDriversBinding extends ViewDataBinding {

    @NonNull
    public final TextView helpText;

    @Bindable
    protected HelpDeliveryDriversViewModel mViewModel;

    public HelpDeliveryDriversViewModel getHelpDriversViewModel() {
        return mViewModel;
    }

    /**
     * Hands the observed-slot count to ViewDataBinding and keeps the help text view in a final
     * field.
     */
    protected FragmentBoxLocationHelpDriversBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView helpText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpText = helpText;
    }

    public abstract void setHelpDriversViewModel(@Nullable HelpDeliveryDriversViewModel HelpDriversViewModel);

}
