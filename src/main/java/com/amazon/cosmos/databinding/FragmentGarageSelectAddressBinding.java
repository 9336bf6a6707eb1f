package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels.GarageSelectAddressViewModel;

/**
 * Base class of the data binding for the garage address selection fragment.
 *
 * @see GarageSelectAddressViewModel
 */
public abstract class FragmentGarageSelectAddressBinding extends ViewDataBinding {

    /**
     * The select button widget.
     */
    public final Button selectButton;

    /**
     * The swipe refresh layout.
     */
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The view model associated with this binding.
     *
     * @see GarageSelectAddressViewModel
     */
    protected GarageSelectAddressViewModel viewModel;

    /**
     * Protected constructor that creates an {@link FragmentGarageSelectAddressBinding} instance.
     *
     * @param bindingComponent The binding component.
     * @param root             The binding root.
     * @param localFieldCount  The number of fields in the binding.
     * @param selectButton     The select button.
     * @param refreshLayout    The swipe refresh layout.
     */
    protected FragmentGarageSelectAddressBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button selectButton,
            SwipeRefreshLayout refreshLayout) {
        // The subclass casts both views from its bindings array and passes them in here. They are
        // kept as public final fields, so callers reach them without a lookup and they cannot be
        // reassigned.
        super(bindingComponent, root, localFieldCount);
        this.selectButton = selectButton;
        this.refreshLayout = refreshLayout;
    }
}
