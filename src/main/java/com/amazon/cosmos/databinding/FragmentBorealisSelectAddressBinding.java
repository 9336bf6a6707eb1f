/*
 * Declares the views of the address-selection step (a back button, a confirm button and a
 * swipe-refresh layout) plus the bindable view model that the subclass binds them to.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisSelectAddressViewModel;

public abstract class FragmentBorealisSelectAddressBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @Bindable
    protected OOBEBorealisSelectAddressViewModel viewModel;

    /**
     * _localFieldCount tells the base class how many observer slots the subclass will use; the
     * subclass passes 2.
     */
    protected FragmentBorealisSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton,
                                                Button confirmButton, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.refreshLayout = refreshLayout;
    }

}
