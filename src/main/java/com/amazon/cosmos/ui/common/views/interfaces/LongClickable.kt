package com.amazon.cosmos.ui.common.views.interfaces

import android.view.View

/**
 * Simple interface describing something that can be long clicked.
 */
interface LongClickable {

    /**
     * Invoked when something is long clicked.
     * @param view view that was clicked
     * @return Boolean indicating whether click was consumed
     */
    fun onLongClick(view: View): Boolean
}
