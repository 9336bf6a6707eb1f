/*
 * Declares the container and icon views of a hamburger menu list item along with its bindable
 * HamburgerMenuItemViewModel. The constructor receives the views and the local field count and
 * passes the count on to ViewDataBinding.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.main.viewModels.HamburgerMenuItemViewModel;

public abstract class HamburgerMenuListItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView icon;

    /**
     * Unlike the other bindable fields in these classes, this one has no m prefix, so subclasses
     * refer to it as viewModel.
     */
    @Bindable
    protected HamburgerMenuItemViewModel viewModel;

    protected HamburgerMenuListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout container, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
    }
}
