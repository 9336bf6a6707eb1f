/*
 * Places the battery view model into the sectioned list as a non-clickable item whose list-level
 * click does nothing.
 */
package com.amazon.cosmos.features.box.feed.widget

import com.amazon.cosmos.data.ServiceConfigurations
import com.amazon.cosmos.devices.model.Box
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem

class BoxBatteryLevelItem(box: Box, serviceConfigurations: ServiceConfigurations) :
        BoxBatteryLevelViewModel(box, serviceConfigurations), BaseListItem {
    override fun onClick() = Unit

    override fun isClickable() = false

    /**
     * Differs from the view type 100 used by BoxOperationListItem.
     */
    override fun getViewType() = 101
}
