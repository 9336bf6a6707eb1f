/*
 * Declares the shape of the location-settings binding: a subtitle, a title and a location list as
 * final view fields, plus a bindable BoxLocationSettingsViewModel slot that a concrete subclass
 * fills and keeps in sync with the list.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.box.settings.location.BoxLocationSettingsViewModel;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;

public abstract class FragmentBoxLocationSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final VerticalListView locationList;
    /**
     * No getter or setter for this field is declared at this level.
     */
    @Bindable
    protected BoxLocationSettingsViewModel mViewModel;

    protected FragmentBoxLocationSettingsBinding(Object _bindingComponent,
                                                 View _root,
                                                 int _localFieldCount,
                                                 TextView subtitleView,
                                                 TextView titleView,
                                                 VerticalListView locationList) {
        // The local-field count is passed to the base class, which sizes its observer slots from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.locationList = locationList;
    }
}
