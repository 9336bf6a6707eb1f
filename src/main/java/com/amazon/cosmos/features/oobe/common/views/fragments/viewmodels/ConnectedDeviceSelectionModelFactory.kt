package com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels

import android.text.SpannableString
import android.view.View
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
     * Plain messages are wrapped through this so every field of the model is a SpannableString
     * whether or not a link is added.
     */
    private var spannableStringProvider: (String) -> SpannableString = { SpannableString(it) }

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
         * The match is exact and case-sensitive; any other device type throws
         * IllegalArgumentException rather than returning a partial model.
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
        val garageDeviceName = ResourceHelper.getString(2132018104)
        // This formatted name is used inside the messages and also passed as the link text, so the
        // clickable part is this wrapped name, not the raw vendor name.
        val vendorFriendlyName =
            ResourceHelper.getFormattedString(2132019155, vendorInfo.vendorFriendlyName)

        val chooseDeviceLoadingDevicesMessage =
            ResourceHelper.getFormattedString(2132018293, garageDeviceName)
        val chooseDeviceRegisteringDeviceMessage =
            ResourceHelper.getFormattedString(2132018292, garageDeviceName)

        // Only an exact "CHAMBERLAIN" vendor name gets a help key; every other vendor leaves
        // helpKey null.
        val helpKey = when {
            "CHAMBERLAIN" == vendorInfo.vendorName -> HelpKey.IN_GARAGE_CHAMBERLAIN_CHOOSE_DEVICE
            else -> null
        }

        val titleWhenGarageDoorsFound = ResourceHelper.getString(2132017604)
        val garageFooterGenerator = fun (vendorFriendlyName: String): String = ResourceHelper.getFormattedString(2132017601, garageDeviceName, vendorFriendlyName)
        val footerMessages = garageFooterGenerator(vendorFriendlyName)
        val footerTextWithDeepLinkWhenGaragesFound =
            getMessageWithDeepLink(vendorInfo, footerMessages, vendorFriendlyName, goToVendorAppFunction)

        val titleWhenNoGarageDoorsFound =
            ResourceHelper.getFormattedString(2132017607, garageDeviceName)
        // The format takes both the wrapped friendly name and the raw
        // vendorInfo.vendorFriendlyName.
        val noGarageDoorFoundMessageGenerator = fun (vendorFriendlyName: String): String =
            ResourceHelper.getFormattedString(2132017606, garageDeviceName, vendorFriendlyName, vendorInfo.vendorFriendlyName)
        val messageForNoGarageDoorsDetected = noGarageDoorFoundMessageGenerator(vendorFriendlyName)
        val noGarageDoorDetectedMessage =
            getMessageWithDeepLink(vendorInfo, messageForNoGarageDoorsDetected, vendorFriendlyName, goToVendorAppFunction)
        val titleWhenDeviceFetchFails =
            ResourceHelper.getFormattedString(2132017610, garageDeviceName)
        // Arguments are positional and must follow the data class field order; garage models never
        // set nativeSetupText or subtitleDevicesFound.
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
        val securityPanelDeviceName = ResourceHelper.getString(2132018848)
            .capitalize()
        // The name is lowercased before capitalizing, so "ABC CORP" becomes "Abc corp" and
        // vendorTypeMessage reads "Abc corp <panel name>".
        val vendorName = vendorInfo.vendorName.lowercase().capitalize()
        val vendorTypeMessage = "$vendorName $securityPanelDeviceName"
        val vendorFriendlyName =
            ResourceHelper.getFormattedString(2132019155, vendorInfo.vendorFriendlyName)

        val chooseDeviceLoadingDevicesMessage =
            ResourceHelper.getFormattedString(2132018293, securityPanelDeviceName)
        val chooseDeviceRegisteringDeviceMessage =
            ResourceHelper.getFormattedString(2132018292, securityPanelDeviceName)

        val titleWhenMultipleSecurityPanelsFound = ResourceHelper.getString(2132017609)
        // Security panels keep this footer empty and carry the vendor link in subtitleDevicesFound
        // instead.
        val footerMessages = SpannableString("")

        val titleWhenNoSecurityPanelsFound = ResourceHelper.getFormattedString(2132017608, securityPanelDeviceName.capitalize())
        // This reuses the garage no-devices format, with vendorTypeMessage in the slot that holds
        // the device name for garages.
        val securityPanelFooterGenerator = fun (vendorFriendlyName: String): String =
            ResourceHelper.getFormattedString(2132017606, vendorTypeMessage, vendorFriendlyName, vendorInfo.vendorFriendlyName)
        val noSecurityPanelMessage = securityPanelFooterGenerator(vendorFriendlyName)
        val noVendorFound =
            getMessageWithDeepLink(vendorInfo, noSecurityPanelMessage, vendorFriendlyName, goToVendorAppFunction)
        val titleWhenDeviceFetchFails =
            ResourceHelper.getFormattedString(2132017610, securityPanelDeviceName)

        val vendorLinkMessage = ResourceHelper.getFormattedString(2132017602,
            vendorFriendlyName
        )
        val vendorLinkWhenDevicesFound = getMessageWithDeepLink(vendorInfo, vendorLinkMessage, vendorFriendlyName, goToVendorAppFunction)

        // The order is positional, as in the garage model: the empty footer goes in the footer
        // slot and the vendor link goes last, as the subtitle.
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
        // With an empty deep-link URL, no click handler is attached.
        TextUtilsComppai.isEmpty(vendorInfo.deviceSetupDeepLinkURL) -> spannableStringProvider(fullMessageText)
        else -> uiUtils.linkify(fullMessageText, linkText, object : NoUnderlineClickableSpan() {
            override fun onClick(widget: View) {
                // The handler gets the whole VendorInfo, not just the URL.
                goToVendorAppFunction(vendorInfo)
            }
        })
    }
}
