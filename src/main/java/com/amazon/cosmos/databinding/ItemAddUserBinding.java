/*
 * Declares the views and variable shared by the add user row binding: a non-null user icon and
 * user name view, both passed in at construction and kept as public fields, and a nullable add
 * user item that subclasses store.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.AddUserItem;

public abstract class ItemAddUserBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView userIcon;
    @NonNull
    public final TextView userName;
    // variables
    @Nullable
    protected AddUserItem mItem;

    protected ItemAddUserBinding(
            @Nullable Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull ImageView userIcon,
            @NonNull TextView userName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.userIcon = userIcon;
        this.userName = userName;
    }
}
