/*
 * Declares the save-and-complete binding. It exposes the complete button, a loading overlay and
 * two title texts, and keeps a bindable SaveBoxAndCompleteVM that subclasses accept through
 * setViewModel.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.box.oobe.steps.complete.SaveBoxAndCompleteVM;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;

public abstract class FragmentBoxSaveAndCompleteBinding extends ViewDataBinding {
    @NonNull
    public final Button completeButton;
    @NonNull
    public final OverlayView overlayView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected SaveBoxAndCompleteVM mViewModel;

    /**
     * Returns the current view model, which is null until one is assigned.
     */
    public SaveBoxAndCompleteVM getViewModel() {
        return mViewModel;
    }

    /**
     * The views arrive already found and cast; the base class sets up the observer slots before
     * they are stored.
     */
    protected FragmentBoxSaveAndCompleteBinding(Object _bindingComponent,
                                                View _root,
                                                int _localFieldCount,
                                                Button completeButton,
                                                OverlayView overlayView,
                                                TextView subtitleText,
                                                TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeButton = completeButton;
        this.overlayView = overlayView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * The implementation in this package registers the model for change notifications, marks it
     * dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SaveBoxAndCompleteVM viewModel);
}
