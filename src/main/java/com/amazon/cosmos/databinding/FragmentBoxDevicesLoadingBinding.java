/*
 * Declares the views and the view-model slot for a box-selection screen: an overlay, primary and
 * secondary buttons, title, message and subtitle text views, and a SelectBoxViewModel. An
 * implementation assigns the model through the abstract setter and drives these views from it.
 * getSelectBoxViewModel returns whatever was last stored, which is null before any assignment.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.box.oobe.steps.selectbox.SelectBoxViewModel;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;

/**
 * An abstract base for ViewDataBinding implementations.
 */
public abstract class FragmentBoxDevicesLoadingBinding extends ViewDataBinding {

    @NonNull
    public final OverlayView overlayView;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Button secondaryButton;

    @Bindable
    protected SelectBoxViewModel mViewModel;

    public SelectBoxViewModel getSelectBoxViewModel() {
        return mViewModel;
    }

    /**
     * Each view handed in is stored in a final field, so the view references stay fixed for the
     * binding's life.
     */
    protected FragmentBoxDevicesLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, OverlayView overlayView, Button primaryButton, TextView titleText, TextView messageText, TextView subtitleText, Button secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayView = overlayView;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setSelectBoxViewModel(@Nullable SelectBoxViewModel SelectBoxViewModel);

}
