/*
 * Supplies the text and the choices for a dialog about an address that conflicts with an existing
 * one. updateConflictState is the entry point. It wraps the address in a one-item adapter, looks
 * up the access point whose alias is the address id, and classifies that access point as home,
 * garage or vehicle. From that it picks one of three text sets, which it writes into observable
 * fields the dialog binds to. The user's choice is sent as a message through a PublishSubject.
 * Because that subject replays nothing, listeners must subscribe before acceptAddressSwitch or
 * rejectAddressSwitch is called. addressItem is lateinit, so it can only be read after
 * updateConflictState has run.
 */
package com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

import com.amazon.accessdevicemanagementservice.AddressInfo
import com.amazon.cosmos.R
import com.amazon.cosmos.data.model.AddressInfoWithMetadata
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.features.oobe.common.views.fragments.AddressSetupConflictDialog
import com.amazon.cosmos.features.oobe.common.views.fragments.AddressSetupConflictDialog.DeliveryType
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter
import com.amazon.cosmos.ui.common.views.listitems.FullAddressSelectListItem
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * View model that provides all the details required for the [AddressSetupConflictDialog].
 */
class AddressSetupConflictViewModel(private val accessPointUtils: AccessPointUtils) : ViewModel() {

    /**
     * acceptAddressSwitch and rejectAddressSwitch emit the first two constants.
     */
    enum class Message {
        ADDRESS_SWITCH_ACCEPTED,
        ADDRESS_SWITCH_REJECTED,
        DISMISS
    }

    val titleText = ObservableField<String>()
    val messageText = ObservableField<String>()
    val buttonText = ObservableField<String>()
    /**
     * Holds a string resource id, not resolved text: the switch and unknown conflicts set the
     * _value id, and the same-type conflict sets the dismiss id.
     */
    val buttonTextId = ObservableInt()

    private val messageSubject = PublishSubject.create<Message>()
    /**
     * hide() returns a plain Observable, so subscribers cannot cast it back and push messages
     * themselves.
     */
    val messages: Observable<Message>
        get() = messageSubject.hide()

    /**
     * Replaced by a new one-item adapter on every updateConflictState call.
     */
    lateinit var addressItem : BaseListItemAdapter<FullAddressSelectListItem>

    /*
    * If the conflicting address already has an access point of the type being switched to,
    * a same type conflict is shown; otherwise a switch between the two types is described.
    * When the current access point or its type is unknown, a generic conflict is shown.
    */
    fun updateConflictState(switchingToType: DeliveryType, addressInfo: AddressInfoWithMetadata) {
        // Runs before the branching, so the address item is set in all three cases, including the
        // unknown one.
        updateAddressItem(addressInfo)

        val currentAccessPoint = findAccessPoint(addressInfo.address)
        val currentType = getDeliveryType(currentAccessPoint)
        // For example, an access point with two locks and nothing else matches none of the
        // single-device checks, so getDeliveryType returns null and the generic conflict is shown.
        if (currentAccessPoint == null || currentType == null) {
            LogUtils.warn(logTag, "Current access point or access point type for conflicting address was null")
            showUnknownConflict(switchingToType)
        } else {
            // Identity comparison is equivalent to equality here, because each enum constant is a
            // single instance.
            if (switchingToType === currentType) {
                showSameTypeConflict(currentAccessPoint)
            } else {
                showSwitchConflict(currentType, switchingToType)
            }
        }
    }

    private fun showUnknownConflict(newType: DeliveryType) {
        val newText = getDeliveryTypeText(newType)

        titleText.set(ResourceHelper.getString(R.string.address_unknown_conflict_location_already_exists))
        // The message is reset to empty so that text from an earlier call does not linger.
        messageText.set("")
        // The button matches the switch conflict's button; only the title and message differ.
        buttonText.set(ResourceHelper.getFormattedString(R.string.address_map_button_switch_deliver_to, newText))
        buttonTextId.set(R.string.address_map_button_switch_deliver_to_value)
    }

    private fun showSwitchConflict(currentType: DeliveryType, newType: DeliveryType) {
        val newText = getDeliveryTypeText(newType)
        val currentText = getDeliveryTypeText(currentType)

        // Example: current HOME and switching to GARAGE gives a title formatted with the garage
        // text, and a message formatted with the home text and then the garage text.
        titleText.set(ResourceHelper.getFormattedString(R.string.address_switch_conflict_already_existing_location, newText))
        messageText.set(ResourceHelper.getFormattedString(R.string.address_switch_conflict_describe_address_switch, currentText, newText))
        buttonText.set(ResourceHelper.getFormattedString(R.string.address_map_button_switch_deliver_to, newText))
        buttonTextId.set(R.string.address_map_button_switch_deliver_to_value)
    }

    private fun showSameTypeConflict(currentAccessPoint: AccessPoint) {
        titleText.set(ResourceHelper.getString(R.string.address_unknown_conflict_location_already_exists))
        // Puts the existing access point's name in the message, and the button offers choosing
        // another address instead of switching.
        messageText.set(ResourceHelper.getFormattedString(R.string.address_same_type_conflict_describe_address_switch, currentAccessPoint.accessPointName))
        buttonText.set(ResourceHelper.getString(R.string.address_same_type_conflict_choose_other_address))
        buttonTextId.set(R.string.address_same_type_conflict_dismiss)
    }

    private fun findAccessPoint(oldAddress: AddressInfo): AccessPoint? {
        // Returns null when no access point has this address id as its alias, which leads to the
        // unknown conflict.
        return accessPointUtils.findAccessPointByAlias(oldAddress.addressId)
    }

    private fun updateAddressItem(addressInfo: AddressInfoWithMetadata) {
        addressItem = BaseListItemAdapter(listOf(FullAddressSelectListItem(addressInfo)))
    }

    fun acceptAddressSwitch() {
        messageSubject.onNext(Message.ADDRESS_SWITCH_ACCEPTED)
    }

    fun rejectAddressSwitch() {
        messageSubject.onNext(Message.ADDRESS_SWITCH_REJECTED)
    }

    private fun getDeliveryType(accessPoint: AccessPoint?): DeliveryType? {
        var type: DeliveryType? = null
        if (accessPoint != null) {
            // The checks run in order (single lock, then single garage door, then single vehicle)
            // and the first match wins. If none match, or the access point is null, the result is
            // null.
            if (accessPointUtils.hasSingleLock(accessPoint))
                type = DeliveryType.HOME
            else if (accessPointUtils.hasSingleGarageDoor(accessPoint))
                type = DeliveryType.GARAGE
            else if (accessPointUtils.hasSingleVehicle(accessPoint))
                type = DeliveryType.VEHICLE
        }
        return type
    }

    private fun getDeliveryTypeText(type: DeliveryType): String {
        // The when covers every enum constant with no else, so adding a DeliveryType constant
        // fails to compile until it is handled here.
        return when(type) {
            DeliveryType.HOME -> ResourceHelper.getString(R.string.borealis_in_home)
            DeliveryType.GARAGE -> ResourceHelper.getString(R.string.borealis_in_garage)
            DeliveryType.VEHICLE -> ResourceHelper.getString(R.string.in_car)
        }
    }

    companion object {
        /**
         * Used only by the warning logged in updateConflictState.
         */
        private val logTag = LogUtils.getTag(AddressSetupConflictViewModel::class.java)
    }
}
