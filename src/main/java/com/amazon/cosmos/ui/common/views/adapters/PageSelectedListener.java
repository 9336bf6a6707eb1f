/*
 * Implements every ViewPager.OnPageChangeListener callback as a no-op, so a subclass overrides
 * only the callbacks it needs, such as onPageSelected.
 */
package com.amazon.cosmos.ui.common.views.adapters;

import androidx.viewpager.widget.ViewPager;

/**
 * Empty class implementation for OnPageChangeListener
 */
public class PageSelectedListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
