/*
 * Declares the binding for an account-link status screen. It exposes the screen's status texts, a
 * success container and a done button as final fields, and holds the VendorLinkViewModel that the
 * generated subclass reads from. The subclass passes each view in from its mapped bindings array.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.accountLink.viewModel.VendorLinkViewModel;

public abstract class FragmentAccountLinkStatusBinding extends ViewDataBinding {

    @NonNull
    public final TextView arafAuthorizingText;
    @NonNull
    public final TextView arafDetailsText;
    @NonNull
    public final TextView arafFailureTryAgainText;
    @NonNull
    public final TextView arafSubtitleText;
    @NonNull
    public final LinearLayout arafSuccessContainer;
    @NonNull
    public final Button authorizedDoneButton;

    /**
     * Set through the subclass's setViewModel, which also watches it and its observable fields for
     * changes.
     */
    protected VendorLinkViewModel viewModel;

    /**
     * The Impl passes 10 as _localFieldCount: nine observable fields plus the view model itself.
     */
    protected FragmentAccountLinkStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull TextView arafAuthorizingText
            , @NonNull TextView arafDetailsText
            , @NonNull TextView arafFailureTryAgainText
            , @NonNull TextView arafSubtitleText
            , @NonNull LinearLayout arafSuccessContainer
            , @NonNull Button authorizedDoneButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arafAuthorizingText = arafAuthorizingText;
        this.arafDetailsText = arafDetailsText;
        this.arafFailureTryAgainText = arafFailureTryAgainText;
        this.arafSubtitleText = arafSubtitleText;
        this.arafSuccessContainer = arafSuccessContainer;
        this.authorizedDoneButton = authorizedDoneButton;
    }

}
