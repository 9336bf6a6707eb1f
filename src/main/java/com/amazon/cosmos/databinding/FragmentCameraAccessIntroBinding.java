/*
 * Declares the abstract binding for a camera access intro screen. It holds the title, subtitle and
 * action button views and the view model field, and leaves change tracking and click handling to
 * the generated subclass.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.packagePlacement.viewmodels.EnableCameraAccessIntroViewModel;

public abstract class FragmentCameraAccessIntroBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.Button actionButton;

    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * Assigned by the subclass's setViewModel and read at click time, so it may be null until
     * then.
     */
    protected EnableCameraAccessIntroViewModel mViewModel;

    protected FragmentCameraAccessIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.Button actionButton
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
    }
}
