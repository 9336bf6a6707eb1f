package com.amazon.cosmos.ui.common.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.amazon.cosmos.BR
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.common.views.listitems.ItemViewType

/**
 * A simple PagerAdapter that generates DataBindable PagerItems based on the contents of an underlying ListItem array.
 * Each paged item's view will be created using data binding - the underlying ListItems must map to layouts.
 */
class BaseListItemPagerAdapter
/**
 * Sole constructor to which the list of ListItem implementations needs to be supplied.
 * @param listItems ListItems from which to create the pages. Must map to layouts.
 */
(private val listItems: List<BaseListItem>) : PagerAdapter() {

    // Pages come from the list passed in, and the position indexes it directly. Each page is
    // inflated through data binding, so every item's view type must map to a layout.
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = listItems[position]

        if (ItemViewType.hasLayout(item.viewType)) {
            val layoutInflater = LayoutInflater.from(container.context)
            val layoutResId = ItemViewType.getLayoutResId(item.viewType)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutResId, container, false)

            // 78 is the generated binding variable id for the item
            binding.setVariable(BR.item, item)
            // The view was inflated unattached, so it is added here by hand; destroyItem removes
            // it again.
            container.addView(binding.root)
            return binding.root
        }

        // Reached only when the item's view type has no layout, as there is no fallback page.
        throw RuntimeException("Layout is undefined")
    }

    override fun getCount(): Int {
        return listItems.size
    }

    // instantiateItem returns the root view itself as the page key, so a page matches only its own
    // view.
    override fun isViewFromObject(view: View, itemObject: Any): Boolean {
        return view == itemObject
    }

    // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so no page is kept
    // in place.
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
