/*
 * Lets selection logic read selected items, refresh one, and clear all.
 */
package com.amazon.cosmos.ui.common.views.widgets.multiselect

interface SelectionController<T : Selectable> {
    fun getSelectedItems(): List<T>
    fun notifyItemChanged(item: T)
    fun clearSelection()
}
