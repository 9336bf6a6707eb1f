/*
 * Declares the views and the LockModelListItem variable for a lock model row. A subclass passes
 * the inflated views into the constructor, keeps mLockModelItem current and writes the views when
 * values change.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amazon.cosmos.ui.common.views.listitems.LockModelListItem;
import com.amazon.cosmos.ui.common.views.widgets.CollapsableTextView;

public abstract class ItemLockmodelBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View backgroundView;
    @NonNull
    public final android.widget.ImageView lockImage;
    @NonNull
    public final CollapsableTextView description;
    @NonNull
    public final TextView title;
    /**
     * Assigned by the subclass's setter and read on each rebind. It may be null, in which case the
     * subclass writes default values.
     */
    protected LockModelListItem mLockModelItem;

    protected ItemLockmodelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View backgroundView
        , android.widget.ImageView lockImage
        , CollapsableTextView description
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.lockImage = lockImage;
        this.description = description;
        this.title = title;
    }
}
