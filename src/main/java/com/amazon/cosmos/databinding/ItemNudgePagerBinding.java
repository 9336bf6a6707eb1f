/*
 * Declares the pager and page indicator of a nudge pager row, plus the NudgePagerItem variable
 * that its subclass observes to bind the pager adapter and the indicator's visibility.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.amazon.cosmos.ui.common.views.listitems.NudgePagerItem;
import com.amazon.cosmos.ui.common.views.widgets.DynamicHeightViewPager;
import com.amazon.cosmos.ui.common.views.widgets.ViewPagerIndicator;

public abstract class ItemNudgePagerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final DynamicHeightViewPager pager;
    @NonNull
    public final ViewPagerIndicator indicator;
    /**
     * Assigned by the subclass's setter and read on each rebind.
     */
    protected NudgePagerItem mItem;

    protected ItemNudgePagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DynamicHeightViewPager pager
        , ViewPagerIndicator indicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.indicator = indicator;
    }
}
