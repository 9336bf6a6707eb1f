/*
 * Declares the binding shape for a text input row: a non-null TextInputEditText exposed as
 * textInputView, and the protected textInputItem that the concrete binding stores in setItem and
 * reads when binding.
 */
package com.amazon.cosmos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextInputBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textInputView;

    protected ItemTextInputBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull com.google.android.material.textfield.TextInputEditText textInputView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInputView = textInputView;
    }

    protected com.amazon.cosmos.ui.common.views.listitems.TextInputListItem textInputItem;
}
