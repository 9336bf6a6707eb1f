/*
 * Abstract base for an error screen's binding. It keeps an ErrorViewModel and exposes seven final
 * views, three text views, an icon, a close button and two buttons, which subclasses supply
 * through the constructor.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.error.viewModels.ErrorViewModel;

public abstract class FragmentErrorBinding extends ViewDataBinding {
    protected ErrorViewModel viewModel;
    public final TextView detailText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageButton closeButton;
    public final Button primaryButton;
    public final Button secondaryButton;

    /**
     * Each view reference is stored once here, and the fields are final, so a binding instance
     * stays tied to the views it was created with. _localFieldCount is passed to ViewDataBinding
     * unchanged.
     */
    protected FragmentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView detailText
        , ImageView iconImage
        , TextView subtitleText
        , TextView titleText
        , ImageButton closeButton
        , Button primaryButton
        , Button secondaryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailText = detailText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
