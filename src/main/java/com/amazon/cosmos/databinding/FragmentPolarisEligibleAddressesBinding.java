/*
 * Declares the views and view model slot for a screen that lists eligible addresses with refresh
 * support. The generated subclass passes in the mapped views and sets viewModel, then drives the
 * views from its observables.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.main.viewModels.PolarisEligibleAddressViewModel;

/**
 * Base class for holding the Polaris eligible addresses screen data binding.
 */
@SuppressWarnings("WeakerAccess")
public abstract class FragmentPolarisEligibleAddressesBinding extends ViewDataBinding {

    public final VerticalListView addressList;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Assigned by the subclass's setViewModel and read once per binding pass; null until set.
     */
    protected PolarisEligibleAddressViewModel viewModel;

    /**
     * localFieldCount tells the base class how many observables the subclass can register.
     */
    protected FragmentPolarisEligibleAddressesBinding(Object bindingComponent, View root, int localFieldCount, VerticalListView addressList, TextView primaryText, TextView secondaryText, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.addressList = addressList;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
