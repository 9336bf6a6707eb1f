/*
 * Declares what the custom-location settings binding exposes: a text input container captured once
 * at construction, and an observable BoxCustomLocationSettingsViewModel slot that an
 * implementation assigns.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.box.settings.location.BoxCustomLocationSettingsViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentBoxCustomLocationSettingsBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout textInputLayout;

    @Bindable
    protected BoxCustomLocationSettingsViewModel mViewModel;

    /**
     * Hands the observed-slot count to ViewDataBinding and keeps the text input layout view.
     */
    protected FragmentBoxCustomLocationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout textInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInputLayout = textInputLayout;
    }
}
