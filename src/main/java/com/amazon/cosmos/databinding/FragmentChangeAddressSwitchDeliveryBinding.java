/*
 * Abstract base for the switch-delivery binding, exposing the button, list and two text views that
 * the implementation fills from the view model, plus the SwitchDeliveryFragment.ViewModel
 * variable.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChangeAddressSwitchDeliveryBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button buttonOne;
    @NonNull
    public final com.amazon.cosmos.ui.common.views.widgets.VerticalListView listView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    // variables
    protected com.amazon.cosmos.features.accesspoint.address.views.SwitchDeliveryFragment.ViewModel mViewModel;

    /**
     * The implementation passes buttonOne from slot 4, listView from 2, titleView from 3 and
     * subtitleView from 1; these are the positions its mapped bindings array uses.
     */
    protected FragmentChangeAddressSwitchDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonOne
        , com.amazon.cosmos.ui.common.views.widgets.VerticalListView listView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOne = buttonOne;
        this.listView = listView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
