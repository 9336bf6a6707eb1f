/*
 * Declares the select-location binding: a subtitle, a title and a location list as final view
 * fields, plus a bindable BoxLocationViewModel slot. Subclasses supply the views already cast and
 * implement setViewModel to store the model and refresh the list.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.box.oobe.steps.location.BoxLocationViewModel;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;

public abstract class FragmentBoxSelectLocationBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final VerticalListView locationList;
    @Bindable
    protected BoxLocationViewModel mViewModel;

    protected FragmentBoxSelectLocationBinding(Object _bindingComponent,
                                               View _root,
                                               int _localFieldCount,
                                               TextView subtitleView,
                                               TextView titleView,
                                               VerticalListView locationList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.locationList = locationList;
    }

    /**
     * The parameter may be null; the implementation in this package then gives the list a null
     * adapter.
     */
    public abstract void setViewModel(@Nullable BoxLocationViewModel viewModel);
}
