/*
 * Abstract binding for a list row that shows a progress bar: it keeps the SpinnerListItem and
 * exposes the ProgressBar as a public final field set in the constructor.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.SpinnerListItem;

abstract public class ItemSpinnerBinding extends ViewDataBinding {
    protected SpinnerListItem mItem;
    public final ProgressBar progressBar;

    protected ItemSpinnerBinding(Object bindingComponent, View root, int localFieldCount
        , ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }
}
