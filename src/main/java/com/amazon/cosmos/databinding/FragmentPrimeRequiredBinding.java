/*
 * Declares the views and view model slot for a screen with a banner image, title, body, footer and
 * two buttons. The generated subclass supplies the mapped views and fills them from the view
 * model.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.viewModels.PrimeRequiredViewModel;

/**
 * Base class for holding the prime required screen data binding.
 */
@SuppressWarnings("WeakerAccess")
public abstract class FragmentPrimeRequiredBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final Button positiveButton;
    public final Button negativeButton;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView footerText;

    /**
     * Set by the subclass's setViewModel and read once per binding pass; null until set.
     */
    protected PrimeRequiredViewModel viewModel;

    /**
     * localFieldCount sizes the base class's table of observables that the subclass may register.
     */
    protected FragmentPrimeRequiredBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, Button positiveButton, Button negativeButton, TextView titleText, TextView bodyText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }
}
