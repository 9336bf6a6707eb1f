/*
 * Declares the header text and lock-connection list of its layout, plus a protected field for a
 * subclass to fill with the view model. Unlike the other bindings here, that field is named
 * viewModel and not mViewModel.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectLockConnectionViewModel;

public abstract class FragmentOobeSelectLockConnectionBinding extends ViewDataBinding {
    public final android.widget.TextView headerText;
    public final com.amazon.cosmos.ui.common.views.widgets.VerticalListView lockConnectionList;
    protected OOBESelectLockConnectionViewModel viewModel;

    protected FragmentOobeSelectLockConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView headerText
        , com.amazon.cosmos.ui.common.views.widgets.VerticalListView lockConnectionList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.lockConnectionList = lockConnectionList;
    }
}
