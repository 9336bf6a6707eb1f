/*
 * Declares the public views and the VehicleSignUpViewModel slot for a sign-up form layout. The
 * form has email, password and confirmation inputs, each inside a TextInputLayout, plus back,
 * continue and skip controls and title and footer text. A subclass looks up the views, passes them
 * to the constructor and performs the binding, so the final fields here are set once and never
 * reassigned.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.main.viewModels.VehicleSignUpViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentOobeVehicleSignupBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final Button skipButton;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final EditText confirmInput;
    @NonNull
    public final TextInputLayout confirmLayout;
    /**
     * Bindable so that setting the model can be announced under its id; protected so the subclass
     * that binds from it can read it.
     */
    @Bindable
    protected VehicleSignUpViewModel mViewModel;

    protected FragmentOobeVehicleSignupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton
        , TextView titleView
        , EditText emailInput
        , TextInputLayout emailLayout
        , EditText passwordInput
        , TextInputLayout passwordLayout
        , Button continueButton
        , Button skipButton
        , TextView footerText
        , EditText confirmInput
        , TextInputLayout confirmLayout
    ) {
        // The base receives the observable slot count first. The views are then stored in
        // parameter order, and callers must keep that order because several parameters share a
        // type, so a swap would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleView = titleView;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.continueButton = continueButton;
        this.skipButton = skipButton;
        this.footerText = footerText;
        this.confirmInput = confirmInput;
        this.confirmLayout = confirmLayout;
    }
}
