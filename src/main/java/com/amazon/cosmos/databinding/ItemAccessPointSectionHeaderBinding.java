/*
 * Declares the view and variable shared by the access point section header binding: a non-null
 * header image view, passed in at construction and kept as a public field, and a nullable section
 * header item that subclasses store and bind.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.feeds.model.AccessPointSectionHeaderItem;

public abstract class ItemAccessPointSectionHeaderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView headerImage;
    // variables
    @Nullable
    protected AccessPointSectionHeaderItem mItem;

    protected ItemAccessPointSectionHeaderBinding(
            @Nullable Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull ImageView headerImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerImage = headerImage;
    }
}
