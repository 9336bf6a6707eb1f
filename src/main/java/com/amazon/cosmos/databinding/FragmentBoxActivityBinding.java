/*
 * Declares the banner, overlay and recycler views of the residence activity screen and the
 * bindable view model field. setViewModel is made abstract so callers holding this type can set
 * the view model directly.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.MainRecyclerView;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.banner.BannerView;
import com.amazon.cosmos.ui.main.viewModels.ResidenceActivityViewModel;

public abstract class FragmentBoxActivityBinding extends ViewDataBinding {
    @NonNull
    public final BannerView banner;
    @NonNull
    public final OverlayView overlay;
    @NonNull
    public final MainRecyclerView recyclerView;
    @Bindable
    protected ResidenceActivityViewModel viewModel;

    /**
     * The subclass passes 5 as _localFieldCount: one slot for each of four observed fields plus
     * the view model.
     */
    protected FragmentBoxActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerView banner,
                                      OverlayView overlay, MainRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.overlay = overlay;
        this.recyclerView = recyclerView;
    }
    /**
     * Implemented by the subclass, which stores the view model, observes it and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ResidenceActivityViewModel viewModel);

}
