/*
 * Declares the variable shared by the add address row binding: a nullable text list item that
 * subclasses store. No view fields are declared here, so subclasses keep their own.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.TextListItem;

public abstract class ItemAddAddressBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected TextListItem mListItem;

    protected ItemAddAddressBinding(
            @Nullable Object bindingComponent,
            @NonNull View root,
            int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
