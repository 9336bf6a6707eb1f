/*
 * Declares the views of the auto-relock screen and the bindable view model field that the
 * implementing subclass fills in and binds.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.settings.viewModels.LockAutoRelockViewModel;

public abstract class FragmentAutoRelockBinding extends ViewDataBinding {
    @NonNull
    public final VerticalListView autoRelockList;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final LinearLayout container;
    /**
     * Set only through the subclass's setViewModel, which also marks it dirty so the next binding
     * pass reads it.
     */
    @Bindable
    protected LockAutoRelockViewModel viewModel;

    /**
     * _localFieldCount sizes the observer slots the subclass registers into; the subclass passes
     * 1.
     */
    protected FragmentAutoRelockBinding(Object _bindingComponent, View _root, int _localFieldCount, VerticalListView autoRelockList,
                                     ImageButton actionButton, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoRelockList = autoRelockList;
        this.actionButton = actionButton;
        this.container = container;
    }

}
