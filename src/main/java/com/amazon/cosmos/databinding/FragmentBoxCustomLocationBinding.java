/*
 * Declares what a custom-location form binding exposes: the text input container view, captured
 * once at construction, and an observable view-model slot that a concrete binding fills through
 * the abstract setter.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.box.oobe.steps.location.CustomLocationViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentBoxCustomLocationBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout textInputLayout;

    @Bindable
    protected CustomLocationViewModel mViewModel;

    /**
     * Passes the number of observed slots up to ViewDataBinding and keeps the text input layout
     * taken from the inflated views.
     */
    protected FragmentBoxCustomLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout textInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInputLayout = textInputLayout;
    }

    public abstract void setCustomLocationViewModel(@Nullable CustomLocationViewModel customLocationViewModel);

}
