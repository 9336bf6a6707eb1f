package com.amazon.cosmos.databinding

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.amazon.cosmos.ui.common.views.widgets.ViewPagerIndicator

/**
 * Binding adapter for binding up a ViewPager and its indicator
 * with its paging adapter and margin
 */
@BindingAdapter(value = ["bindAdapter", "indicator"])
fun bindAdapterAndIndicator(viewPager: ViewPager, adapter: PagerAdapter,
                            viewPagerIndicator: ViewPagerIndicator) {
    // The adapter is assigned before the indicator is attached, so the indicator binds to a pager
    // that already has its pages.
    viewPager.adapter = adapter
    viewPagerIndicator.setViewPager(viewPager)
}

/**
 * ViewPager takes its margin in pixels as an Int. toInt() drops any fraction, so 12.7f gives a 12
 * px gap.
 */
@BindingAdapter(value = ["pageMargin"])
fun setPageMarginFromFloat(viewPager: ViewPager, pageMargin: Float) {
    viewPager.pageMargin = pageMargin.toInt()
}
