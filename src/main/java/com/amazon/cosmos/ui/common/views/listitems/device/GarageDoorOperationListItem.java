/*
 * Presents a garage door operation view model as a list row: it inherits its state from
 * GarageDoorOperationViewModel built from the door and tooltip flag, reports a fixed view type,
 * and is not clickable, so onClick does nothing.
 */
package com.amazon.cosmos.ui.common.views.listitems.device;

import com.amazon.cosmos.devices.model.GarageDoor;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.widgets.garagedooroperation.GarageDoorOperationViewModel;

public class GarageDoorOperationListItem extends GarageDoorOperationViewModel implements BaseListItem {

    public GarageDoorOperationListItem(GarageDoor garageDoor, boolean showShowcaseTooltip) {
        super(garageDoor, showShowcaseTooltip);
    }

    @Override
    public int getViewType() {
        return 78;
    }

    @Override
    public void onClick() {
    }

    @Override
    public boolean isClickable() {
        return false;
    }
}
