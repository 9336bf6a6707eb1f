/*
 * Declares the views and variable shared by the add row binding: a non-null add icon and add
 * label, both passed in at construction and kept as public fields, and a nullable custom list item
 * that subclasses store and bind.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.AddCustomListItem;

public abstract class ItemAddBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final TextView addLabel;
    // variables
    @Nullable
    protected AddCustomListItem mItem;

    protected ItemAddBinding(
            @Nullable Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull ImageView addIcon,
            @NonNull TextView addLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addIcon = addIcon;
        this.addLabel = addLabel;
    }
}
