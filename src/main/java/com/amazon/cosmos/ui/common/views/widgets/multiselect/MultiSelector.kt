package com.amazon.cosmos.ui.common.views.widgets.multiselect

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode

/**
 * A long click starts action mode. While it is active, plain clicks toggle selection instead of
 * performing the holder's normal click.
 */
open class MultiSelector<T : Selectable>(
        private val selectionController: SelectionController<T>,
        private val selectionMode: SelectionMode,
        private val actionModeCallback: ActionMode.Callback) {
    private var actionModeActive = false

    val isActionModeActive: Boolean
        get() = actionModeActive


    /**
     * Deselecting the last selected item ends action mode, and its destroy callback clears the
     * selection. The item is notified after the toggle so its view shows the new state.
     */
    private fun toggleItem(holder: ClickableViewHolder<T>) {
        val item = holder.item
        item.isSelected = !item.isSelected
        if (!item.isSelected && selectionController.getSelectedItems().isEmpty()) {
            selectionMode.finishActionMode()
        }
        selectionController.notifyItemChanged(item)
    }

    /**
     * Items that are not selectable ignore plain clicks too, not just selection.
     */
    open fun onItemClick(vh: ClickableViewHolder<T>) {
        // If this isn't an items that can be slected, don't preform a click action
        if(!vh.item.isSelectable) {
            return
        }
        if (actionModeActive) {
            toggleItem(vh)
        } else {
            vh.performClick()
        }
    }

    open fun onItemLongClick(vh: ClickableViewHolder<T>) {
        // If this isn't an items that can be slected, don't preform a click action
        if(!vh.item.isSelectable) {
            return
        }
        if (!actionModeActive) {
            // Start the action mode to block further click actions and provide
            // cancel functionality
            selectionMode.startActionMode(multiselectorActionModeCallback)
        }
        // Essentially all long clicks become multiselect
        toggleItem(vh)
    }

    /**
     * Wraps the caller's callback so actionModeActive follows the mode's lifecycle. Create,
     * prepare and item clicks are passed through.
     */
    private val multiselectorActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            actionModeActive = true
            return actionModeCallback.onCreateActionMode(mode, menu)
        }

        // Clean up any lingering selected items besides the mode
        override fun onDestroyActionMode(mode: ActionMode?) {
            actionModeActive = false
            selectionController.clearSelection()
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return actionModeCallback.onActionItemClicked(mode, item)
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return actionModeCallback.onPrepareActionMode(mode, menu)
        }
    }
}
