/*
 * Builds the ordered rows for a garage door's settings screen, deciding each row by permission
 * strings that AccessPointUtils checks against the access point. Rows navigate in one of two ways:
 * they carry a GoTo event for the host to handle, or, for the vendor-app and remove-door rows,
 * they post an event on the shared EventBus when clicked. buildSettingsItems produces the kit
 * section and buildRemoveDoorItems produces the separate removal section. The factory keeps no
 * state beyond its three injected collaborators, so both methods can be called in any order and
 * more than once.
 */
package com.amazon.cosmos.ui.settings.views.adapters;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.GarageDoor;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.events.GoToGarageDetailsEvent;
import com.amazon.cosmos.events.GoToGarageDoorSettingsOnVendorAppEvent;
import com.amazon.cosmos.events.GoToManageKeyDeviceSettingsEvent;
import com.amazon.cosmos.events.GoToRemoveDoorEvent;
import com.amazon.cosmos.events.ManageDeviceType;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemTextViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SubheaderListItem;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.cosmos.utils.UserCapabilityUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Builder class to build a list of list items for the garage settings
 */

public class GarageSettingsItemFactory {
    private final AccessPointUtils accessPointUtils;
    private final EventBus eventBus;
    private final UserCapabilityUtils userCapabilityUtils;

    public GarageSettingsItemFactory(EventBus eventBus, AccessPointUtils accessPointUtils, UserCapabilityUtils userCapabilityUtils) {
        this.eventBus = eventBus;
        this.accessPointUtils = accessPointUtils;
        this.userCapabilityUtils = userCapabilityUtils;
    }

    /**
     * When canViewDeviceInfo is true this returns an empty list. Otherwise it returns a subheader
     * followed by up to four optional rows in a fixed order: vendor app, battery, device info and
     * key device. For example, an access point holding only VIEW_DEVICE_STATUS, with a non-blank
     * battery description and canUserAccess false, yields two items: the subheader and the battery
     * row.
     */
    public List<BaseListItem> buildSettingsItems(final AccessPoint accessPoint, GarageDoor garageDoor, AddressInfo addressInfo, EligibilityState eligibilityState) {
        boolean canViewDeviceInfo = accessPointUtils.canViewDeviceInfo(accessPoint);
        final List<BaseListItem> linearListItemList = new ArrayList<>();

        if (canViewDeviceInfo) {
            return linearListItemList;
        }
        linearListItemList.add(
            new SubheaderListItem.Builder()
                .setTitleRes(R.string.settings_subheader_kit)
                .build());

        // for the case for showing "Garage Door Settings On Vendor App" item.
        if (accessPointUtils.hasPermission(accessPoint, "VIEW_DEVICE_VENDOR_DEEPLINK")) {
            // The row appears with the view permission but is disabled without
            // EDIT_DEVICE_VENDOR_DEEPLINK, so a view-only user sees it without being able to use
            // it.
            linearListItemList.add(
                    new SettingsItemNormalViewModel.Builder()
                            .setTitleRes(R.string.settings_door_garage_settings_on_vendor_app_title)
                            .setSummaryRes(R.string.settings_door_garage_settings_on_vendor_app_subtitle)
                            .setDisabled(!accessPointUtils.hasPermission(accessPoint, "EDIT_DEVICE_VENDOR_DEEPLINK"))
                            .setClickListener(listItem -> openVendorAppSettings(garageDoor, listItem))
                            .highlight()
                            .build());
        }

        String batteryLevelDescription = garageDoor.getBatteryLevelDescription();
        // This row needs both a non-blank description and VIEW_DEVICE_STATUS. It sets no click
        // listener or event, so it only displays the level.
        if(!TextUtilsComppai.isBlank(batteryLevelDescription) && accessPointUtils.hasPermission(accessPoint, "VIEW_DEVICE_STATUS")){
            linearListItemList.add(
                    new SettingsItemNormalViewModel.Builder()
                            .setTitleRes(R.string.settings_battery_status)
                            .setSummary(batteryLevelDescription)
                            .highlight()
                            .build());
        }
        // The row is clickable and navigates through GoToGarageDetailsEvent rather than through a
        // bus post from this class.
        if (accessPointUtils.hasPermission(accessPoint, "VIEW_DEVICE_INFORMATION")) {
            linearListItemList.add(
                new SettingsItemTextViewModel.Builder()
                    .setTextRes(R.string.settings_list_item_garage_door_device_info)
                    .setVisible(true)
                    .setClickable(true)
                    .setGoToEvent(new GoToGarageDetailsEvent())
                    .build());
        }

        // UserCapabilityUtils decides eligibility from the access point, address and eligibility
        // state together. The row text fills the key-device template with the garage door label,
        // and the row is built with visibility set to false.
        if (userCapabilityUtils.canUserAccess(accessPointUtils,accessPoint, addressInfo, eligibilityState)) {
            linearListItemList.add(
                    new SettingsItemTextViewModel.Builder()
                            .setText(
                                    ResourceHelper.getFormattedString(
                                            R.string.settings_list_item_key_device, ResourceHelper.getString(R.string.settings_subheader_garage_door)))
                            .setVisible(false)
                            .setClickable(true)
                            .setGoToEvent(new GoToManageKeyDeviceSettingsEvent(ManageDeviceType.GARAGE_DOOR_OPENER))
                            .build());
        }

        return linearListItemList;
    }

    /**
     * This does not depend on any access point. It returns a subheader plus one highlighted remove
     * row whose click posts GoToRemoveDoorEvent.
     */
    public List<BaseListItem> buildRemoveDoorItems() {
        final List<BaseListItem> linearListItemList = new ArrayList<>();
        linearListItemList.add(
            new SubheaderListItem.Builder()
                .setTitleRes(R.string.settings_subheader_remove_device)
                .build());
        linearListItemList.add(
            new SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.settings_list_item_remove_garage_door)
                .setClickListener(this::postRemoveDoorEvent)
                .setHighlighted(true)
                .build());
        return linearListItemList;
    }

    /**
     * The posted event carries the garage door captured when the row was built, so the handler
     * receives the device whose vendor settings to open.
     */
    private void openVendorAppSettings(GarageDoor garageDoor, BaseListItem listItem) {
        eventBus.post(new GoToGarageDoorSettingsOnVendorAppEvent(garageDoor));
    }

    private void postRemoveDoorEvent(BaseListItem baseListItem){
        eventBus.post(new GoToRemoveDoorEvent());
    }
}
