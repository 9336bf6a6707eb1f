/*
 * Abstract base for the account-exists screen binding; it holds the three views that its subclass
 * finds and the view model that the subclass stores in setViewModel.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.viewModels.DenaliOOBEAccountExistsViewModel;

public abstract class FragmentDenaliOobeAccountExistsBinding extends ViewDataBinding {

    protected DenaliOOBEAccountExistsViewModel viewModel;

    // views
    public final Button accountButton;
    public final TextView messageText;
    public final TextView titleText;

    /**
     * Stores the views in the order given; localFieldCount goes to ViewDataBinding, and the
     * subclass passes 1 for its view model.
     */
    protected FragmentDenaliOobeAccountExistsBinding(Object bindingComponent, View root, int localFieldCount
            , Button accountButton
            , TextView messageText
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.accountButton = accountButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
