/*
 * Declares the binding for an address settings screen. It exposes a vertical list and the
 * swipe-to-refresh layout around it, and holds the DeliverySettingsViewModel that a generated
 * subclass binds into them.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.settings.viewModels.DeliverySettingsViewModel;

public abstract class FragmentAddressSettingsMainBinding extends ViewDataBinding {

    @NonNull
    public final VerticalListView list;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Holds the view model that a generated subclass binds into the list and the refresh layout.
     */
    protected DeliverySettingsViewModel viewModel;

    protected FragmentAddressSettingsMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull VerticalListView list
            , @NonNull SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

}
