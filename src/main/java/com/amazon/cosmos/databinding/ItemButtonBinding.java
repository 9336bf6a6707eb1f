/*
 * Exposes the row's single Button as actionButton and keeps the bound ButtonListItem in mItem for
 * the subclass to read.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ItemButtonBinding extends ViewDataBinding {
    public final android.widget.Button actionButton;
    protected com.amazon.cosmos.ui.common.views.listitems.ButtonListItem mItem;

    protected ItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
}
