package com.amazon.cosmos.ui.common.views.widgets.multiselect

/**
 * MultiSelector flips isSelected. Items with isSelectable false ignore both clicks and long
 * clicks.
 */
interface Selectable {
    var isSelected: Boolean
    // If true, it is possible for this item to be natively selected
    val isSelectable: Boolean
}
