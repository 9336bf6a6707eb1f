/*
 * Declares the keypad-code trial screen's binding base. It exposes the submit button as a public
 * field and holds the OOBELockTryCodeFragment.ViewModel that a subclass binds.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockTryCodeFragment;

public abstract class FragmentOobeLockTryKeypadCodeBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    /**
     * Null until a subclass setter assigns it.
     */
    protected OOBELockTryCodeFragment.ViewModel mViewModel;


    protected FragmentOobeLockTryKeypadCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
    }

}
