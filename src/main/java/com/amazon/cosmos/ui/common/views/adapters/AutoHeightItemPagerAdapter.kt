/*
 * Forwards every PagerAdapter call except setPrimaryItem to an inner BaseListItemPagerAdapter
 * built from the same list. Pages, counts and position updates therefore come from that adapter,
 * and the only added behaviour is reporting the page in front.
 */
package com.amazon.cosmos.ui.common.views.adapters

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.common.views.widgets.DynamicHeightViewPager

/**
 * Pages the list items like [BaseListItemPagerAdapter] and hands the page being shown to a
 * [DynamicHeightViewPager], so the pager takes that page's height.
 */
class AutoHeightItemPagerAdapter(listItems: List<BaseListItem>) : PagerAdapter() {

    private val pages = BaseListItemPagerAdapter(listItems)

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
            pages.instantiateItem(container, position)

    override fun getCount(): Int = pages.count

    override fun isViewFromObject(view: View, itemObject: Any): Boolean =
            pages.isViewFromObject(view, itemObject)

    /**
     * Delegated so that a data set change is judged by the inner adapter's rule for keeping or
     * dropping pages.
     */
    override fun getItemPosition(`object`: Any): Int = pages.getItemPosition(`object`)

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) =
            pages.destroyItem(container, position, `object`)

    /**
     * The pager calls this for the page now in front; nothing is passed on when the container is a
     * plain ViewPager or the page object isn't a View.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        if (container is DynamicHeightViewPager && `object` is View) {
            container.setCurrentView(`object`)
        }
    }
}
