/*
 * Declares the views of a setup error layout (title, message, dismiss button and retry button) and
 * the bindable SetupErrorViewModel that fills them. A subclass receives the views from its
 * constructor and implements setViewModel.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.common.SetupErrorViewModel;

public abstract class GenericSetupErrorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageButton dismissButton;
    @NonNull
    public final Button retryButton;

    /**
     * The subclass stores the model here and reads it on each binding pass to set the texts and
     * click handlers.
     */
    @Bindable
    protected SetupErrorViewModel mViewModel;

    protected GenericSetupErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView messageText, TextView titleText, ImageButton dismissButton, Button retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.titleText = titleText;
        this.dismissButton = dismissButton;
        this.retryButton = retryButton;
    }

    public abstract void setViewModel(@Nullable SetupErrorViewModel viewModel);
}
