/*
 * Declares the views and the OOBEPreLinkViewModel slot for a pre-link screen layout; a subclass
 * supplies the views and performs the binding.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.viewModels.OOBEPreLinkViewModel;

public abstract class FragmentOobeVehiclePreOemLinkBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final FrameLayout contentContainer;
    /**
     * Bindable so that setting it can be announced under the viewModel id; the subclass reads it
     * when binding.
     */
    @Bindable
    protected OOBEPreLinkViewModel mViewModel;

    protected FragmentOobeVehiclePreOemLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , Button primaryButton
        , Button secondaryButton
        , TextView descriptionView
        , TextView linkText
        , FrameLayout contentContainer
    ) {
        // The slot count goes to the base first, and then each view is stored as passed in,
        // already found in the inflated layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.descriptionView = descriptionView;
        this.linkText = linkText;
        this.contentContainer = contentContainer;
    }
}
