/*
 * Non-clickable title row in the address suggestion list, showing a string resource; view type 80
 * keeps it apart from address rows, which use 81.
 */
package com.amazon.cosmos.ui.oobe.viewModels

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem

class AddressSuggestionHeaderListItem(
        @param:StringRes val titleResId: Int
) : BaseObservable(), BaseListItem {
    override fun getViewType(): Int = 80

    override fun isClickable(): Boolean = false
    override fun onClick() {
        // ignore
    }
}
