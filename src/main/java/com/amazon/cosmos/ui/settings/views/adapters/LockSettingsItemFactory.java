/*
 * Builds the list items for a lock's section of the settings screen. getSettingsItems is the
 * public entry point: it adds a subheader, then the device-setting rows from
 * buildDeviceSettingItems, then an optional details row and an optional remote-key row. An
 * access-point permission or capability check through AccessPointUtils and UserCapabilityUtils
 * gates each of these rows. Most rows carry a go-to event for the screen to dispatch, while the
 * Wi-Fi row uses a click listener that posts to the injected EventBus. The two summary-text fields
 * are instance state, so text set during one call carries into later calls on the same factory.
 */
package com.amazon.cosmos.ui.settings.views.adapters;

import android.text.TextUtils;

import com.amazon.accesscommontypes.DeviceSetting;
import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.events.GoToLockDetailsEvent;
import com.amazon.cosmos.events.GoToManageKeyDeviceSettingsEvent;
import com.amazon.cosmos.events.GoToWifiNetworkDetailsEvent;
import com.amazon.cosmos.events.ManageDeviceType;
import com.amazon.cosmos.events.settings.residence.GoToAutoRelockEvent;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.WifiSettingsListItem;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemTextViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SubheaderListItem;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UserCapabilityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LockSettingsItemFactory {
    private static final String logTag = LogUtils.getTag(LockSettingsItemFactory.class);
    /**
     * Summary for the auto-relock row. It is overwritten only for recognised relock values, so an
     * empty or unexpected value leaves whatever text an earlier call set.
     */
    private String autoRelockText = ResourceHelper.getString(R.string.lock_settings_auto_relock_text_3);
    /**
     * Summary for the battery row, replaced only when a non-empty battery level arrives; like
     * autoRelockText it keeps its last value between calls.
     */
    private String batteryText = ResourceHelper.getString(R.string.lock_settings_auto_relock_text_3);

    private final AccessPointUtils accessPointUtils;
    private final EventBus eventBus;
    private final UserCapabilityUtils userCapabilityUtils;

    public LockSettingsItemFactory(AccessPointUtils accessPointUtils,
                                   EventBus eventBus,
                                   UserCapabilityUtils userCapabilityUtils) {
        this.accessPointUtils = accessPointUtils;
        this.eventBus = eventBus;
        this.userCapabilityUtils = userCapabilityUtils;
    }

    /**
     * Builds up to three rows in the order Wi-Fi, auto relock, battery. Each row is added only
     * when its data is present and the access point grants the needed permission, so the result is
     * an empty list when none apply.
     */
    private List<BaseListItem> buildDeviceSettingItems(AccessPoint accessPoint,
                                                       LockDevice lockDevice) {

        // A lock counts as full here when it uses the cloud protocol or the access point has at
        // least one camera. Otherwise the relock and battery rows below are rendered disabled with
        // smaller text.
        boolean isHalo = lockDevice.isCloudProtocol() || !accessPointUtils.getCameraDevices(accessPoint).isEmpty();

        Map<String, DeviceSetting> settingsMap = lockDevice.getSettings();
        // A null settings map is swapped for an empty one so the containsKey check below never
        // dereferences null; the relock row is then skipped.
        if (settingsMap == null) {
            settingsMap = Collections.emptyMap();
        }

        List<BaseListItem> items = new ArrayList<>();

        // The Wi-Fi row needs both the cloud protocol and view permission. Edit permission only
        // decides whether the row is actionable, not whether it shows.
        if (lockDevice.isCloudProtocol() && accessPointUtils.hasPermission(accessPoint, "VIEW_DEVICE_SETTINGS")) {
            // Add the wifi settings item
            WifiSettingsListItem.Builder builder =
                    new WifiSettingsListItem.Builder()
                            .setTitleRes(R.string.wifi_network_title_3)
                            .setSubtitle(lockDevice.getSsid())
                            .setActionable(accessPointUtils.hasPermission(accessPoint, "EDIT_DEVICE_SETTINGS"))
                            .setClickListener(item -> onWifiSettingsClicked(lockDevice, item)).setCheckable(true);
            // A signal strength of -1 is treated as absent, so no count is set on the row.
            if (lockDevice.getSignalStrength() != -1) {
                builder.setCount(lockDevice.getSignalStrength());
            }
            items.add(builder.build());
        }

        // Add auto relock item
        if (settingsMap.containsKey("autoRelockTime")
                && accessPointUtils.hasPermission(accessPoint, "VIEW_DEVICE_SETTINGS")) {
            DeviceSetting relockSetting = settingsMap.get("autoRelockTime");
            String relockTime = relockSetting.getSettingValue();
            // Editable only when the setting is not marked READ_ONLY and the user may edit. A null
            // access type counts as not read-only, since equals is called on the literal.
            boolean isLockAutoRelockEditable = !"READ_ONLY".equals(relockSetting.getSettingAccessType())
                    && accessPointUtils.hasPermission(accessPoint, "EDIT_DEVICE_SETTINGS");
            if (!TextUtils.isEmpty(relockTime)) {
                // Example: "0" picks the first relock text and "60" picks the second. "45" falls
                // to default, which only logs, so the row shows the previous autoRelockText.
                switch (relockTime) {
                    case "0":
                        autoRelockText = ResourceHelper.getString(R.string.lock_settings_auto_relock_text);
                        break;
                    case "15":
                    case "30":
                    case "60":
                    case "120":
                    case "180":
                        autoRelockText = ResourceHelper.getString(R.string.lock_settings_auto_relock_text_2);
                        break;
                    default:
                        LogUtils.error(logTag, "Unexpected value was returned by BE for Auto Relock = " + relockTime);
                }
            }
            // Only an editable setting on a full (cloud or camera) lock gets a navigable row with
            // GoToAutoRelockEvent. Every other case gets a disabled row with no arrow.
            SettingsItemNormalViewModel relockItem =
                    (isLockAutoRelockEditable && isHalo) ?
                            new SettingsItemNormalViewModel.Builder()
                                    .setTitleRes(R.string.lock_auto_relock_title_2)
                                    .setSummary(autoRelockText)
                                    .setGoToEvent(new GoToAutoRelockEvent())
                                    .setShowDivider(true).build() :
                            new SettingsItemNormalViewModel.Builder()
                                    .setTitleRes(R.string.lock_auto_relock_title_2)
                                    .setSummary(autoRelockText)
                                    .setDisabled(true)
                                    .setShowsArrow(false)
                                    .setTextSize(0.6f)
                                    .setShowDivider(true).build();
            items.add(relockItem);
        }

        // Add battery item
        if (lockDevice.getBatteryPercentageRemaining() != null
                && accessPointUtils.hasPermission(accessPoint, "VIEW_DEVICE_STATUS")) {
            String level = lockDevice.getBatteryPercentageRemaining();
            // An empty level logs an error and leaves batteryText as it was instead of formatting
            // an empty percentage.
            if (TextUtils.isEmpty(level)) {
                LogUtils.error(logTag, "Null or blank value was returned for battery level!");
            } else {
                batteryText = ResourceHelper.getFormattedString(R.string.lock_settings_battery_text, level);
            }
            // The battery row is never navigable; isHalo only switches between the normal style
            // and the disabled, smaller-text style.
            SettingsItemNormalViewModel batteryLevelItem =
                    isHalo ?
                            new SettingsItemNormalViewModel.Builder()
                                    .setTitleRes(R.string.lock_settings_title)
                                    .setSummary(batteryText)
                                    .setShowsArrow(false)
                                    .setShowDivider(true)
                                    .build() :
                            new SettingsItemNormalViewModel.Builder()
                                    .setTitleRes(R.string.lock_settings_title)
                                    .setSummary(batteryText)
                                    .setDisabled(true)
                                    .setShowsArrow(false)
                                    .setTextSize(0.6f)
                                    .setShowDivider(true)
                                    .build();
            items.add(batteryLevelItem);
        }

        return items;
    }

    /**
     * Assembles the lock section in a fixed order: subheader, device-setting rows, lock details
     * row, remote-key row. addressInfo and eligibilityState are used only for the remote-key
     * capability check.
     */
    public List<BaseListItem> getSettingsItems(AccessPoint accessPoint, LockDevice lockDevice, AddressInfo addressInfo, EligibilityState eligibilityState) {
        final List<BaseListItem> settingsItemList = new ArrayList<>();
        // When canViewDeviceInfo returns true, the method returns the empty list at once, with no
        // subheader or rows.
        if (accessPointUtils.canViewDeviceInfo(accessPoint)) {
            return settingsItemList;
        }

        settingsItemList.add(new SubheaderListItem.Builder()
                .setTitleRes(R.string.lock_settings_title_4)
                .build());

        settingsItemList.addAll(buildDeviceSettingItems(accessPoint, lockDevice));

        if (accessPointUtils.hasPermission(accessPoint, "VIEW_DEVICE_INFORMATION")) {
            SettingsItemTextViewModel deviceDetailsOptionItem = new SettingsItemTextViewModel.Builder()
                    .setTextRes(R.string.lock_details_title_4)
                    .setClickable(true)
                    .setGoToEvent(new GoToLockDetailsEvent())
                    .setVisible(true).build();
            settingsItemList.add(deviceDetailsOptionItem);
        }

        if (userCapabilityUtils.canUserAccess(accessPointUtils, accessPoint, addressInfo, eligibilityState)) {
            // The remote-key row is built with setVisible(false), while the details row above uses
            // true. Its title formats one string resource into another.
            SettingsItemTextViewModel manageRemoteKeysItem = new SettingsItemTextViewModel.Builder()
                    .setText(ResourceHelper.getFormattedString(R.string.lock_settings_title_3, ResourceHelper.getString(R.string.lock_settings_title_2)))
                    .setVisible(false)
                    .setClickable(true)
                    .setGoToEvent(new GoToManageKeyDeviceSettingsEvent(ManageDeviceType.LOCK))
                    .build();
            settingsItemList.add(manageRemoteKeysItem);
        }

        return settingsItemList;
    }

    /**
     * The clicked item is not used; the event carries the lock so the Wi-Fi details screen
     * receives the device.
     */
    private void onWifiSettingsClicked(final LockDevice lockDevice, BaseListItem item) {
        eventBus.post(new GoToWifiNetworkDetailsEvent(lockDevice));
    }
}
