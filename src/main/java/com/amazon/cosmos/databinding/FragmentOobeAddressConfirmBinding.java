/*
 * Abstract binding for the address confirmation layout. It holds references to seven views (two
 * buttons, an image button, a vertical address list, a swipe-refresh container, and title and
 * subtitle text) plus a protected OOBEPolarisAddressViewModel field. It declares no setter and no
 * binding logic; a subclass supplies the already-located views and the observed-field count.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazon.cosmos.ui.oobe.viewModels.OOBEPolarisAddressViewModel;

public abstract class FragmentOobeAddressConfirmBinding extends ViewDataBinding {

    // views
    public final android.widget.Button primaryButton;
    public final com.amazon.cosmos.ui.common.views.widgets.VerticalListView addressList;
    public final android.widget.ImageButton editButton;
    public final android.widget.Button confirmButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    /**
     * Null until a subclass assigns it; this class neither reads nor observes it.
     */
    protected OOBEPolarisAddressViewModel viewModel;

    protected FragmentOobeAddressConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button primaryButton
        , com.amazon.cosmos.ui.common.views.widgets.VerticalListView addressList
        , android.widget.ImageButton editButton
        , android.widget.Button confirmButton
        , SwipeRefreshLayout swipeRefresh
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        ) {
        // The component, root and observed-field count go to ViewDataBinding; each view reference
        // is then stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.addressList = addressList;
        this.editButton = editButton;
        this.confirmButton = confirmButton;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
