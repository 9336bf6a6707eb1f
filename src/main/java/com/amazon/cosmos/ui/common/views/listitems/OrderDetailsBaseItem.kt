/*
 * Gives order detail rows an observable expanded flag, false at first, that bound layouts can
 * watch.
 */
package com.amazon.cosmos.ui.common.views.listitems

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean

abstract class OrderDetailsBaseItem : BaseObservable(), BaseListItem {

    val expandedState = ObservableBoolean(false)

    fun setExpanded(expanded: Boolean) {
        expandedState.set(expanded)
    }
}
