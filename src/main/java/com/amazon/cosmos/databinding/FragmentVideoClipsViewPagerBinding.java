/*
 * Declares the abstract binding for the clips view pager layout, exposing the page indicator and
 * the ViewPager as public final fields and holding a VideoClipViewModel variable for subclasses.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.amazon.cosmos.ui.common.views.widgets.ViewPagerIndicator;
import com.amazon.cosmos.videoclips.ui.viewmodels.VideoClipViewModel;

public abstract class FragmentVideoClipsViewPagerBinding extends ViewDataBinding {
    public final ViewPagerIndicator indicator;
    public final ViewPager pager;
    protected VideoClipViewModel mviewModel;

    protected FragmentVideoClipsViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPagerIndicator indicator
        , ViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.pager = pager;
    }
}
