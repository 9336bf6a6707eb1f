/*
 * Declares the lock-trial screen's binding base. It exposes the close button, retry button and
 * title text as public fields, and keeps two view models: one for the trial screen and one for the
 * lock operation shown within it.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBELockTrialViewModel;

public abstract class FragmentOobeLockTrialBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    /**
     * Both models start null and are set through the implementation's setters.
     */
    protected LockOperationViewModel mOperationViewModel;
    protected OOBELockTrialViewModel mViewModel;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final TextView titleText;


    protected FragmentOobeLockTrialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeButton
        , Button retryButton
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.retryButton = retryButton;
        this.titleText = titleText;
    }

}
