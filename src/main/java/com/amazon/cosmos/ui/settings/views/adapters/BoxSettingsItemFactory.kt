/*
 * Builds the ordered list of settings rows for a delivery box and its access point. buildItems
 * first adds fixed rows for name, address, location, building code, photo and lock notifications,
 * then a subheader, and then rows gated on access-point permissions and on the user's capability
 * check. Each row is a view model made through its own Builder. Clickable rows post a navigation
 * event on the shared EventBus instead of navigating themselves. Rows that cannot be built, such
 * as a box id row without an id, come back as null and are filtered out at the end.
 */
package com.amazon.cosmos.ui.settings.views.adapters

import com.amazon.accessdevicemanagementservice.AddressInfo
import com.amazon.cosmos.R
import com.amazon.cosmos.data.extensions.getAccessPointLocation
import com.amazon.cosmos.data.extensions.getCustomerAccessInstructions
import com.amazon.cosmos.data.extensions.getSignalStrengthLevel
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.devices.model.Box
import com.amazon.cosmos.eligibility.EligibilityState
import com.amazon.cosmos.events.GoToBoxDetailsEvent
import com.amazon.cosmos.events.GoToBoxSettingsOnVendorAppEvent
import com.amazon.cosmos.events.GoToManageKeyDeviceSettingsEvent
import com.amazon.cosmos.events.ManageDeviceType
import com.amazon.cosmos.events.settings.GoToBuildingCodeSettingsEvent
import com.amazon.cosmos.events.settings.residence.GoToBoxLocationSettingsEvent
import com.amazon.cosmos.events.settings.residence.GoToLockNotificationsSettingsEvent
import com.amazon.cosmos.events.settings.residence.GoToResidenceGroupNameEvent
import com.amazon.cosmos.networking.adms.AddressInfoUtils
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.common.views.listitems.WifiSettingsListItem
import com.amazon.cosmos.ui.settings.events.GoToDeviceAddressEvent
import com.amazon.cosmos.ui.settings.events.GoToUpdateOutsidePhotoSettingsEvent
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemTextViewModel
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemWithImageViewModel
import com.amazon.cosmos.ui.settings.viewModels.SubheaderListItem
import com.amazon.cosmos.utils.ResourceHelper
import com.amazon.cosmos.utils.UIUtils
import com.amazon.cosmos.utils.UserCapabilityUtils
import org.greenrobot.eventbus.EventBus

open class BoxSettingsItemFactory(private val uiUtils: UIUtils,
                                  private val eventBus: EventBus,
                                  private val accessPointUtils: AccessPointUtils,
                                  private val userCapabilityUtils: UserCapabilityUtils) {

    private fun createSubheaderItem(): BaseListItem {
        return SubheaderListItem.Builder()
                .setTitleRes(R.string.settings_subheader)
                .build()
    }

    /**
     * A missing signal strength becomes a count of -1; a reported level is converted with toInt.
     */
    private fun createWifiSettingsItem(box: Box): BaseListItem {
        return WifiSettingsListItem.Builder()
                .setTitleRes(R.string.wifi_signal_strength_header)
                .setCount(box.getSignalStrengthLevel()?.toInt() ?: -1)
                .enableCheckable()
                .build()
    }

    /**
     * Used wherever an address or location is missing. The orange colorizeText result is turned
     * into a String for the summary.
     */
    private fun getNoAddressText(utils: UIUtils): String {
        return utils.colorizeText(ResourceHelper.getString(R.string.device_edit_address_invalid),
                R.color.orange).toString()
    }

    /**
     * Looks up the access point's address in the map and formats its name and address. With no
     * match it falls back to the orange invalid-address text.
     */
    private fun getAddressText(point: AccessPoint,
                               map: Map<String, AddressInfo>,
                               utils: UIUtils): String {
        val addressInfo = AddressInfoUtils.getAddressForAccessPoint(map, point)
        return if (addressInfo != null) {
            AddressInfoUtils.getNameAndAddressText(addressInfo)
        } else {
            getNoAddressText(utils)
        }
    }

    /**
     * Returns null when the box has no vendor device id, so buildItems can add the result
     * unconditionally and drop it later in filterNotNull.
     */
    private fun createBoxIdItem(boxId: String?): BaseListItem? {
        return boxId?.let {
            SettingsItemNormalViewModel.Builder()
                    .setTitleRes(R.string.settings_box_id_title)
                    .setSummary(it)
                    .highlight()
                    .build()
        }
    }

    /**
     * The click carries the access point id so the building code screen knows which point to edit.
     * Missing instruction text shows as an empty summary.
     */
    private fun createBuildingCodeItem(point: AccessPoint): BaseListItem {
        return SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.settings_building_code)
                .setClickListener { eventBus.post(GoToBuildingCodeSettingsEvent(point.accessPointId)) }
                .highlight()
                .setShowsArrow(true)
                .setSummary(point.getCustomerAccessInstructions() ?: "")
                .build()
    }

    /**
     * Falls back to the same invalid-address text when the access point has no location.
     */
    private fun createLocationItem(point: AccessPoint, utils: UIUtils): BaseListItem {
        return SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.settings_location)
                .setSummary(point.getAccessPointLocation() ?: getNoAddressText(utils))
                .setShowsArrow(true)
                .setClickListener { eventBus.post(GoToBoxLocationSettingsEvent(point.accessPointId)) }
                .highlight()
                .build()
    }

    /**
     * The row stays in the list even when it is disabled; buildItems disables it for users without
     * the ALL permission.
     */
    private fun createAccessPointNameItem(name: String, disabled: Boolean): BaseListItem {
        return SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.settings_name)
                .setSummary(name)
                .setDisabled(disabled)
                .setClickListener { eventBus.post(GoToResidenceGroupNameEvent()) }
                .highlight()
                .build()
    }

    /**
     * The event carries whether the user holds the ALL permission on this access point. The small
     * image URL is set alongside a drawable resource.
     */
    private fun createPhotoItem(point: AccessPoint): BaseListItem {
        return SettingsItemWithImageViewModel.Builder()
                .setTitleRes(R.string.settings_device_photo_title)
                .setImageUrl(point.imageUrlSmall)
                .setImageRes(R.drawable.ic_device_photo)
                .setGoToEvent(GoToUpdateOutsidePhotoSettingsEvent(
                        accessPointUtils.hasPermission(point, "ALL")))
                .setClickable(true)
                .setVisible(true)
                .build()
    }

    private fun createAddressItem(address: String): BaseListItem {
        return SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.address)
                .setSummary(address)
                .setShowsArrow(true)
                .setClickListener { eventBus.post(GoToDeviceAddressEvent()) }
                .highlight()
                .build()
    }

    private fun createBoxDetailsItem(): BaseListItem {
        return SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.settings_box_details)
                .setShowsArrow(true)
                .setClickListener { eventBus.post(GoToBoxDetailsEvent()) }
                .highlight()
                .build()
    }

    /**
     * Passes the whole Box in the event, so the vendor app screen receives the device itself and
     * not only an id.
     */
    private fun createVendorAppItem(box: Box): BaseListItem {
        return SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.settings_box_manage)
                .setSummaryRes(R.string.settings_box_manage_summary)
                .setShowsArrow(true)
                .setClickListener { eventBus.post(GoToBoxSettingsOnVendorAppEvent(box)) }
                .highlight()
                .build()
    }

    /**
     * Fills the key name into the settings_key_text format string. The row is built with
     * setVisible(false) and carries a go-to event for managing a delivery-box key device.
     */
    private fun createKeyDeviceItem(): BaseListItem {
        val keyName = ResourceHelper.getString(R.string.settings_box_key_name)
        return SettingsItemTextViewModel.Builder()
                .setText(ResourceHelper.getFormattedString(R.string.settings_key_text, keyName))
                .setVisible(false)
                .setClickable(true)
                .setGoToEvent(GoToManageKeyDeviceSettingsEvent(ManageDeviceType.DELIVERY_BOX))
                .build()
    }

    private fun createLockNotificationsItem(): BaseListItem {
        return SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.settings_lock_notifications_header)
                .setClickListener { eventBus.post(GoToLockNotificationsSettingsEvent()) }
                .highlight()
                .setShowsArrow(true)
                .build()
    }

    /**
     * Rows come out in a fixed order: name, address, location, building code, photo, lock
     * notifications and the subheader. After these come the vendor app row, the Wi-Fi row, the box
     * id and details rows, and the key device row, each added only when its check passes.
     */
    fun buildItems(box: Box,
                   accessPoint: AccessPoint,
                   addressInfoMap: Map<String, AddressInfo>,
                   eligibilityState: EligibilityState): List<BaseListItem> {

        val list = ArrayList<BaseListItem?>()

        val name = accessPoint.accessPointName
        // Negated: the name row is disabled exactly when the user lacks the ALL permission.
        list.add(createAccessPointNameItem(name, !accessPointUtils.hasPermission(accessPoint,
                "ALL")))
        list.add(createAddressItem(getAddressText(accessPoint, addressInfoMap, uiUtils)))
        list.add(createLocationItem(accessPoint, uiUtils))
        list.add(createBuildingCodeItem(accessPoint))
        list.add(createPhotoItem(accessPoint))
        list.add(createLockNotificationsItem())
        list.add(createSubheaderItem())

        // Each permission string gates its own rows independently, so a user may see any subset of
        // the rows below.
        if (accessPointUtils.hasPermission(accessPoint, "VIEW_DEVICE_VENDOR_DEEPLINK")) {
            list.add(createVendorAppItem(box))
        }
        if (accessPointUtils.hasPermission(accessPoint, "VIEW_DEVICE_SETTINGS")) {
            list.add(createWifiSettingsItem(box))
        }
        if (accessPointUtils.hasPermission(accessPoint, "VIEW_DEVICE_STATUS")) {
            // createBoxIdItem may return null here, which is why the list holds nullable items.
            list.add(createBoxIdItem(box.vendorDeviceId))
            list.add(createBoxDetailsItem())
        }
        // The key device row depends on the user's capability check. That check also takes the
        // access point's address from the map, which is null when none matches, and the
        // eligibility state.
        if (userCapabilityUtils.canUserAccess(
                        accessPointUtils, accessPoint,
                        AddressInfoUtils.getAddressForAccessPoint(addressInfoMap, accessPoint),
                        eligibilityState)) {
            list.add(createKeyDeviceItem())
        }
        // Drops the nulls so callers get a non-null list. For a box without a vendor device id,
        // the box id row disappears while the details row stays.
        return list.filterNotNull()
    }
}
