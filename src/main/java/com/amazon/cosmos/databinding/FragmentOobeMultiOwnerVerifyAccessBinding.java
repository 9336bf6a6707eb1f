/*
 * Declares the views and the view-model field of the verify-access layout and leaves the binding
 * logic to a subclass. The subclass passes each view in from its bindings array, and the public
 * final fields are set only here. mViewModel is protected so that the subclass's setter can store
 * the model that its executeBindings and click handler read.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentOobeMultiOwnerVerifyAccessBinding extends ViewDataBinding {
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView headerText;
    public final android.widget.Button submitButton;
    public final android.widget.EditText codeInput;
    public final com.amazon.cosmos.ui.common.views.widgets.OverlayView translucentOverlay;
    public final android.widget.TextView verificationSuccessText;
    /**
     * Null until a model is set; the subclass then falls back to default values and ignores
     * clicks.
     */
    protected com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerVerifyAccessViewModel mViewModel;

    protected FragmentOobeMultiOwnerVerifyAccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView descriptionText
        , android.widget.TextView headerText
        , android.widget.Button submitButton
        , android.widget.EditText codeInput
        , com.amazon.cosmos.ui.common.views.widgets.OverlayView translucentOverlay
        , android.widget.TextView verificationSuccessText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.headerText = headerText;
        this.submitButton = submitButton;
        this.codeInput = codeInput;
        this.translucentOverlay = translucentOverlay;
        this.verificationSuccessText = verificationSuccessText;
    }
}
