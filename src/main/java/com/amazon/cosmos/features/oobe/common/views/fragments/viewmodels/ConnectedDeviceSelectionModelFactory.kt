/*
 * Builds the text bundle that a connected-device selection screen shows for a garage door or
 * security panel vendor, choosing a builder by the device type string. Both builders read strings
 * from ResourceHelper and fill them with a device name and a formatted vendor friendly name. They
 * pass each message that should point at the vendor app through getMessageWithDeepLink. That
 * helper returns a plain span when the vendor has no setup deep link, or a linkified span whose
 * click calls the caller-supplied function with the same VendorInfo. The factory holds no state
 * beyond the UIUtils it links with and the span provider.
 */
package com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels

import android.text.SpannableString
import android.view.View
import com.amazon.cosmos.R
import com.amazon.cosmos.data.model.VendorInfo
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan
import com.amazon.cosmos.ui.help.model.HelpKey
import com.amazon.cosmos.utils.ResourceHelper
import com.amazon.cosmos.utils.TextUtilsComppai
import com.amazon.cosmos.utils.UIUtils

class ConnectedDeviceSelectionModelFactory(
    private val uiUtils: UIUtils
) {

    /**
     * Wraps a plain message as a SpannableString so unlinked and linked results share one type;
     * getMessageWithDeepLink uses it only when the vendor has no setup deep link.
     */
    private var spannableStringProvider: (String) -> SpannableString = { SpannableString(it) }

    /**
     * Immutable result of create. Both builders pass null for nativeSetupText. The garage builder
     * also leaves subtitleDevicesFound null, while the security panel builder leaves helpKey null
     * and puts its vendor link in subtitleDevicesFound instead of the footer.
     */
    data class ConnectedDeviceSelectionModel(
        val loadingDevicesMessage: String,
        val registeringDeviceMessage: String,
        val helpKey: HelpKey?,
        val titleWhenDevicesFound: String,
        val footerWithDeepLinkWhenDevicesFound: SpannableString,
        val titleWhenNoDevicesFound: String,
        val noDevicesFoundMessage: SpannableString,
        val titleWhenDeviceFetchFails: String,
        val nativeSetupText: String?,
        val subtitleDevicesFound: SpannableString?
    )

    fun create(
        deviceType: String,
        vendorInfo: VendorInfo,
        goToVendorAppForDeviceSetupFunction: (VendorInfo) -> Unit
    ): ConnectedDeviceSelectionModel {
        /**
         * Matches these exact, case-sensitive strings; any other device type, including lower-case
         * variants, throws IllegalArgumentException, so callers must pass only these two values.
         */
        return when (deviceType) {
            "GARAGE_DOOR" -> createGarageDoorModel(vendorInfo, goToVendorAppForDeviceSetupFunction)
            "SECURITY_PANEL" -> createSecurityPanelModel(vendorInfo, goToVendorAppForDeviceSetupFunction)
            else -> throw IllegalArgumentException("Unsupported device type $deviceType")
        }
    }

    private fun createGarageDoorModel(
        vendorInfo: VendorInfo,
        goToVendorAppFunction: (VendorInfo) -> Unit
    ): ConnectedDeviceSelectionModel {
        val garageDeviceName = ResourceHelper.getString(R.string.oobe_select_camera_vendor_text_2)
        // The formatted friendly name is used twice below, as a format argument inside each linked
        // message and as the link text, so the text to linkify comes from the same value the
        // message was filled with.
        val vendorFriendlyName =
            ResourceHelper.getFormattedString(R.string.connected_device_selection_model_text_7, vendorInfo.vendorFriendlyName)

        val chooseDeviceLoadingDevicesMessage =
            ResourceHelper.getFormattedString(R.string.connected_device_selection_model_text_6, garageDeviceName)
        val chooseDeviceRegisteringDeviceMessage =
            ResourceHelper.getFormattedString(R.string.connected_device_selection_model_text_5, garageDeviceName)

        // Only an exact vendorName match on this one value gets a help key; every other garage
        // vendor gets null.
        val helpKey = when {
            "CHAMBERLAIN" == vendorInfo.vendorName -> HelpKey.IN_GARAGE_CHAMBERLAIN_CHOOSE_DEVICE
            else -> null
        }

        val titleWhenGarageDoorsFound = ResourceHelper.getString(R.string.connected_device_selection_model_title_when_garage_doors_fou)
        // Local generator function, called once on the next line with the formatted friendly name;
        // garageDeviceName is captured from the enclosing scope.
        val garageFooterGenerator = fun (vendorFriendlyName: String): String = ResourceHelper.getFormattedString(R.string.connected_device_selection_model_text, garageDeviceName, vendorFriendlyName)
        val footerMessages = garageFooterGenerator(vendorFriendlyName)
        val footerTextWithDeepLinkWhenGaragesFound =
            getMessageWithDeepLink(vendorInfo, footerMessages, vendorFriendlyName, goToVendorAppFunction)

        val titleWhenNoGarageDoorsFound =
            ResourceHelper.getFormattedString(R.string.connected_device_selection_model_text_3, garageDeviceName)
        // Takes the formatted name as its parameter and also reads the raw
        // vendorInfo.vendorFriendlyName, so the resource receives both forms as format arguments.
        val noGarageDoorFoundMessageGenerator = fun (vendorFriendlyName: String): String =
            ResourceHelper.getFormattedString(R.string.connected_device_selection_model_text_2, garageDeviceName, vendorFriendlyName, vendorInfo.vendorFriendlyName)
        val messageForNoGarageDoorsDetected = noGarageDoorFoundMessageGenerator(vendorFriendlyName)
        val noGarageDoorDetectedMessage =
            getMessageWithDeepLink(vendorInfo, messageForNoGarageDoorsDetected, vendorFriendlyName, goToVendorAppFunction)
        val titleWhenDeviceFetchFails =
            ResourceHelper.getFormattedString(R.string.connected_device_selection_model_text_4, garageDeviceName)
        return ConnectedDeviceSelectionModel(
            chooseDeviceLoadingDevicesMessage,
            chooseDeviceRegisteringDeviceMessage,
            helpKey,
            titleWhenGarageDoorsFound,
            footerTextWithDeepLinkWhenGaragesFound,
            titleWhenNoGarageDoorsFound,
            noGarageDoorDetectedMessage,
            titleWhenDeviceFetchFails,
            null,
            null
        )
    }

    private fun createSecurityPanelModel(
        vendorInfo: VendorInfo,
        goToVendorAppFunction: (VendorInfo) -> Unit
    ): ConnectedDeviceSelectionModel {
        val securityPanelDeviceName = ResourceHelper.getString(R.string.connected_device_selection_model_security_panel_device_name)
            .capitalize()
        // Lowercases before capitalising, so a vendorName of FOO becomes Foo, and
        // vendorTypeMessage then reads Foo followed by the capitalised panel name.
        val vendorName = vendorInfo.vendorName.lowercase().capitalize()
        val vendorTypeMessage = "$vendorName $securityPanelDeviceName"
        val vendorFriendlyName =
            ResourceHelper.getFormattedString(R.string.connected_device_selection_model_text_7, vendorInfo.vendorFriendlyName)

        val chooseDeviceLoadingDevicesMessage =
            ResourceHelper.getFormattedString(R.string.connected_device_selection_model_text_6, securityPanelDeviceName)
        val chooseDeviceRegisteringDeviceMessage =
            ResourceHelper.getFormattedString(R.string.connected_device_selection_model_text_5, securityPanelDeviceName)

        val titleWhenMultipleSecurityPanelsFound = ResourceHelper.getString(R.string.connected_device_selection_model_title_when_multiple_securit)
        // Security panels show no footer text when devices are found; their linkable vendor
        // message goes to subtitleDevicesFound instead.
        val footerMessages = SpannableString("")

        val titleWhenNoSecurityPanelsFound = ResourceHelper.getFormattedString(R.string.connected_device_selection_model_title_when_no_security_pane, securityPanelDeviceName.capitalize())
        val securityPanelFooterGenerator = fun (vendorFriendlyName: String): String =
            ResourceHelper.getFormattedString(R.string.connected_device_selection_model_text_2, vendorTypeMessage, vendorFriendlyName, vendorInfo.vendorFriendlyName)
        val noSecurityPanelMessage = securityPanelFooterGenerator(vendorFriendlyName)
        val noVendorFound =
            getMessageWithDeepLink(vendorInfo, noSecurityPanelMessage, vendorFriendlyName, goToVendorAppFunction)
        val titleWhenDeviceFetchFails =
            ResourceHelper.getFormattedString(R.string.connected_device_selection_model_text_4, securityPanelDeviceName)

        // Built as a separate message so the devices-found screen still gets a link to the vendor
        // app, with the same friendly name as the link text.
        val vendorLinkMessage = ResourceHelper.getFormattedString(R.string.connected_device_selection_model_vendor_link_message,
            vendorFriendlyName
        )
        val vendorLinkWhenDevicesFound = getMessageWithDeepLink(vendorInfo, vendorLinkMessage, vendorFriendlyName, goToVendorAppFunction)

        return ConnectedDeviceSelectionModel(
            chooseDeviceLoadingDevicesMessage,
            chooseDeviceRegisteringDeviceMessage,
            null,
            titleWhenMultipleSecurityPanelsFound,
            footerMessages,
            titleWhenNoSecurityPanelsFound,
            noVendorFound,
            titleWhenDeviceFetchFails,
            null,
            vendorLinkWhenDevicesFound
        )
    }

    // Without a deep link the message stays plain text; otherwise the link text opens the vendor app.
    private fun getMessageWithDeepLink(
        vendorInfo: VendorInfo,
        fullMessageText: String,
        linkText: String,
        goToVendorAppFunction: (VendorInfo) -> Unit
    ): SpannableString = when {
        // Checked on every call, so when deviceSetupDeepLinkURL is empty every message from a
        // builder stays plain, and when it is set every linked message gets a click span.
        TextUtilsComppai.isEmpty(vendorInfo.deviceSetupDeepLinkURL) -> spannableStringProvider(fullMessageText)
        else -> uiUtils.linkify(fullMessageText, linkText, object : NoUnderlineClickableSpan() {
            override fun onClick(widget: View) {
                // Hands back the VendorInfo captured when the span was built, so each span opens
                // the vendor it was built for.
                goToVendorAppFunction(vendorInfo)
            }
        })
    }
}
