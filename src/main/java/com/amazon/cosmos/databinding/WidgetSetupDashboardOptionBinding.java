/*
 * Abstract base for the setup dashboard option row binding: it keeps the six bound views as public
 * fields and the current SetupOptionViewModel, and leaves setViewModel to the concrete binding
 * that maps the views.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupOptionViewModel;

public abstract class WidgetSetupDashboardOptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;
    @NonNull
    public final View badge;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    /**
     * Set by the concrete setViewModel and read during binding and click handling.
     */
    @Bindable
    protected SetupOptionViewModel mViewModel;

    /**
     * The parameter order differs from the field order; the concrete subclass passes its mapped
     * views in exactly this order.
     */
    protected WidgetSetupDashboardOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView title, TextView subtitle, ImageView icon, View badge, TextView actionText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.badge = badge;
        this.actionText = actionText;
    }

    public abstract void setViewModel(SetupOptionViewModel ViewModel);
}
