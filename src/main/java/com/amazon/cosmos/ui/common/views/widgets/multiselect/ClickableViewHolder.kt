package com.amazon.cosmos.ui.common.views.widgets.multiselect

/**
 * MultiSelector reads the bound item and falls back to performClick when not selecting.
 */
interface ClickableViewHolder<T : Selectable> {
    val item: T

    // Have the VH perform its normal click action e.g. performClick
    fun performClick()
}
