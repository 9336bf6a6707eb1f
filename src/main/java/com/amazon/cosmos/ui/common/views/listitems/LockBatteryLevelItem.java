/*
 * Places the lock battery level view model in a list as a non-clickable row of view type 50. The
 * access point utilities, service configurations and access point id are passed unchanged to
 * LockBatteryLevelViewModel.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.ui.common.views.widgets.battery.LockBatteryLevelViewModel;

public class LockBatteryLevelItem extends LockBatteryLevelViewModel implements BaseListItem {

    public LockBatteryLevelItem(AccessPointUtils accessPointUtils, ServiceConfigurations serviceConfigurations, String accessPointId) {
        super(accessPointUtils, serviceConfigurations, accessPointId);
    }

    @Override
    public int getViewType() {
        return 50;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public void onClick() {
    }
}
