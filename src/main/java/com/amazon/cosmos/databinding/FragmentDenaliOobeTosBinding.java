/*
 * Abstract base for the terms-of-service screen binding, holding accept and decline buttons, three
 * text views and a protected view model slot for a subclass to fill.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.viewModels.DenaliOOBETOSViewModel;

public abstract class FragmentDenaliOobeTosBinding extends ViewDataBinding {

    // views
    public final Button acceptButton;
    public final TextView termsText;
    public final Button declineButton;
    public final TextView privacyText;
    public final TextView footerText;

    /**
     * Protected so the subclass can set it and read it while binding.
     */
    protected DenaliOOBETOSViewModel mViewModel;

    /**
     * Stores the views in the order given; localFieldCount goes unchanged to ViewDataBinding.
     */
    protected FragmentDenaliOobeTosBinding(Object bindingComponent, View root, int localFieldCount
            , Button acceptButton
            , TextView termsText
            , Button declineButton
            , TextView privacyText
            , TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = acceptButton;
        this.termsText = termsText;
        this.declineButton = declineButton;
        this.privacyText = privacyText;
        this.footerText = footerText;
    }
}
