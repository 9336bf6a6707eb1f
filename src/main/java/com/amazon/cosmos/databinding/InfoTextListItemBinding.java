/*
 * Abstract binding for a list item showing one TextView, holding the bound InfoTextListItem for
 * its implementation subclass.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.InfoTextListItem;

public abstract class InfoTextListItemBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setItem; may be null.
     */
    protected InfoTextListItem mItem;
    public final TextView textView;

    protected InfoTextListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
