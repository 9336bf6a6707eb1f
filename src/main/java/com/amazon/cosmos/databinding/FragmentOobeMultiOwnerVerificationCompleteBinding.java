/*
 * Exposes the status text view of the verification-complete layout; a subclass finds the view and
 * passes it to the constructor.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentOobeMultiOwnerVerificationCompleteBinding extends ViewDataBinding {
    public final android.widget.TextView statusText;

    protected FragmentOobeMultiOwnerVerificationCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
    }
}
