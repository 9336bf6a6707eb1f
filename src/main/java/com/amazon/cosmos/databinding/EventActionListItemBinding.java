/*
 * Declares the binding for a list row that shows one text view. It holds the row's item, which the
 * generated subclass observes and uses to fill the text.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.videoclips.ui.adapters.EventActionItem;

public abstract class EventActionListItemBinding extends ViewDataBinding {


    @NonNull
    public final TextView text;

    /**
     * Written only through the subclass's setter, which also registers it for change
     * notifications.
     */
    protected EventActionItem item;

    protected EventActionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

}
