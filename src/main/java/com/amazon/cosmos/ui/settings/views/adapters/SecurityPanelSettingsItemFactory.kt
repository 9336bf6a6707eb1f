/*
 * Builds the security-panel section of an access point's settings list as view-model rows.
 * getSettingsItems maps each emission of the access point's security-panel list to a fresh list.
 * That list holds either an add-device row, when no panel exists and editing is allowed, or rows
 * for the first panel: status, vendor, details and remove, each gated by permissions. A subheader
 * is then put in front if any row was added. The status row calls the device-status client
 * directly inside the map, so that call runs on whatever thread delivers the panel list. Clicking
 * the vendor row sends the panel's settings deep link.
 */
package com.amazon.cosmos.ui.settings.views.adapters

import com.amazon.accessdevicemanagementservice.GetDeviceStatusResponse
import com.amazon.cosmos.R
import com.amazon.cosmos.data.extensions.isInBox
import com.amazon.cosmos.deeplink.OutgoingDeepLinkHandler
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.devices.model.SecurityPanel
import com.amazon.cosmos.events.AddDeviceEvent
import com.amazon.cosmos.events.GoToRemoveSecurityPanelEvent
import com.amazon.cosmos.events.GoToSecurityPanelDetailsEvent
import com.amazon.cosmos.networking.adms.AdmsClient
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemTextViewModel
import com.amazon.cosmos.ui.settings.viewModels.SubheaderListItem
import com.amazon.cosmos.utils.ResourceHelper
import io.reactivex.Observable
import java.util.Collections

public class SecurityPanelSettingsItemFactory(
    private val accessPointUtils: AccessPointUtils,
    private val outgoingDeepLinkHandler: OutgoingDeepLinkHandler,
    private val admsClient: AdmsClient
) {

    private fun addAddDeviceItem(models: MutableList<BaseListItem>, accessPoint: AccessPoint) {
        val itemAddDeviceViewModel = SettingsItemTextViewModel.Builder()
            .setTextRes(R.string.accesspoint_settings_add_sp)
            .setClickable(true)
            .setGoToEvent(AddDeviceEvent.forSecurityPanel(accessPoint.getAccessPointId()))
            .setVisible(true)
            .build()
        models.add(itemAddDeviceViewModel)
    }

    private fun addSecurityPanelDetailsItem(models: MutableList<BaseListItem>, securityPanel: SecurityPanel) {
        val item = SettingsItemTextViewModel.Builder()
            .setTextRes(R.string.accesspoint_settings_securitypanel_details)
            .setClickable(true)
            .setGoToEvent(GoToSecurityPanelDetailsEvent())
            .setVisible(true)
            .build()
        models.add(item)
    }

    private fun addSecurityPanelStatusItem(models: MutableList<BaseListItem>, securityPanel: SecurityPanel) {
        // The status request uses the "SHALLOW" option and its response is needed before the row
        // can be built; getStatusText reduces it to the row's summary string.
        val response = admsClient.getDeviceStatus(securityPanel.deviceId, "SHALLOW")
        val secPanelItem = SettingsItemNormalViewModel.Builder()
            .setTitleRes(R.string.accesspoint_settings_securitypanel)
            .setSummary(getStatusText(response))
            .setShowsArrow(false)
            .setHighlighted(true)
            .build()
        models.add(secPanelItem)
    }

    private fun addEditVendorItem(models: MutableList<BaseListItem>, securityPanel: SecurityPanel,
                                  accessPoint: AccessPoint) {
        // The vendor row exists only with the edit-settings permission. The separate
        // vendor-deeplink edit permission only decides whether the row is enabled, so a user with
        // the first permission but not the second sees a disabled row.
        if (accessPointUtils.hasPermission(accessPoint, "EDIT_SECURITY_PANEL_SETTINGS")) {
            val vendorItem = createVendorItem(securityPanel,
                accessPointUtils.hasPermission(accessPoint, "EDIT_DEVICE_VENDOR_DEEPLINK"))
            models.add(vendorItem)
        }
    }

    private fun addRemoveSecurityPanelItem(models: MutableList<BaseListItem>, securityPanel: SecurityPanel,
                                           accessPoint: AccessPoint) {
        // Removal is gated by the same edit-settings permission as the vendor row, so the two rows
        // appear or vanish together.
        if (accessPointUtils.hasPermission(accessPoint, "EDIT_SECURITY_PANEL_SETTINGS")) {
            val removeItem = SettingsItemTextViewModel.Builder()
                .setTextRes(R.string.accesspoint_settings_remove)
                .setClickable(true)
                .setGoToEvent(GoToRemoveSecurityPanelEvent())
                .setVisible(true)
                .build()
            models.add(removeItem)
        }
    }

    /**
     * Only the first entry of deviceStatus is read. Known arm states are replaced by localized
     * text. An unrecognized arm state such as "ARMED_NIGHT" is returned as the raw value, and a
     * missing one leaves the summary null.
     */
    private fun getStatusText(response: GetDeviceStatusResponse): String? {
        var connectivityStatus = response.deviceStatus[0]?.get("connectivityStatus")
        var statusText = response.deviceStatus[0]?.get("armState")

        // Disconnection outranks the arm state: connectivity "DISCONNECTED" with armState
        // "ARMED_AWAY" shows the disconnected text.
        if (connectivityStatus == "DISCONNECTED") {
            statusText = ResourceHelper.getString(R.string.security_panel_state_disconnected)
        } else if (statusText != null) {
            when (statusText) {
                "ARMED_STAY" -> statusText = ResourceHelper.getString(R.string.security_panel_state_armed_stay)
                "ARMED_AWAY" -> statusText = ResourceHelper.getString(R.string.security_panel_state_armed_away)
                "DISARMED" -> statusText = ResourceHelper.getString(R.string.security_panel_state_disarmed)
            }
        }

        return statusText
    }

    private fun createVendorItem(securityPanel: SecurityPanel, enabled: Boolean): BaseListItem {
        val title = ResourceHelper.getFormattedString(R.string.device_vendor_item_title, securityPanel.vendorFriendlyName)
        return SettingsItemNormalViewModel.Builder()
            .setTitle(title)
            .setSummaryRes(R.string.accesspoint_settings_vendorname_hint_text_securitypanel)
            .setDisabled(!enabled)
            .setClickListener { _ -> openDeviceSettingsDeepLink(securityPanel) }
            .highlight()
            .build()
    }

    /**
     * A null access point gives a single empty list at once instead of subscribing to any panel
     * source.
     */
    public fun getSettingsItems(accessPoint: AccessPoint?): Observable<List<BaseListItem>> {
        return if (accessPoint != null) {
            accessPointUtils.getSecurityPanelsObservable(accessPoint)
                .map { securityPanels ->
                    val result = mutableListOf<BaseListItem>()

                    val subheaderItem = SubheaderListItem.Builder()
                        .setTitleRes(R.string.accesspoint_settings_securitypanel_all_categories)
                        .build()

                    // An access point with no device ids produces no rows at all, so the section
                    // stays empty even if panels are reported.
                    if (accessPoint.deviceIdSet.size > 0) {
                        // Adding a panel is offered only when none exists, the user holds the edit
                        // permission, and isInBox is false; otherwise an empty panel list yields
                        // no rows.
                        if (securityPanels.isEmpty()
                            && accessPointUtils.hasPermission(accessPoint, "EDIT_SECURITY_PANEL_SETTINGS")
                            && !accessPoint.isInBox()) {
                            addAddDeviceItem(result, accessPoint)
                        } else if (!securityPanels.isEmpty()
                            && accessPointUtils.hasPermission(accessPoint, "VIEW_SECURITY_PANEL_SETTINGS")) {
                            // Only the first panel is shown and any further panels are ignored.
                            // The order of the four calls below fixes the row order: status,
                            // vendor, details, remove.
                            val securityPanel = securityPanels[0]

                            addSecurityPanelStatusItem(result, securityPanel)
                            addEditVendorItem(result, securityPanel, accessPoint)
                            addSecurityPanelDetailsItem(result, securityPanel)
                            addRemoveSecurityPanelItem(result, securityPanel, accessPoint)
                        }
                    }

                    // The subheader goes in at index 0 only when at least one row was added, so an
                    // empty section renders nothing rather than a lone header.
                    if (result.size > 0) {
                        result.add(0, subheaderItem)
                    }

                    result
                }
        } else {
            Observable.just(Collections.emptyList())
        }
    }

    private fun openDeviceSettingsDeepLink(securityPanel: SecurityPanel) {
        // The panel's link is requested under the "deviceSettingsDeepLinkURL" key whenever the
        // vendor row is clicked.
        outgoingDeepLinkHandler.sendDeviceLink("deviceSettingsDeepLinkURL", securityPanel)
    }
}
