/*
 * Holds direct references to the box setup screen's back button, content container and toolbar. It
 * declares no bindable variables, so a subclass only passes these views and its observable slot
 * count to the base class.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class BoxSetupActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Toolbar toolbar;

    protected BoxSetupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton,
            FrameLayout container, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.container = container;
        this.toolbar = toolbar;
    }
}
