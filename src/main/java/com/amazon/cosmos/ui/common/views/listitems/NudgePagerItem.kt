package com.amazon.cosmos.ui.common.views.listitems

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.amazon.cosmos.features.nudges.views.NudgeItem
import com.amazon.cosmos.ui.common.views.adapters.AutoHeightItemPagerAdapter

/**
 * A pager item that dynamically creates a paged view for the items it receives. The paged view's
 * height will automatically resize based on the current item.
 */
class NudgePagerItem
/**
 * Sole constructor requiring list of elements to page through.
 * @param items List of ListItems to create the pages from. Must map to layouts.
 */
(val items: List<NudgeItem>) : BaseObservable(), BaseListItem {

    // Built on first access and reused afterwards, so later changes to the adapter reference are
    // not possible.
    val adapter: AutoHeightItemPagerAdapter by lazy {
        AutoHeightItemPagerAdapter(this.items)
    }

    override fun getViewType(): Int = 85

    // True only with two or more items. The size check alone decides it.
    val hasMultiplePages = ObservableBoolean(!items.isEmpty() && items.size > 1)

    override fun isClickable(): Boolean = false

    override fun onClick() {
        // NOOP
    }

    // Compares the userNudgeId lists in order. The same ids in another order count as changed, but
    // other model changes do not.
    fun isContentDifferent(other: NudgePagerItem): Boolean {
        return hasNudgeIdsChanged(other.items)
    }

    private fun hasNudgeIdsChanged(newItems: List<NudgeItem>): Boolean {
        val ids = items.map { it.userNudge.userNudgeId }
        val newIds = newItems.map { it.userNudge.userNudgeId }
        return ids != newIds
    }
}
