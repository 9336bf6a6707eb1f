/*
 * Declares the view and variable shared by the add camera stream placeholder binding: a non-null
 * placeholder text view, passed in at construction and kept as a public field, and a nullable
 * placeholder item that subclasses store for their click handling.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.AddCameraStreamPlaceholderItem;

public abstract class ItemAddCameraStreamPlaceholderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView placeholderText;
    // variables
    @Nullable
    protected AddCameraStreamPlaceholderItem mItem;

    protected ItemAddCameraStreamPlaceholderBinding(
            @Nullable Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull TextView placeholderText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.placeholderText = placeholderText;
    }
}
