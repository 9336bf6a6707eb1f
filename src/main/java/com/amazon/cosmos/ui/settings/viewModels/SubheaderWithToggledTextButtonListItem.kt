/*
 * A non-clickable list subheader whose button text shows one of two labels and, on each toggle,
 * runs one of two actions. toggled decides both the label and which action runs next, and
 * notifyChange asks data-bound views to read getStateTitle again.
 */
package com.amazon.cosmos.ui.settings.viewModels

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.utils.ResourceHelper

/**
 * This Subheader includes a button that changes the text based on toggled state.
 */
class SubheaderWithToggledTextButtonListItem(
    @StringRes title: Int,
    @StringRes primaryStateText: Int?,
    @StringRes secondaryStateText: Int?,
    private var toggled: Boolean,
    isEnabled: Boolean,
    private var primaryAction: (() -> Unit)?,
    private var secondaryAction: (() -> Unit)?
)  : BaseObservable(), BaseListItem{
    var title: String = ResourceHelper.getString(title)

    val enabledState = ObservableBoolean(isEnabled)

    /**
     * A null resource id gives an empty label, not a failed lookup.
     */
    private val primaryStateTitle: String = primaryStateText?.let { ResourceHelper.getString(it) }?:""
    private val secondaryStateTitle: String = secondaryStateText?.let { ResourceHelper.getString(it) }?:""

    override fun isClickable(): Boolean = false

    override fun getViewType(): Int = 96

    fun getStateTitle(): String {
        // The primary label shows while untoggled, and the secondary label once toggled.
        return if (toggled) secondaryStateTitle else primaryStateTitle
    }

    fun toggle() {
        // The action matches the state before flipping: from false, primaryAction runs and toggled
        // becomes true, so the secondary label appears.
        if (!toggled) primaryAction?.invoke() else secondaryAction?.invoke()
        toggled = !toggled
        notifyChange()
    }

    override fun onClick() {}
}
