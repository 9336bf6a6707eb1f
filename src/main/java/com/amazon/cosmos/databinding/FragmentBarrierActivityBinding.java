/*
 * Holds the overlay and recycler views of the barrier activity screen; no bindable variable is
 * declared.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.MainRecyclerView;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;

public abstract class FragmentBarrierActivityBinding extends ViewDataBinding {
    @NonNull
    public final OverlayView overlay;
    @NonNull
    public final MainRecyclerView recyclerView;

    /**
     * Both views are handed in by the subclass after it maps the layout.
     */
    protected FragmentBarrierActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, OverlayView overlay,
                                          MainRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.recyclerView = recyclerView;
    }

}
