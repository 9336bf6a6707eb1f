/*
 * Lets selection logic start and finish an action mode it doesn't own.
 */
package com.amazon.cosmos.ui.common.views.widgets.multiselect

import androidx.appcompat.view.ActionMode

interface SelectionMode {
    fun startActionMode(callback: ActionMode.Callback)
    fun finishActionMode()
}
